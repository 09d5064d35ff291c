/*
 * Maps a Preferences flow to a SplashScenario flow; every collection creates a
 * SplashScenarioCollector around the downstream collector, which turns each snapshot into one
 * scenario.
 */
package com.torrolix.app.data

import com.torrolix.app.feature.splash.SplashScenario
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.Preferences

class DataStoreImpGetSplashScenarioInlinedMapClosure(private val upstream: Flow<Preferences>): Flow<SplashScenario> {
    override suspend fun collect(collector: FlowCollector<SplashScenario>) {
        upstream.collect(SplashScenarioCollector(collector))
    }
}
