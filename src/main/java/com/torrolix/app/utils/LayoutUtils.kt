/*
 * Converts between dp and pixels and toggles view visibility. Every conversion goes through
 * pixelsOf, which picks display metrics by the receiver's type. visible(false) hides with GONE,
 * not INVISIBLE.
 */
package com.torrolix.app.utils

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

/**
 * toInt truncates rather than rounds: 1.5 dp at density 1.5 is 2.25 px, which becomes 2.
 */
inline val Float.dpToPx: Int get() = pixelsOf(this, TypedValue.COMPLEX_UNIT_DIP).toInt()

inline val Int.dpToPx: Int get() = this.toFloat().dpToPx

inline val Float.pxToDp: Float get() = this / pixelsOf(1f, TypedValue.COMPLEX_UNIT_DIP)

inline val Int.pxToDp: Float get() = this.toFloat().pxToDp

fun View.gone(isGone: Boolean = true) {
    this.visibility = if (isGone) View.GONE else View.VISIBLE

}


fun View.invisible(invisible: Boolean = true) {
    this.visibility = if (invisible) View.INVISIBLE else View.VISIBLE

}


fun <T> T.pixelsOf(size: Float, unit: Int): Float {
    // The dp extensions call this with a Float receiver, so they always land in the else branch
    // and use the system display metrics.
    val displayMetrics = when (this) {
        is Context -> this.resources.displayMetrics
        is View -> this.resources.displayMetrics
        is Fragment -> this.resources.displayMetrics
        is RecyclerView.ViewHolder -> this.itemView.resources.displayMetrics
        else -> Resources.getSystem().displayMetrics
            ?: throw IllegalStateException("context not found")
    }
    return TypedValue.applyDimension(unit, size, displayMetrics)

}

fun View.visible(visible: Boolean = true) {
    this.visibility = if (visible) View.VISIBLE else View.GONE

}
