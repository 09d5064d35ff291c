/*
 * Joins two bitmaps side by side into one bitmap left.width + right.width wide and left.height
 * tall. An optional background goes under each half, and an optional watermark is drawn on top.
 */
package com.torrolix.app.feature.fileManager

import android.graphics.Bitmap
import android.graphics.Canvas
import kotlinx.coroutines.CoroutineScope

internal class FileManagerCreateTwinBitmapClosure2(
    private val left: Bitmap,
    private val right: Bitmap,
    private val backgroundBitmap: Bitmap?,
    private val fileManager: FileManager,
    private val withWatermark: Boolean
) : suspend (CoroutineScope) -> Bitmap {

    override suspend fun invoke(scope: CoroutineScope): Bitmap {
        // Height and config come from left only. For example, 300x200 and 250x200 inputs give a
        // 550x200 bitmap, and any part of right taller than left is cut off.
        val mergedBitmap = Bitmap.createBitmap(
            left.width + right.width,
            left.height,
            left.config
        )

        val canvas = Canvas(mergedBitmap)

        if (backgroundBitmap != null) {
            val scaledBackground = fileManager.getScaledBackgroundBitmap(
                backgroundBitmap,
                left.width,
                left.height,
                mergedBitmap.config
            )
            canvas.drawBitmap(scaledBackground, 0f, 0f, null)
            // The background is scaled to left's size and drawn twice, so the second copy lines up
            // with right only when both halves share a width.
            canvas.drawBitmap(scaledBackground, left.width.toFloat(), 0f, null)
            scaledBackground.recycle()
        }
        canvas.drawBitmap(left, 0f, 0f, null)
        // right starts at x = left.width, so the halves touch with no gap.
        canvas.drawBitmap(right, left.width.toFloat(), 0f, null)

        if (withWatermark) {
            with(fileManager) { canvas.drawWatermark() }
        }

        return mergedBitmap
    }
}
