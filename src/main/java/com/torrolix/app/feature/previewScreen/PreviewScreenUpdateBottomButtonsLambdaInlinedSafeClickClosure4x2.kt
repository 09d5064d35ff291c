package com.torrolix.app.feature.previewScreen

import android.os.SystemClock
import android.view.View
import java.util.concurrent.atomic.AtomicReference

/**
 * A click listener that triggers the image generation process.
 * It includes a throttle to prevent rapid, successive clicks.
 */
class PreviewScreenUpdateBottomButtonsLambdaInlinedSafeClickClosure4x2(
    private val clickTime: AtomicReference<Long?>,
    private val throttleTime: Int,
    private val screen: PreviewScreen
) : View.OnClickListener {
    override fun onClick(view: View) {
        if (SystemClock.uptimeMillis() <= (clickTime.get() ?: 0L) + throttleTime) {
            return
        }
        // Only accepted clicks record a time, so dropped taps never extend the throttle window.
        clickTime.set(SystemClock.uptimeMillis())
        screen.onGenerateClicked()
    }
}
