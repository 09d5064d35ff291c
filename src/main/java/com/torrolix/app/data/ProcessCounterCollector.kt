/*
 * Reads the process counter from each preferences snapshot and forwards it downstream, emitting 0
 * when the key is absent.
 */
package com.torrolix.app.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class ProcessCounterCollector(private val collector: FlowCollector<Int>): FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val processCounter = value[DataStoreImp.Keys.processCounter] ?: 0
        collector.emit(processCounter)
    }
}
