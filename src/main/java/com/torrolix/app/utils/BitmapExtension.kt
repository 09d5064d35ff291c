package com.torrolix.app.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect

import kotlin.math.max

/**
 * The copy keeps the receiver's config and mutability.
 */
fun Bitmap.copy(): Bitmap = copy(config, isMutable)

/**
 * Resizes a [Bitmap] object.
 *
 * @param maxWidth The max width of the resized image.
 * @param maxHeight The max height of the resized image.
 * @param filter determines whether the image should be filtered.
 */
fun Bitmap.resize(maxWidth: Int, maxHeight: Int, filter: Boolean = false): Bitmap {
    // When either bound is zero or negative, the receiver itself is returned, not a copy.
    if (maxHeight > 0 && maxWidth > 0) {
        val width = this.width
        val height = this.height
        val ratioBitmap = width.toFloat() / height
        val ratioMax = maxWidth.toFloat() / maxHeight

        var finalWidth = maxWidth
        var finalHeight = maxHeight
        // Keeps the aspect ratio and fills one bound, scaling up or down. For example, 400x200
        // into 100x100 gives 100x50, and 200x400 gives 50x100.
        if (ratioMax > ratioBitmap) {
            finalWidth = (maxHeight.toFloat() * ratioBitmap).toInt()
        } else {
            finalHeight = (maxWidth.toFloat() / ratioBitmap).toInt()
        }
        return Bitmap.createScaledBitmap(this, finalWidth, finalHeight, filter)
    } else {
        return this
    }
}

/**
 * Centers the bitmap on a square of its longer side. For example, 100x60 becomes 100x100 with 20px
 * bands of color above and below.
 */
fun Bitmap.expandToSquare(color: Int = Color.BLACK): Bitmap {
    val maxSize = max(this.width, this.height)
    val newBitmap = Bitmap.createBitmap(maxSize, maxSize, android.graphics.Bitmap.Config.ARGB_8888)
    val canvas = Canvas(newBitmap)
    canvas.drawColor(color)
    canvas.drawBitmap(
            this,
            (maxSize - this.width) / 2f,
            (maxSize - this.height) / 2f,
            null
    )
    return newBitmap
}

/**
 * Crops a [Bitmap] object by a [Rect] object with a given margin.
 * Works when the Bounding Box Top, Bounding Box Bottom, Bounding Box Left, Bounding Box Right >=0
 *
 * @param boundingBox The [Rect] object representing the [Bitmap] object's bounding box.
 * @param margin The margin around the bounding box.
 */
fun Bitmap.crop(boundingBox: Rect, margin: Int = 0): Bitmap {
    // The margin is added only while the widened area stays narrower than the bitmap.
    val areaWidth =
            if ((boundingBox.right - boundingBox.left) + margin < this.width) (boundingBox.right - boundingBox.left) + margin
            else (boundingBox.right - boundingBox.left)
    val areaHeight =
            if ((boundingBox.bottom - boundingBox.top) + margin < this.height) (boundingBox.bottom - boundingBox.top) + margin
            else (boundingBox.bottom - boundingBox.top)

    // Moves the edge out by half the margin, so the added size is split on both sides. It clamps
    // to 0 when left is within a full margin of the edge.
    val areaLeft = if (boundingBox.left - margin < 0) 0 else boundingBox.left - margin / 2
    val areaTop = if (boundingBox.top - margin < 0) 0 else boundingBox.top - margin / 2

    // Width and height are cut to what remains past the start point, so the region stays inside
    // the bitmap.
    return Bitmap.createBitmap(
            this,
            areaLeft,
            areaTop,
            minOf(areaWidth, this.width - areaLeft),
            minOf(areaHeight, this.height - areaTop)
    )
}
