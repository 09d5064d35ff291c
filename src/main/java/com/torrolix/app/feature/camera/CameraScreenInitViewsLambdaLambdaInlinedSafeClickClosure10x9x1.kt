/*
 * Throttled click listener that opens the guide screen. It calls safeNavigate directly with the
 * guide direction, because navigateToGuideScreen is private. A click counts only after
 * throttleTime has passed since the last accepted one.
 */
package com.torrolix.app.feature.camera

import android.os.SystemClock
import android.view.View
import com.torrolix.app.utils.safeNavigate
import java.util.concurrent.atomic.AtomicReference

class CameraScreenInitViewsLambdaLambdaInlinedSafeClickClosure10x9x1(
    private val clickTime: AtomicReference<Long?>,
    private val throttleTime: Int,
    private val screen: CameraScreen
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // clickTime must hold a value before the first click; an accepted click stores the current
        // uptime.
        if (SystemClock.uptimeMillis() > this.clickTime.get()!! + this.throttleTime) {
            this.clickTime.set(android.os.SystemClock.uptimeMillis())
            this.screen.safeNavigate(CameraScreenDirections.toGuideScreen())
        }
    }
}
