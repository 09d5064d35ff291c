/*
 * Forwards the stored id from each snapshot; when the key is absent, imp.generateUUID() is called
 * again for every such snapshot.
 */
package com.torrolix.app.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class UuidCollector(private val collector: FlowCollector<String>, private val imp: DataStoreImp): FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val uuid = value[DataStoreImp.Keys.uuid] ?: imp.generateUUID()
        collector.emit(uuid)
    }
}
