/*
 * Maps a Preferences flow to a String flow of ids, handing the DataStoreImp to UuidCollector so it
 * can generate an id when none is stored.
 */
package com.torrolix.app.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.Preferences

class DataStoreImpGetUUIDInlinedMapClosure(private val upstream: Flow<Preferences>, private val imp: DataStoreImp): Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(UuidCollector(collector, imp))
    }
}
