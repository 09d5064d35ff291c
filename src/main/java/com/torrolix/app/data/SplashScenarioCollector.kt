/*
 * Turns the stored scenario name in each snapshot into a SplashScenario constant, defaulting to
 * ONBOARDING when the key is absent.
 */
package com.torrolix.app.data

import androidx.datastore.preferences.core.Preferences
import com.torrolix.app.feature.splash.SplashScenario
import kotlinx.coroutines.flow.FlowCollector

class SplashScenarioCollector(private val collector: FlowCollector<SplashScenario>): FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // A stored name matching no constant makes valueOf throw IllegalArgumentException, which
        // ends collection.
        val scenario = SplashScenario.valueOf(
            value[DataStoreImp.Keys.splashScenario] ?: "ONBOARDING")
        collector.emit(scenario)
    }
}
