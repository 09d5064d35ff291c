/*
 * Throttled click listener that switches the camera lens. A click counts only when uptime is past
 * the last accepted click time plus throttleTime; clickTime then records the current uptime.
 */
package com.torrolix.app.feature.camera

import android.os.SystemClock
import android.view.View
import java.util.concurrent.atomic.AtomicReference

class CameraScreenInitViewsLambdaInlinedSafeClickClosure10x4(
    private val clickTime: AtomicReference<Long?>,
    private val throttleTime: Int,
    private val screen: CameraScreen
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // clickTime must hold a value before the first click.
        if (SystemClock.uptimeMillis() > clickTime.get()!! + throttleTime) {
            clickTime.set(android.os.SystemClock.uptimeMillis())
            this.screen.changeCameraLens()
        }
    }
}
