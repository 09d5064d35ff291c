/*
 * Composes the original image with resultBitmap drawn over it at the origin. When withCircle is
 * set and fileManager returns a circle bitmap, the composite is blurred and the circle is drawn on
 * top; otherwise the plain composite is returned. resultBitmap is always recycled, so callers must
 * not use it after invoking this.
 */
package com.torrolix.app.feature.fileManager

import android.graphics.Bitmap
import android.graphics.Canvas

import com.google.android.renderscript.Toolkit

import kotlinx.coroutines.CoroutineScope

internal class FileManagerDrawSegmentClosure2 internal constructor(
    private val originBitmap: Bitmap,
    private val resultBitmap: Bitmap,
    private val withCircle: Boolean,
    private val fileManager: FileManager
) : suspend (CoroutineScope) -> Bitmap {

    override suspend fun invoke(scope: CoroutineScope): Bitmap {
        val result =
            Bitmap.createBitmap(originBitmap.width, originBitmap.height, originBitmap.config)
        val canvas = Canvas(result)
        canvas.drawBitmap(originBitmap, 0f, 0f, null)
        canvas.drawBitmap(resultBitmap, 0f, 0f, null)

        // This call has to come before the recycle below, because getCircleBitmap reads
        // resultBitmap.
        val bitmap: Bitmap? = if (withCircle) fileManager.getCircleBitmap(resultBitmap) else null

        resultBitmap.recycle()

        return if (withCircle && bitmap != null) {
            // Blur the composed image and draw the circle bitmap on top of it
            val blur = Toolkit.blur(result, 25)
            val canvas1 = Canvas(blur)
            // The unblurred composite is no longer needed because Toolkit.blur returned a separate
            // bitmap.
            result.recycle()
            canvas1.drawBitmap(bitmap, 0f, 0f, null)
            blur
        } else {
            result
        }
    }

}
