/*
 * Maps a Preferences flow to an Int flow by collecting upstream through
 * PaywallEntranceCounterCollector, giving one counter value per emitted snapshot.
 */
package com.torrolix.app.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.Preferences

class DataStoreImpGetPaywallEntranceCounterInlinedMapClosure(private val upstream: Flow<Preferences>): Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream.collect(PaywallEntranceCounterCollector(collector))
    }
}
