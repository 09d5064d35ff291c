/*
 * Walks MainScreen's first-start screens by clicking through view bindings bound to each
 * fragment's view, with waitForScreen polling until the expected fragment is current. It covers
 * three journeys. The carousel leads to the four onboarding steps, then to the paywall and home.
 * Back stays inside onboarding. A long-pressed carousel card opens the scan screen, and close
 * returns to the carousel. Each test starts from AppRunner.start with no stored splash scenario
 * and first waits for CarouselScreen.
 */
package com.torrolix.app.feature.onboarding

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.torrolix.app.AppRunner
import com.torrolix.app.databinding.CarouselScreenBinding
import com.torrolix.app.databinding.CarouselTwinPageBinding
import com.torrolix.app.databinding.OnboardingScreenBinding
import com.torrolix.app.databinding.PaywallScreenBinding
import com.torrolix.app.databinding.ScanScreenBinding
import com.torrolix.app.feature.billing.BillingManager
import com.torrolix.app.feature.homeScreen.HomeScreen
import com.torrolix.app.feature.mainScreen.MainScreen
import com.torrolix.app.feature.onboarding.carousel.CarouselScreen
import com.torrolix.app.feature.paywall.PaywallScreen
import com.torrolix.app.feature.paywall.PaywallScreenArgs
import com.torrolix.app.feature.scan.ScanScreen
import com.torrolix.app.feature.scan.ScanScreenArgs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OnboardingTest {

    /**
     * as? T yields null while another fragment is current, so waitFor retries until a T shows and
     * returns it.
     */
    private inline fun <reified T : Fragment> MainScreen.waitForScreen(): T =
        AppRunner.waitFor { AppRunner.currentScreen(this) as? T }

    /** J2: the first start's carousel leads to the four steps, then (unpaid, remote-config default) the paywall, then home. */
    @Test
    fun firstStartRunsCarouselOnboardingPaywallAndHome() {
        val main = AppRunner.start()
        val carousel = main.waitForScreen<CarouselScreen>()
        CarouselScreenBinding.bind(carousel.requireView()).buttonBottom.performClick()

        // Bound once, because the same OnboardingScreen view changes its title and button text at
        // each step.
        val onboarding = OnboardingScreenBinding.bind(main.waitForScreen<OnboardingScreen>().requireView())
        val steps = listOf(
            "Just take a photo" to "Got it",
            "Discover a new side of yourself" to "I want this",
            "Make progress with AI" to "Save with Nufa",
            "Use it for dating apps" to "Let's do this",
        )
        steps.forEach { (title, button) ->
            AppRunner.waitFor { onboarding.textTitle.text.toString().takeIf { it == title } }
            assertEquals(button, onboarding.buttonBottom.text.toString())
            onboarding.buttonBottom.performClick()
        }

        val paywall = main.waitForScreen<PaywallScreen>()
        // The paywall must have been opened with the onboarding flag set.
        assertTrue(PaywallScreenArgs.fromBundle(paywall.requireArguments()).isOnboarding)
        // The billing manager must report no subscription at this point.
        assertFalse(AppRunner.singleton<BillingManager>("provideBillingManagerProvider").isSubscribed())

        PaywallScreenBinding.bind(paywall.requireView()).imageClose.performClick()
        main.waitForScreen<HomeScreen>()
    }

    /** Back steps back through the onboarding and never leaves it for the carousel. */
    @Test
    fun backStepsBackThroughOnboarding() {
        val main = AppRunner.start()
        CarouselScreenBinding.bind(main.waitForScreen<CarouselScreen>().requireView()).buttonBottom.performClick()
        val onboarding = OnboardingScreenBinding.bind(main.waitForScreen<OnboardingScreen>().requireView())
        AppRunner.waitFor { onboarding.textTitle.text.toString().takeIf { it == "Just take a photo" } }
        onboarding.buttonBottom.performClick()
        AppRunner.waitFor { onboarding.textTitle.text.toString().takeIf { it == "Discover a new side of yourself" } }

        // The first back returns to step one; the second, on step one, must leave both the screen
        // and its title unchanged.
        main.onBackPressedDispatcher.onBackPressed()
        AppRunner.waitFor { onboarding.textTitle.text.toString().takeIf { it == "Just take a photo" } }
        main.onBackPressedDispatcher.onBackPressed()
        // Lets pending work run before asserting that nothing moved.
        AppRunner.idle()
        assertTrue(AppRunner.currentScreen(main) is OnboardingScreen)
        assertEquals("Just take a photo", onboarding.textTitle.text.toString())
    }

    /** J3: with scan on (remote-config default), a long-pressed card opens the scan preview of that card; close returns. */
    @Test
    fun longPressedCardOpensScan() {
        val main = AppRunner.start()
        val pager = CarouselScreenBinding.bind(main.waitForScreen<CarouselScreen>().requireView()).pager
        // Page views are tagged with their adapter position; waitFor retries until the current
        // page has been laid out.
        val page = AppRunner.waitFor { pager.findViewWithTag<ConstraintLayout>(pager.currentItem) }
        val position = page.tag as Int
        CarouselTwinPageBinding.bind(page).imageBottom.performLongClick()

        val scan = main.waitForScreen<ScanScreen>()
        // the pager pads the 16 cards with two copies at each end (quickInit isInfinite)
        assertEquals((position - 2).mod(16) + 1, ScanScreenArgs.fromBundle(scan.requireArguments()).carouselItem.id)
        val binding = ScanScreenBinding.bind(scan.requireView())
        // The old photo must be set at once, while the new one is only waited for until it is
        // shown.
        assertNotNull(binding.imageScanPhotoOld.drawable)
        AppRunner.waitFor { binding.imageScanPhotoNew.isShown.takeIf { it } }

        // Close must lead back to the carousel.
        binding.imageClose.performClick()
        main.waitForScreen<CarouselScreen>()
    }
}
