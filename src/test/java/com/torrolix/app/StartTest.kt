package com.torrolix.app

import com.torrolix.app.feature.homeScreen.HomeScreen
import com.torrolix.app.feature.onboarding.carousel.CarouselScreen
import com.torrolix.app.feature.splash.SplashScenario
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun firstStartShowsTheCarousel() {
        val main = AppRunner.start()
        assertTrue(AppRunner.currentScreen(main) is CarouselScreen)
    }

    @Test
    fun homeScenarioOpensHome() {
        runBlocking { AppRunner.dataStore().saveSplashScenario(SplashScenario.HOME) }
        val main = AppRunner.start()
        assertTrue(AppRunner.currentScreen(main) is HomeScreen)
    }
}
