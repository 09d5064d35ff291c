/*
 * Stores the scenario's name string under the splash-scenario key, replacing any value already
 * held there.
 */
package com.torrolix.app.data

import androidx.datastore.preferences.core.MutablePreferences
import com.torrolix.app.feature.splash.SplashScenario

internal fun MutablePreferences.saveSplashScenario(scenario: SplashScenario) {
    set(key = DataStoreImp.Keys.splashScenario, value = scenario.name)
}
