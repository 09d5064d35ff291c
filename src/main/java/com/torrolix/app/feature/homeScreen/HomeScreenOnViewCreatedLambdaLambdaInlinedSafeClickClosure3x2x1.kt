/*
 * Calls the screen's onCameraButtonClicked on click, ignoring taps no more than throttleTime
 * milliseconds after the last accepted one.
 */
package com.torrolix.app.feature.homeScreen

import android.os.SystemClock
import android.view.View
import java.util.concurrent.atomic.AtomicReference

class HomeScreenOnViewCreatedLambdaLambdaInlinedSafeClickClosure3x2x1(
    private val clickTime: AtomicReference<Long?>,
    private val throttleTime: Int,
    private val screen: HomeScreen
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val currentTime = SystemClock.uptimeMillis()
        // A null clickTime counts as 0, so the first tap passes once uptime exceeds throttleTime;
        // a time exactly at the limit is still rejected.
        if (currentTime > (clickTime.get() ?: 0L) + throttleTime) {
            // Any listener built with the same clickTime reference shares this throttle window.
            clickTime.set(SystemClock.uptimeMillis())
            screen.onCameraButtonClicked()
        }
    }
}
