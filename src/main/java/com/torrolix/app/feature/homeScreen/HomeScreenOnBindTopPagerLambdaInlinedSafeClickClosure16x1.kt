/*
 * Routes the screen by its drawable resource on click, throttled by the shared clickTime.
 */
package com.torrolix.app.feature.homeScreen

import android.os.SystemClock
import android.view.View
import java.util.concurrent.atomic.AtomicReference

class HomeScreenOnBindTopPagerLambdaInlinedSafeClickClosure16x1(
    private val clickTime: AtomicReference<Long?>,
    private val throttleTime: Int,
    private val screen: HomeScreen,
    private val drawableResId: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // With throttleTime 500 and a last accepted click at 1000, a click at 1500 is still
        // dropped and one at 1501 passes; a null time counts as 0.
        val currentTime = SystemClock.uptimeMillis()
        // Clicks within the throttle time of the last handled one are ignored
        if (currentTime > (clickTime.get() ?: 0L) + throttleTime) {
            clickTime.set(SystemClock.uptimeMillis())
            screen.routeByDrawable(drawableResId)
        }
    }
}
