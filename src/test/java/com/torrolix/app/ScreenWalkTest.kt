/*
 * Starts the app on a 360 x 740 dp screen under Robolectric and walks the first run by touch
 * events dispatched through the window. The route runs carousel, scan, carousel, four onboarding
 * steps, paywall, each home tab, paywall and back, then settings and support. After reaching each
 * screen, check lists every shown clickable control that is 0 px, lies off the content area, or
 * loses a centre hit test to another view. Faults are collected along the way and asserted once at
 * the end. Each touch must be preceded by screen() so the target layout exists.
 */
package com.torrolix.app

import android.Manifest
import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.torrolix.app.feature.homeScreen.HomeScreen
import com.torrolix.app.feature.mainScreen.MainScreen
import com.torrolix.app.feature.onboarding.OnboardingScreen
import com.torrolix.app.feature.onboarding.carousel.CarouselScreen
import com.torrolix.app.feature.paywall.PaywallScreen
import com.torrolix.app.feature.scan.ScanScreen
import com.torrolix.app.feature.settings.SettingsScreen
import com.torrolix.app.feature.support.SupportScreen
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A first start on a 360 x 740 dp phone, walked by touch: every control each screen shows has a size, lies on the
 * screen and takes the touch at its centre. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp")
class ScreenWalkTest {
    /**
     * Collected rather than asserted one by one, so a single run reports every broken control on
     * the route.
     */
    private val faults = mutableListOf<String>()

    @Test
    fun everyControlOnTheWayFromTheStartIsThereToTouch() {
        // Granted up front so no permission dialog interrupts the walk.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA)
        val main = AppRunner.start()
        val pager = main.screen<CarouselScreen>().requireView().findViewById<ViewPager2>(R.id.pager)
        check(main)
        // The current carousel page is found by a tag equal to its position. Holding for 1 000 ms
        // keeps the finger down for a second of test clock before release.
        main.touch(AppRunner.waitFor { pager.findViewWithTag<View>(pager.currentItem) }.findViewById(R.id.imageBottom), holdMs = 1_000)
        main.screen<ScanScreen>()
        check(main)
        main.tap(R.id.imageClose)
        main.screen<CarouselScreen>()
        main.tap(R.id.buttonBottom)
        val onboarding = main.screen<OnboardingScreen>()
        // Each pass waits until the onboarding step's ordinal equals step (0, then 1, 2, 3), so
        // every check sees that step's own layout before its bottom button is tapped.
        repeat(4) { step ->
            AppRunner.waitFor { onboarding.viewModel.container.stateFlow.value.onboardingStep.ordinal.takeIf { it == step } }
            check(main)
            main.tap(R.id.buttonBottom)
        }
        main.screen<PaywallScreen>()
        check(main)
        main.tap(R.id.imageClose)
        main.screen<HomeScreen>()
        val tabs = main.findViewById<TabLayout>(R.id.tabGallery)
        // Each tab gets 2 s of idle time after its touch, so its page has laid out before it is
        // checked.
        for (tab in 0 until tabs.tabCount) {
            main.touch(tabs.getTabAt(tab)!!.view)
            AppRunner.idle(2_000)
            check(main)
        }
        main.tap(R.id.constraintAccess)
        main.screen<PaywallScreen>()
        check(main)
        // Back from the paywall must return to home, which the next line waits for.
        main.onBackPressedDispatcher.onBackPressed()
        main.screen<HomeScreen>()
        main.tap(R.id.imageSettings)
        main.screen<SettingsScreen>()
        check(main)
        // The Support entry is found by its displayed text; the !! fails the test if no such text
        // is shown.
        main.touch(AppRunner.shownText(main.window.decorView, main.getString(R.string.support))!!)
        main.screen<SupportScreen>()
        check(main)

        // Comparing against an empty string makes the failure message list every fault, one per
        // line.
        assertEquals("", faults.joinToString("\n"))
    }

    /**
     * Waits for a fragment of type T that has a view, then idles 2 s so its layout and entry
     * animations settle before a check or touch.
     */
    private inline fun <reified T : Fragment> MainScreen.screen(): T =
        AppRunner.waitFor { (AppRunner.currentScreen(this) as? T)?.takeIf { it.view != null } }.also { AppRunner.idle(2_000) }

    private fun MainScreen.tap(id: Int) = touch(findViewById(id))

    /** A finger on the screen at [view]'s centre (scrolled into sight first): the window hands the touch to whichever
     * view is on top there. */
    private fun MainScreen.touch(view: View, holdMs: Long = 50) {
        val shown = Rect()
        // getGlobalVisibleRect is false for a fully hidden view, and a shorter visible height
        // means it is clipped vertically. Only those cases are scrolled; horizontal clipping is
        // not.
        if (!view.getGlobalVisibleRect(shown) || shown.height() < view.height) {
            view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
            AppRunner.idle()
        }
        val bounds = windowBounds(view)
        // Window coordinates of the centre, for example bounds (100, 200, 300, 260) give (200,
        // 230).
        val (x, y) = bounds.exactCenterX() to bounds.exactCenterY()
        val time = SystemClock.uptimeMillis()
        // DOWN and UP share the same down time, and idling holdMs between them advances the clock,
        // so views see a press of that length.
        window.decorView.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        AppRunner.idle(holdMs)
        window.decorView.dispatchTouchEvent(MotionEvent.obtain(time, time + holdMs, MotionEvent.ACTION_UP, x, y, 0))
        AppRunner.idle(100)
    }

    /** Notes each shown control of the current screen that is 0 px, off the screen or under another control. */
    private fun check(main: MainScreen) {
        val root = main.findViewById<View>(android.R.id.content)
        val name = AppRunner.currentScreen(main)!!.javaClass.simpleName
        // Starts at 0,0 with the content view's size, and is compared against window-relative
        // bounds.
        val screen = Rect(0, 0, root.width, root.height)
        controls(root, scrolled = false).forEach { (view, scrolled) ->
            val label = "$name: ${idName(view)}"
            val bounds = windowBounds(view)
            // Branch order matters: size is checked for every control. Controls inside lists and
            // scroll views skip the position checks, since they may rightly sit off screen. The
            // rest must be inside the screen and take a centre touch themselves or through one of
            // their descendants.
            when {
                view.width == 0 || view.height == 0 -> faults += "$label is 0 px"
                scrolled -> Unit
                !screen.contains(bounds) -> faults += "$label lies off the screen at $bounds"
                else -> hit(root, bounds.centerX(), bounds.centerY()).let { taker ->
                    if (taker == null || (taker !== view && !isIn(taker, view))) faults += "$label is under ${taker?.let(::idName)}"
                }
            }
        }
    }

    /** The shown, opaque controls under [view], each with whether it sits in a list or a scrolling view. */
    private fun controls(view: View, scrolled: Boolean): List<Pair<View, Boolean>> = when {
        // Hidden or fully transparent subtrees are dropped with all their children.
        !view.isShown || view.alpha == 0f -> emptyList()
        else -> {
            // inScroll is passed only to the children, so a RecyclerView or ScrollView is itself
            // still checked for its position.
            val inScroll = scrolled || view is RecyclerView || view is ScrollView || view is NestedScrollView
            val own = if (view.isClickable || view.isLongClickable) listOf(view to scrolled) else emptyList()
            own + if (view is ViewGroup) (0 until view.childCount).flatMap { controls(view.getChildAt(it), inScroll) } else emptyList()
        }
    }

    /** The view a touch at window point ([x], [y]) goes to: the topmost clickable view there, as Android dispatches it. */
    private fun hit(view: View, x: Int, y: Int): View? {
        if (view.visibility != View.VISIBLE) return null
        if (!windowBounds(view).contains(x, y)) return null
        // sortedBy is stable, so reversing puts the highest z first and, among equal z, the later
        // child first, the one drawn on top. The first non-null hit among the children wins.
        if (view is ViewGroup) {
            (0 until view.childCount).map(view::getChildAt).sortedBy { it.z }.asReversed()
                .firstNotNullOfOrNull { hit(it, x, y) }?.let { return it }
        }
        // Reached only when no child takes the touch. A non-clickable view returns null, so the
        // caller goes on to its other children.
        return view.takeIf { it.isClickable || it.isLongClickable }
    }

    private fun windowBounds(view: View): Rect {
        // Fills a two-element array with the view's top-left position in the window.
        val at = IntArray(2).also(view::getLocationInWindow)
        return Rect(at[0], at[1], at[0] + view.width, at[1] + view.height)
    }

    /**
     * The sequence starts at view itself, so a view counts as inside itself.
     */
    private fun isIn(view: View, parent: View): Boolean = generateSequence(view) { it.parent as? View }.any { it === parent }

    /**
     * Views without a positive id are named by their class instead.
     */
    private fun idName(view: View): String =
        if (view.id > 0) view.resources.getResourceEntryName(view.id) else view.javaClass.simpleName
}
