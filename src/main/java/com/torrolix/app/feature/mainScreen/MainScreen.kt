/*
 * Hosts the main navigation graph and turns the main view model's side effects into navigation.
 * Only on a first creation does it inflate the graph, move the start destination to the home
 * screen when the launch intent carries the HOME scenario, and log a notification-open event when
 * a destination extra is present. On every creation it subscribes to side effects, which open the
 * paywall or the discount screen through home-screen directions.
 */
package com.torrolix.app.feature.mainScreen

import android.os.Bundle
import androidx.activity.viewModels
import androidx.navigation.fragment.NavHostFragment
import com.torrolix.app.R
import com.torrolix.app.feature.analytics.AnalyticsTracker
import com.torrolix.app.feature.homeScreen.HomeScreenDirections
import com.torrolix.app.feature.splash.SplashScenario
import com.torrolix.app.utils.safeNavigate
import dagger.hilt.android.AndroidEntryPoint
import org.orbitmvi.orbit.viewmodel.observe

@AndroidEntryPoint
class MainScreen : Hilt_MainScreen(R.layout.main_screen) {
    private val viewModel: MainViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This block is skipped on recreation because the NavHostFragment restores its own graph
        // and back stack, and setting the graph again would navigate back to its start
        // destination.
        if (savedInstanceState == null) {
            val navController = (supportFragmentManager.findFragmentById(R.id.main_content) as NavHostFragment).navController
            val graph = navController.navInflater.inflate(R.navigation.main_nav_graph)
            // Without the HOME scenario the graph keeps the start destination declared in the
            // navigation resource.
            if (intent.getSerializableExtra("scenario") == SplashScenario.HOME) {
                graph.setStartDestination(R.id.homeScreen)
            }
            navController.setGraph(graph, null)

            intent.getStringExtra("destination")?.let {
                AnalyticsTracker.instance.trackAppEvent("open_from_notification", mapOf("destination" to it))
            }
        }

        viewModel.observe(this, sideEffect = ::sideEffects)
    }

    private fun sideEffects(sideEffect: MainSideEffect) {
        when (sideEffect) {
            MainSideEffect.ShowPaywall -> safeNavigate(HomeScreenDirections.toPaywallScreen())
            is MainSideEffect.ShowDiscount -> safeNavigate(HomeScreenDirections.toDiscountScreen(sideEffect.discountItem))
        }
    }
}
