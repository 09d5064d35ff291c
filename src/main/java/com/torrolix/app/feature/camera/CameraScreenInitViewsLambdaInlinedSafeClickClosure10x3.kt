/*
 * Throttled click listener that opens the gallery picker. A click counts only when uptime is past
 * the last accepted click time plus throttleTime; clickTime then records the current uptime.
 */
package com.torrolix.app.feature.camera

import android.os.SystemClock
import android.view.View
import java.util.concurrent.atomic.AtomicReference

class CameraScreenInitViewsLambdaInlinedSafeClickClosure10x3(
    private val clickTime: AtomicReference<Long?>,
    private val throttleTime: Int,
    private val screen: CameraScreen
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // clickTime must hold a value before the first click.
        if (SystemClock.uptimeMillis() > this.clickTime.get()!! + this.throttleTime) {
            this.clickTime.set(android.os.SystemClock.uptimeMillis())
            this.screen.choosePhoto()
        }
    }
}
