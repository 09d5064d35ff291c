/*
 * Reads the default page from each preferences snapshot and forwards it downstream; an absent key
 * yields 2.
 */
package com.torrolix.app.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class DefaultPageCollector(private val collector: FlowCollector<Int>): FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val defaultPage = value[DataStoreImp.Keys.defaultPage] ?: 2
        collector.emit(defaultPage)
    }
}
