package com.torrolix.app.utils

import android.graphics.LinearGradient
import android.graphics.Shader
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/**
 * Paints a TextView's text with a left-to-right gradient between two color resources.
 */
fun TextView.gradientColor(
    @ColorRes startColor: Int,
    @ColorRes endColor: Int,
    startPosition: Float = 0f
) {

    this.setTextColor(ContextCompat.getColor(this.context, startColor));

    // The gradient spans the measured width of the current text, so a later text change leaves it
    // mis-sized. Before startPosition the start color is held.
    this.paint.shader = LinearGradient(
        0f,
        0f,
        this.paint.measureText(this.text.toString()),
        0f,
        intArrayOf(
            ContextCompat.getColor(
                this.context, startColor
            ), ContextCompat.getColor(this.context, endColor)
        ), floatArrayOf(
            startPosition, 1f
        ),
        Shader.TileMode.CLAMP
    )
}
