/*
 * Builds a two-by-two collage on a white bitmap twice the top-left tile's size plus a gap. An
 * optional background, scaled to one tile, goes under each quadrant, then the four tiles, then an
 * optional watermark. Later layers cover earlier ones.
 */
package com.torrolix.app.feature.fileManager

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import com.torrolix.app.utils.dpToPx
import kotlinx.coroutines.CoroutineScope

internal class FileManagerCreate4BitmapClosure2(
    private val leftTopBitmap: Bitmap,
    private val backgroundBitmap: Bitmap?,
    private val fileManager: FileManager,
    private val rightTopBitmap: Bitmap,
    private val leftBottomBitmap: Bitmap,
    private val rightBottomBitmap: Bitmap,
    private val withWatermark: Boolean
) : suspend (CoroutineScope) -> Bitmap {

    override suspend fun invoke(scope: CoroutineScope): Bitmap {
        // 1dp gap between the four tiles
        val strek = 1.dpToPx

        // The size comes from leftTopBitmap alone, so all four tiles are expected to share its
        // dimensions. For example, 500x400 tiles with a 3px gap give a 1003x803 result.
        val mergedBitmap = Bitmap.createBitmap(
            leftTopBitmap.width * 2 + strek,
            leftTopBitmap.height * 2 + strek,
            leftTopBitmap.config
        )


        // This is where the right column and bottom row start: tile size plus the gap. With a
        // 500px wide tile and a 3px gap, the right tiles start at x = 503.
        val right = leftTopBitmap.width.toFloat() + strek
        val bottom = leftTopBitmap.height.toFloat() + strek

        val canvasRight = right
        val canvasBottom = bottom

        val canvas = Canvas(mergedBitmap)
        // The white fill stays visible only in the gap strips, since later draws cover each tile
        // area.
        canvas.drawColor(Color.WHITE)

        if (backgroundBitmap != null) {
            // One scaled copy is reused for all four quadrants and recycled after drawing. It is
            // local, so recycling leaves the caller's backgroundBitmap alone.
            val scaledBackground = fileManager.getScaledBackgroundBitmap(
                backgroundBitmap,
                leftTopBitmap.width,
                leftTopBitmap.height,
                leftTopBitmap.config
            )
            canvas.drawBitmap(scaledBackground, 0f, 0f, null)
            canvas.drawBitmap(scaledBackground, canvasRight, 0f, null)
            canvas.drawBitmap(scaledBackground, 0f, canvasBottom, null)
            canvas.drawBitmap(scaledBackground, canvasRight, canvasBottom, null)

            scaledBackground.recycle()
        }

        canvas.drawBitmap(leftTopBitmap, 0f, 0f, null)
        canvas.drawBitmap(rightTopBitmap, canvasRight, 0f, null)
        canvas.drawBitmap(leftBottomBitmap, 0f, canvasBottom, null)
        canvas.drawBitmap(rightBottomBitmap, canvasRight, canvasBottom, null)

        if (withWatermark) {
            // drawWatermark4 is resolved through the fileManager receiver and receives the
            // single-tile size, not the merged size.
            with(fileManager) { canvas.drawWatermark4(leftTopBitmap.width, leftTopBitmap.height) }
        }

        return mergedBitmap
    }
}
