/*
 * Maps a Preferences flow to a String flow: each collection wraps the downstream collector in
 * CurrentLanguageCollector, which converts every upstream snapshot.
 */
package com.torrolix.app.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.Preferences

class DataStoreImpGetCurrentLanguageInlinedMapClosure(private val upstream: Flow<Preferences>): Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(CurrentLanguageCollector(collector))
    }
}
