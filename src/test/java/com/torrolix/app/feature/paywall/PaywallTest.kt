/*
 * Exercises the paywall and the discount offer from a home screen reached by storing
 * SplashScenario.HOME, and a processed-photo count, before AppRunner.start. recordEvents swaps
 * AnalyticsTracker.instance for a delegate that records each event name and forwards it. It must
 * be called before start to capture events from launch onward. The tests read prices, chosen-card
 * backgrounds and countdown text through view bindings. They check the purchase event, the unpaid
 * billing state, and that the automatic discount is shown once and then closes.
 */
package com.torrolix.app.feature.paywall

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.torrolix.app.AppRunner
import com.torrolix.app.R
import com.torrolix.app.databinding.DiscountScreenBinding
import com.torrolix.app.databinding.HomeScreenBinding
import com.torrolix.app.databinding.PaywallScreenBinding
import com.torrolix.app.databinding.SettingsScreenBinding
import com.torrolix.app.feature.analytics.AnalyticsTracker
import com.torrolix.app.feature.billing.BillingManager
import com.torrolix.app.feature.discount.DiscountScreen
import com.torrolix.app.feature.homeScreen.HomeScreen
import com.torrolix.app.feature.mainScreen.MainScreen
import com.torrolix.app.feature.settings.SettingsScreen
import com.torrolix.app.feature.splash.SplashScenario
import java.util.Collections
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class PaywallTest {

    private inline fun <reified T : Fragment> MainScreen.waitForScreen(): T =
        AppRunner.waitFor { AppRunner.currentScreen(this) as? T }

    private fun startAtHome(processedPhotos: Int = 0): MainScreen {
        runBlocking {
            AppRunner.dataStore().saveSplashScenario(SplashScenario.HOME)
            // With 2 the last test sees the discount offered by itself; with the default 0 the
            // other tests reach HomeScreen directly.
            AppRunner.dataStore().setProcessCounter(processedPhotos)
        }
        return AppRunner.start()
    }

    /** The app's analytics events from now on (the app's own tracker still gets them). */
    private fun recordEvents(): List<String> {
        // Synchronized because the list is appended from the tracker calls and read from the
        // test's polling.
        val events = Collections.synchronizedList(mutableListOf<String>())
        val tracker = AnalyticsTracker.instance
        // Delegation with by forwards every other member to the previous tracker unchanged.
        AnalyticsTracker.instance = object : AnalyticsTracker by tracker {
            override fun trackAppEvent(event: String, params: Map<String, String>?) {
                events += event
                tracker.trackAppEvent(event, params)
            }
        }
        return events
    }

    /**
     * Expects "h:m:s"; for example "0:59:58" gives 0*3600 + 59*60 + 58 = 3598. Fewer than three
     * parts throws from the destructuring, and non-digits throw from toInt.
     */
    private fun timerSeconds(timer: TextView): Int =
        timer.text.split(":").map { it.toInt() }.let { (h, m, s) -> h * 3600 + m * 60 + s }

    /** J18: the PRO badge opens the paywall's two offers; a purchase of the chosen card is attempted and the app stays unpaid. */
    @Test
    fun paywallShowsOffersAndAPurchaseAttemptLeavesTheAppUnpaid() {
        val events = recordEvents()
        val main = startAtHome()
        val home = HomeScreenBinding.bind(main.waitForScreen<HomeScreen>().requireView())
        // Waits until home has attached a click listener, since a click before that would do
        // nothing.
        AppRunner.waitFor { home.constraintAccess.takeIf { it.hasOnClickListeners() } }.performClick()

        val block = PaywallScreenBinding.bind(main.waitForScreen<PaywallScreen>().requireView()).constraintBottomBlock
        assertEquals("Weekly", block.miniCardFirst.textPeriod.text.toString())
        assertEquals("Yearly", block.miniCardSecond.textPeriod.text.toString())
        assertTrue(block.miniCardFirst.root.isShown && block.miniCardSecond.root.isShown)
        // Only two offers: the third card exists in the binding but is not shown.
        assertFalse(block.miniCardThird.root.isShown)
        // the yearly card is chosen first; a tap on the weekly card chooses it and its billing id
        assertNotNull(block.miniCardSecond.linearMiniCard.background)
        assertNull(block.miniCardFirst.linearMiniCard.background)
        block.miniCardFirst.root.performClick()
        // A non-null background marks the chosen card; the wait covers the switch.
        AppRunner.waitFor { block.miniCardFirst.linearMiniCard.background }
        assertNull(block.miniCardSecond.linearMiniCard.background)

        block.buttonSubscribe.performClick()
        // The last make_purchase_ event must name the weekly card's billing id, which shows the
        // tap changed the choice.
        assertEquals("make_purchase_nufa_weekly_250", AppRunner.waitFor { events.lastOrNull { it.startsWith("make_purchase_") } })
        AppRunner.idle()
        // No purchase completes, so the app stays unsubscribed and on the paywall.
        assertFalse(AppRunner.singleton<BillingManager>("provideBillingManagerProvider").isSubscribed())
        assertTrue(AppRunner.currentScreen(main) is PaywallScreen)

        PaywallScreenBinding.bind(AppRunner.currentScreen(main)!!.requireView()).imageClose.performClick()
        main.waitForScreen<HomeScreen>()
    }

    /** J19: settings' gift opens the one-time offer with its prices, and its timer counts down. */
    @Test
    fun settingsGiftShowsTheDiscountWithItsPricesAndTimer() {
        val main = startAtHome()
        val home = HomeScreenBinding.bind(main.waitForScreen<HomeScreen>().requireView())
        AppRunner.waitFor { home.imageSettings.takeIf { it.hasOnClickListeners() } }.performClick()
        val gift = SettingsScreenBinding.bind(main.waitForScreen<SettingsScreen>().requireView()).giftBlock.root
        assertTrue(gift.isShown)
        gift.performClick()
        // The gift opens a dialog first; its buttonAction view is awaited and clicked to reach the
        // discount.
        AppRunner.waitFor { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.buttonAction) }.performClick()

        val discount = DiscountScreenBinding.bind(main.waitForScreen<DiscountScreen>().requireView())
        assertEquals("One-time offer", discount.textDescription.text.toString())
        assertTrue(discount.textOldPrice.text.isNotBlank())
        assertTrue(discount.textNewPrice.text.endsWith(" only"))
        assertEquals("/ 12 months", discount.textPerMonth.text.toString())
        // The payment line embeds the displayed new price, so the two texts must agree.
        assertEquals(
            "You will be charged ${discount.textNewPrice.text} / year by end of first year",
            discount.textPaymentDescription.text.toString(),
        )
        val start = timerSeconds(discount.textTimer)
        // Starts near 3600 s; the range allows up to 10 s already elapsed and 1 s above.
        assertTrue(start in 3590..3601)
        // Passes once the display has dropped by at least 2 s, which shows it counts down.
        AppRunner.waitFor { timerSeconds(discount.textTimer).takeIf { it <= start - 2 } }
    }

    /** After two processed photos home offers the discount by itself, once: when its timer runs out it closes for good. */
    @Test
    fun twoProcessedPhotosOfferTheDiscountOnceUntilItsTimerRunsOut() {
        val events = recordEvents()
        val main = startAtHome(processedPhotos = 2)
        val discount = DiscountScreenBinding.bind(main.waitForScreen<DiscountScreen>().requireView())
        // Exact price strings are compared here, unlike the settings test.
        assertEquals("$311.49", discount.textOldPrice.text.toString())
        assertEquals("$46.79 only", discount.textNewPrice.text.toString())

        // 3_600_000 equals the 3600-second timer in milliseconds; once it runs out the discount
        // closes to home.
        AppRunner.idle(3_600_000)
        main.waitForScreen<HomeScreen>()
        // A further idle must not bring the discount back.
        AppRunner.idle(2_000)
        assertTrue(AppRunner.currentScreen(main) is HomeScreen)
        // show_discount_screen must be recorded exactly once over the whole run.
        assertEquals(1, events.count { it == "show_discount_screen" })
    }
}
