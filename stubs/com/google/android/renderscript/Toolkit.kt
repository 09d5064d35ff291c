// Stand-in for the RenderScript Intrinsics Replacement Toolkit (com.google.android.renderscript.Toolkit,
// not served here; upstream is native code): blur in plain Kotlin. Three passes of a horizontal and a
// vertical box blur of the given radius (clamped to 1..25, the toolkit's range), edges repeated;
// returns a new mutable ARGB_8888 bitmap.
package com.google.android.renderscript

import android.graphics.Bitmap

object Toolkit {

    private const val PASSES = 3

    fun blur(inputBitmap: Bitmap, radius: Int): Bitmap {
        val r = radius.coerceIn(1, 25)
        val w = inputBitmap.width
        val h = inputBitmap.height
        val pixels = IntArray(w * h)
        inputBitmap.getPixels(pixels, 0, w, 0, 0, w, h)
        val temp = IntArray(w * h)
        repeat(PASSES) {
            boxBlur(pixels, temp, h, w, w, 1, r)
            boxBlur(temp, pixels, w, h, 1, w, r)
        }
        val output = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        output.setPixels(pixels, 0, w, 0, 0, w, h)
        return output
    }

    /**
     * Averages each pixel of [lines] lines of [length] pixels over a window of 2r+1 pixels along the
     * line; line n starts at n * [lineStep], its pixels are [step] apart.
     */
    private fun boxBlur(src: IntArray, dst: IntArray, lines: Int, length: Int, lineStep: Int, step: Int, r: Int) {
        val window = 2 * r + 1
        for (line in 0 until lines) {
            val start = line * lineStep
            fun at(i: Int) = src[start + i.coerceIn(0, length - 1) * step]
            var a = 0
            var red = 0
            var green = 0
            var blue = 0
            for (i in -r..r) {
                val p = at(i)
                a += p ushr 24
                red += (p shr 16) and 0xFF
                green += (p shr 8) and 0xFF
                blue += p and 0xFF
            }
            for (i in 0 until length) {
                dst[start + i * step] =
                    ((a / window) shl 24) or ((red / window) shl 16) or ((green / window) shl 8) or (blue / window)
                val out = at(i - r)
                val into = at(i + r + 1)
                a += (into ushr 24) - (out ushr 24)
                red += ((into shr 16) and 0xFF) - ((out shr 16) and 0xFF)
                green += ((into shr 8) and 0xFF) - ((out shr 8) and 0xFF)
                blue += (into and 0xFF) - (out and 0xFF)
            }
        }
    }
}
