/*
 * Composes one bitmap the size of original: an optional background scaled to that size, original
 * drawn over it, and an optional watermark last.
 */
package com.torrolix.app.feature.fileManager

import android.graphics.Bitmap
import android.graphics.Canvas
import kotlinx.coroutines.CoroutineScope

internal class FileManagerCreateSingleBitmapClosure2(
    private val original: Bitmap,
    private val backgroundBitmap: Bitmap?,
    private val fileManager: FileManager,
    private val withWatermark: Boolean
) : suspend (CoroutineScope) -> Bitmap {

    override suspend fun invoke(scope: CoroutineScope): Bitmap {
        // This uses original's config, so the background is scaled to match both the size and the
        // config of mergedBitmap.
        val mergedBitmap =
            Bitmap.createBitmap(original.width, original.height, original.config)

        val canvas = Canvas(mergedBitmap)

        if (backgroundBitmap != null) {
            val scaledBackground = fileManager.getScaledBackgroundBitmap(
                backgroundBitmap,
                mergedBitmap.width,
                mergedBitmap.height,
                mergedBitmap.config
            )
            canvas.drawBitmap(scaledBackground, 0f, 0f, null)
            // The scaled copy is recycled right after drawing, because its pixels are already in
            // mergedBitmap.
            scaledBackground.recycle()
        }

        canvas.drawBitmap(original, 0f, 0f, null)

        if (withWatermark) {
            // drawWatermark is reached through the fileManager receiver and takes no size, unlike
            // the four-tile variant.
            with(fileManager) { canvas.drawWatermark() }
        }

        return mergedBitmap
    }
}
