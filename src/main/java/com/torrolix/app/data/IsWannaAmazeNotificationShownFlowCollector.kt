/*
 * Reads isWannaAmazeNotificationShown from each incoming Preferences snapshot and emits it to the
 * wrapped collector, treating an absent key as false.
 */
package com.torrolix.app.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class IsWannaAmazeNotificationShownFlowCollector(
    private val collector: FlowCollector<Boolean>,
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        val checked: Boolean = value[DataStoreImp.Keys.isWannaAmazeNotificationShown] ?: false
        collector.emit(checked)
    }
}
