/*
 * A throttled click listener that opens the paywall destination from the demo screen, dropping
 * taps inside the throttle window.
 */
package com.torrolix.app.feature.demo

import android.os.SystemClock
import android.view.View
import com.torrolix.app.utils.safeNavigate
import kotlin.jvm.internal.Ref

class DemoProcessingScreenInitTopBarLambdaInlinedSafeClickClosure26x2(
    private val clickTime: Ref.LongRef,
    private val throttleTime: Int,
    private val screen: DemoProcessingScreen,
) : View.OnClickListener {
    override fun onClick(v: View) {
        if (SystemClock.uptimeMillis() <= clickTime.element + throttleTime) return
        // The time is recorded before navigating, so a rapid second tap falls inside the window.
        clickTime.element = SystemClock.uptimeMillis()
        screen.safeNavigate(DemoProcessingScreenDirections.toPaywallScreen())
    }
}
