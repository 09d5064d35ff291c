/*
 * Click listener that calls onGenerateClicked on the screen, ignoring clicks that arrive within
 * throttleTime milliseconds of the stored click timestamp.
 */
package com.torrolix.app.feature.celebs.preview

import android.os.SystemClock
import android.view.View
import java.util.concurrent.atomic.AtomicReference

class CelebPreviewScreenUpdateBottomButtonLambdaInlinedSafeClickClosure9x1(
    private val clickTime: AtomicReference<Long?>,
    private val throttleTime: Int,
    private val screen: CelebPreviewScreen
) : View.OnClickListener {
    override fun onClick(v: View) {
        // A null timestamp counts as 0, so the first click passes once uptime exceeds
        // throttleTime.
        if (SystemClock.uptimeMillis() > (clickTime.get() ?: 0L) + throttleTime) {
            clickTime.set(SystemClock.uptimeMillis())
            screen.onGenerateClicked()
        }
    }
}
