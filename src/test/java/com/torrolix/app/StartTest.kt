/*
 * Checks that a stored HOME splash scenario makes the app open on HomeScreen, and that home then
 * enqueues the unique work "reminder_once_in_120_min" in the WorkManager the manifest initializes.
 */
package com.torrolix.app

import androidx.work.WorkManager
import com.torrolix.app.feature.homeScreen.HomeScreen
import com.torrolix.app.feature.splash.SplashScenario
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun homeScenarioOpensHome() {
        // Saved before start(), because start() launches the splash screen this stored scenario
        // routes from.
        runBlocking { AppRunner.dataStore().saveSplashScenario(SplashScenario.HOME) }
        val main = AppRunner.start()
        assertTrue(AppRunner.currentScreen(main) is HomeScreen)
        // home schedules its reminders through the WorkManager that the app's manifest initializes
        AppRunner.waitFor { WorkManager.getInstance(main).getWorkInfosForUniqueWork("reminder_once_in_120_min").get().firstOrNull() }
    }
}
