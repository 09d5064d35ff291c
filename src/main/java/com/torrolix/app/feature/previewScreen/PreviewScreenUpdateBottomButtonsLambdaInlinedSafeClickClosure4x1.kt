package com.torrolix.app.feature.previewScreen

import android.os.SystemClock
import android.view.View
import com.torrolix.app.utils.safePopBackStack
import java.util.concurrent.atomic.AtomicReference

/**
 * A click listener that handles the logic for the "Retake" or "Pick" button.
 * It checks for retake availability and either navigates back in the backstack
 * or opens the gallery picker to allow the user to select a new image.
 */
class PreviewScreenUpdateBottomButtonsLambdaInlinedSafeClickClosure4x1(
    private val clickTime: AtomicReference<Long?>,
    private val throttleTime: Int,
    private val screen: PreviewScreen
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Clicks within throttleTime ms of the last accepted one are dropped, e.g. last 1000,
        // throttle 500 drops up to 1500 inclusive. Null means no click yet.
        if (SystemClock.uptimeMillis() <= (clickTime.get() ?: 0L) + throttleTime) {
            return
        }
        clickTime.set(SystemClock.uptimeMillis())
        // With retake available the user goes back instead; the picker opens only otherwise.
        if (screen.args.galleryItem.isRetakeAvailable) {
            screen.safePopBackStack()
            return
        }
        screen.dataPicker.openGallery(
            callback = PreviewScreenGalleryResultHandler(screen)
        )
    }
}
