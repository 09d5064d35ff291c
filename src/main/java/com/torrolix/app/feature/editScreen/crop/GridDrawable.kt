/*
 * Draws a rule-of-thirds overlay as two white horizontal and two white vertical lines, one dp
 * wide, scaled to the drawable's bounds. Alpha and color filter calls leave it unchanged.
 */
package com.torrolix.app.feature.editScreen.crop

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import com.torrolix.app.utils.dpToPx

class GridDrawable : Drawable() {

    private val paint = Paint().apply {
        color = Color.WHITE
        strokeWidth = 1.dpToPx.toFloat()
    }

    /**
     * Lines sit at fractions 0.333 and 0.666 of bounds.bottom and bounds.right. With a 300×300
     * bounds they fall near 99.9 and 199.8.
     */
    override fun draw(canvas: Canvas) {
        for (i in 1..2) {
            val ratioX = i * 0.333f
            canvas.drawLine(0f, bounds.bottom * ratioX, bounds.right.toFloat(), bounds.bottom * ratioX, paint)
            canvas.drawLine(bounds.right * ratioX, 0f, bounds.right * ratioX, bounds.bottom.toFloat(), paint)
        }
    }

    override fun setAlpha(alpha: Int) {
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
    }

    @Deprecated("Deprecated in Java", ReplaceWith("PixelFormat.TRANSLUCENT", "android.graphics.PixelFormat"))
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

}
