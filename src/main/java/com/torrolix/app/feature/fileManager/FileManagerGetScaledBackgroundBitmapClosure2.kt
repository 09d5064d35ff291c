/*
 * Returns a new targetWidth by targetHeight bitmap in config that holds backgroundBitmap. When the
 * sizes already match, the background is copied unchanged. Otherwise it is scaled uniformly until
 * it covers the whole target, then centred, and the overflow is cropped.
 */
package com.torrolix.app.feature.fileManager

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix

import kotlinx.coroutines.CoroutineScope

import kotlin.math.abs
import kotlin.math.max

internal class FileManagerGetScaledBackgroundBitmapClosure2 internal constructor(
    private val targetWidth: Int,
    private val targetHeight: Int,
    private val config: Bitmap.Config,
    private val backgroundBitmap: Bitmap
) : suspend (CoroutineScope) -> Bitmap {

    override suspend fun invoke(scope: CoroutineScope): Bitmap {
        val inMutable = Bitmap.createBitmap(targetWidth, targetHeight, config)

        return if (backgroundBitmap.width == targetWidth && backgroundBitmap.height == targetHeight) {
            val canvas = Canvas(inMutable)
            canvas.drawBitmap(backgroundBitmap, 0f, 0f, null)
            inMutable
        } else {
            // Scale to cover the target size and center the result
            val scaleFactor = abs(max(targetWidth / backgroundBitmap.width.toFloat(), targetHeight / backgroundBitmap.height.toFloat()))
            val m = Matrix()
            m.postScale(scaleFactor, scaleFactor)
            // Centres the scaled image. In the example the x offset is (1080 - 3840) / 2 = -1380,
            // so equal strips are cut from the left and right.
            m.postTranslate(
                ((inMutable.width - backgroundBitmap.width * scaleFactor) / 2f),
                ((inMutable.height - backgroundBitmap.height * scaleFactor) / 2f)
            )
            val canvas = Canvas(inMutable)
            canvas.drawBitmap(
                backgroundBitmap,
                m,
                null
            )

            // The source is recycled only on this scaling path; on the equal-size path it stays
            // usable by the caller.
            backgroundBitmap.recycle()

            inMutable
        }
    }
}
