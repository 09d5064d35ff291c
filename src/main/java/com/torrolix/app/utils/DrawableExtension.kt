/*
 * Recolors, tints or outlines a Drawable, picking the operation by the drawable's runtime type.
 */
package com.torrolix.app.utils

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable

import androidx.annotation.ColorInt
import androidx.core.graphics.drawable.DrawableCompat

import timber.log.Timber

fun Drawable.overrideColor(
    @ColorInt colorInt: Int
) = if (this is GradientDrawable) {
    setColor(colorInt)
} else if (this is ShapeDrawable) {
    paint.color = colorInt
} else if (this is ColorDrawable) {
    color = colorInt
} else null


fun Drawable.tint(@ColorInt color: Int) =
    DrawableCompat.setTint(this, color)

fun Drawable.stroke(@ColorInt strokeColor: Int, width: Int = 2, radius: Float = 4f) {
    if (this is GradientDrawable) {
        // Width and radius are given in dp and converted by dpToPx, defaulting to a 2 dp stroke
        // and 4 dp corners; non-gradient drawables are only logged.
        setStroke(width.dpToPx, strokeColor)
        setCornerRadius(radius.dpToPx.toFloat())
    } else Timber.e("stroke is not handled")
}
