/*
 * Adapts a Boolean collector to receive Preferences: each snapshot is reduced to the
 * isDevSubscribed key, and true is emitted when that key is absent.
 */
package com.torrolix.app.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class IsDevSubscribedFlowCollector(
    private val collector: FlowCollector<Boolean>,
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        val checked: Boolean = value[DataStoreImp.Keys.isDevSubscribed] ?: true
        collector.emit(checked)
    }
}
