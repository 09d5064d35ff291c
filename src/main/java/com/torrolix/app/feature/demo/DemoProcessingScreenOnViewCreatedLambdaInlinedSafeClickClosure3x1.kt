/*
 * A throttled click listener that forwards accepted clicks to the screen's onButtonClicked.
 */
package com.torrolix.app.feature.demo

import android.os.SystemClock
import android.view.View
import kotlin.jvm.internal.Ref

class DemoProcessingScreenOnViewCreatedLambdaInlinedSafeClickClosure3x1(
    private val clickTime: Ref.LongRef,
    private val throttleTime: Int,
    private val screen: DemoProcessingScreen,
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Uptime is used instead of wall-clock time, so changing the device clock does not move
        // the window.
        if (SystemClock.uptimeMillis() <= clickTime.element + throttleTime) return
        clickTime.element = SystemClock.uptimeMillis()
        screen.onButtonClicked()
    }
}
