/*
 * Reads the paywall entrance counter from each preferences snapshot and forwards it; when the key
 * is absent, 0 is emitted.
 */
package com.torrolix.app.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class PaywallEntranceCounterCollector(private val collector: FlowCollector<Int>): FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val entranceCounter = value[DataStoreImp.Keys.paywallEntranceCounter] ?: 0
        collector.emit(entranceCounter)
    }
}
