/*
 * Shows a splash animation and then hands off to MainScreen. On creation it records an analytics
 * event, subscribes to the view model's state and forwards any file shared through the launching
 * intent. Once loading ends, the scenario picks a Lottie animation pair. When the main animation
 * ends, MainScreen starts with the scenario and any destination extra.
 */
package com.torrolix.app.feature.splash

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.torrolix.app.R
import com.torrolix.app.common.IntentParser
import com.torrolix.app.common.viewBinding.ActivityViewBindingProperty
import com.torrolix.app.databinding.SplashScreenBinding
import com.torrolix.app.feature.analytics.AnalyticsTracker
import com.torrolix.app.feature.mainScreen.MainScreen
import com.torrolix.app.utils.playOnAnimationEnd
import com.torrolix.app.utils.setTransparentSystemBars
import dagger.hilt.android.AndroidEntryPoint
import org.orbitmvi.orbit.viewmodel.observe
import timber.log.Timber

@AndroidEntryPoint
class SplashScreen : Hilt_SplashScreen(R.layout.splash_screen) {
    private val binding: SplashScreenBinding by ActivityViewBindingProperty(SplashScreenBinding::class.java)
    private val viewModel: SplashViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        AnalyticsTracker.instance.trackAppEvent("show_splash_screen")
        setTransparentSystemBars(binding.root)

        viewModel.observe(this, state = ::renderState)
        handleSharedFile(intent)
    }

    private fun handleSharedFile(intent: Intent) {
        val sharedFile = IntentParser.getSharedFile(this, intent)
        viewModel.onSharedFile(sharedFile)
    }

    private fun renderState(state: SplashState) {
        Timber.d("Start scenario: ${state.scenario}")

        // The initial state is loading with a default ONBOARDING scenario, so this skips drawing
        // until the real scenario arrives.
        if (state.isLoading) return

        when (state.scenario) {
            SplashScenario.ONBOARDING -> {
                binding.lottieSplash.setAnimation(R.raw.splash_blue)
                binding.lottieSplashText.setAnimation(R.raw.splash_blue_text)
            }

            SplashScenario.HOME -> {
                binding.lottieSplash.setAnimation(R.raw.splash_white)
                binding.lottieSplashText.setAnimation(R.raw.splash_white_text)
            }
        }

        binding.lottieSplash.playOnAnimationEnd {
            val intent = Intent(this, MainScreen::class.java).apply {
                // The enum value is stored through the Serializable overload of putExtra.
                putExtra("scenario", state.scenario)

                // Carries over a destination string from the intent that opened the splash, but
                // only when one is present.
                this@SplashScreen.intent?.extras?.getString("destination")?.let {
                    putExtra("destination", it)
                }
            }

            startActivity(intent)
            // Zero resources suppress the transition animation, and finish removes the splash from
            // the back stack.
            overridePendingTransition(0, 0)
            finish()
        }
    }
}
