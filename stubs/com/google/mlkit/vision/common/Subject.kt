// Part of the stand-in for Google ML Kit vision (not served here); no ML Kit counterpart.
// Finds "the subject" the stand-in detectors work on: the pixels that differ from the image's
// border colours. Border colours are the colours (per channel within TOLERANCE) that cover at least
// a tenth of the border pixels, plus the commonest one; so a plain backdrop and a padding band
// (e.g. black bars from expandToSquare) both count as background.
package com.google.mlkit.vision.common

import android.graphics.Rect
import kotlin.math.abs

private const val TOLERANCE = 24

internal class Subject(val width: Int, val height: Int, val mask: BooleanArray, val bounds: Rect)

/** The subject of this image, or null when every pixel matches a border colour (e.g. a blank image). */
internal fun InputImage.findSubject(): Subject? {
    val bitmap = bitmapInternal
    val w = bitmap.width
    val h = bitmap.height
    val pixels = IntArray(w * h)
    bitmap.getPixels(pixels, 0, w, 0, 0, w, h)
    val background = borderColours(pixels, w, h)
    val mask = BooleanArray(w * h)
    var left = w
    var top = h
    var right = -1
    var bottom = -1
    for (y in 0 until h) {
        for (x in 0 until w) {
            val pixel = pixels[y * w + x]
            if (background.none { close(it, pixel) }) {
                mask[y * w + x] = true
                if (x < left) left = x
                if (x > right) right = x
                if (y < top) top = y
                if (y > bottom) bottom = y
            }
        }
    }
    if (right < 0) return null
    return Subject(w, h, mask, Rect(left, top, right + 1, bottom + 1))
}

private fun close(a: Int, b: Int): Boolean {
    for (shift in intArrayOf(24, 16, 8, 0)) {
        if (abs(((a ushr shift) and 0xFF) - ((b ushr shift) and 0xFF)) > TOLERANCE) return false
    }
    return true
}

private fun borderColours(pixels: IntArray, w: Int, h: Int): List<Int> {
    val colours = ArrayList<Int>()
    val counts = ArrayList<Int>()
    var total = 0
    fun add(pixel: Int) {
        total++
        val i = colours.indexOfFirst { close(it, pixel) }
        if (i >= 0) counts[i] = counts[i] + 1 else {
            colours.add(pixel)
            counts.add(1)
        }
    }
    for (x in 0 until w) {
        add(pixels[x])
        if (h > 1) add(pixels[(h - 1) * w + x])
    }
    for (y in 1 until h - 1) {
        add(pixels[y * w])
        if (w > 1) add(pixels[y * w + w - 1])
    }
    val most = counts.maxOrNull() ?: return emptyList()
    return colours.filterIndexed { i, _ -> counts[i] * 10 >= total || counts[i] == most }
}
