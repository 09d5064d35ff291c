/*
 * Shows a row of page-indicator dots and animates which one is current. Dots are image views
 * tagged "dot<index>". The constructor builds as many as the dots attribute asks for, and setSize
 * rebuilds them. setPosition looks up the old and new dots by tag, plays a collapse animation on
 * the old one and an expand animation on the new one.
 */
package com.torrolix.app.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import com.torrolix.app.R
import com.torrolix.app.utils.dpToPx

class DotsView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attributeSet, defStyle) {

    private var currentDotPosition: Int? = null

    init {
        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.DotsView, defStyle, defStyleRes)
        val size = typedArray.getInt(R.styleable.DotsView_dots, 0)

        removeAllViews()
        for (i in 0 until size) {
            val dot = buildDot(i)
            addView(dot, 20.dpToPx, 6.dpToPx)
        }

        typedArray.recycle()
    }

    private fun animateDot(index: Int) {
        if (currentDotPosition != null && currentDotPosition == index) {
            return
        }

        // Before the first position is set, the tag is "dotnull", which matches no dot, so nothing
        // collapses.
        val dotToCollapse: ImageView? = findViewWithTag<ImageView>("dot$currentDotPosition")
        // An index with no dot, such as 5 in a five-dot row, throws before the current position
        // changes.
        val dotToExpand = findViewWithTag<ImageView>("dot$index") ?: error("Wrong position")
        currentDotPosition = index

        // Each call creates fresh drawables so the two animations run independently; create can
        // return null, hence the safe calls.
        val drawable = AnimatedVectorDrawableCompat.create(context, R.drawable.page_dot_anim_collapse)
        dotToCollapse?.setImageDrawable(drawable)
        drawable?.start()
        val newDrawable = AnimatedVectorDrawableCompat.create(context, R.drawable.page_dot_anim_expand)
        dotToExpand.setImageDrawable(newDrawable)
        newDrawable?.start()
    }

    private fun buildDot(number: Int): ImageView {
        val dot = ImageView(context)
        dot.tag = "dot$number"
        dot.setImageResource(R.drawable.page_dot)
        return dot
    }

    fun setPosition(index: Int) = animateDot(index)

    fun setSize(dotNumber: Int) {
        removeAllViews()

        repeat(dotNumber) {
            val dot = buildDot(it)
            addView(dot, 20.dpToPx, 6.dpToPx)
        }
    }
}
