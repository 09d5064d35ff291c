/*
 * Draws a row of page dots plus a highlighted dot that slides between them as a ViewPager2
 * scrolls. setUpWithViewPager places the highlight at the pager's current page and registers a
 * page callback. Each callback event posts an x update to the view's message queue. setActiveDotX
 * redraws only when x actually changes. onMeasure fixes the view's size from dotsCount, dot size
 * and margin, whatever the parent offers.
 */
package com.torrolix.app.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.graphics.withTranslation
import androidx.viewpager2.widget.ViewPager2
import com.torrolix.app.R
import com.torrolix.app.utils.color
import com.torrolix.app.utils.dpToPx

class PagerDotsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {


    private val paintActive = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = context.color(R.color.grey_50)
    }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = context.color(R.color.grey_07)
    }

    private val dotSize = 5.dpToPx.toFloat()
    private val halfDotSize = dotSize / 2f
    private val innerMargin = 8.dpToPx.toFloat()
    /**
     * Distance between the left edges of neighbouring dots, so dot i sits at i times this value.
     */
    private val dotSizePlusMargin = dotSize + innerMargin

    private var activeDotX = 0f
    private var dotsCount = 3

    private fun setActiveDotX(value: Float) {
        if (activeDotX != value) {
            activeDotX = value
            invalidate()
        }
    }

    private val pagerListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            post {
                // The offset is clamped to [0, 0.999], so during a scroll the highlight stops just
                // short of the next dot. For example, position 1 with offset 0.5 gives x = 1.5 ×
                // (5dp + 8dp).
                val v = Math.max(0f, Math.min(positionOffset, 0.999f))
                setActiveDotX(dotSizePlusMargin * Math.max(0f, position.toFloat() + v))
            }
        }

        override fun onPageSelected(position: Int) {
            // This snaps the highlight exactly onto the selected page's dot, without the partial
            // offset used while scrolling.
            post { setActiveDotX(dotSizePlusMargin * Math.max(position.toFloat(), 0f)) }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        //draw dots
        for (i in 0..dotsCount) {
            // The canvas is shifted by i dot steps, so each circle is drawn at the same local
            // centre (half, half).
            canvas.withTranslation(dotSizePlusMargin * i, 0f) {
                //draw circle
                drawCircle(halfDotSize, halfDotSize, halfDotSize, paint)
            }
        }

        //draw active dot
        canvas.withTranslation(activeDotX, 0f) {
            drawCircle(halfDotSize, halfDotSize, halfDotSize, paintActive)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // With the default of 3 dots, the width is 3 × 5dp + 2 × 8dp = 31dp and the height is one
        // dot.
        super.onMeasure(
            MeasureSpec.makeMeasureSpec((dotSize * dotsCount + (dotsCount - 1) * innerMargin).toInt(), MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(dotSize.toInt(), MeasureSpec.EXACTLY)
        )
    }

    fun setUpWithViewPager(viewPager: ViewPager2) {
        // This sets the highlight before any scroll event arrives, so it matches the page already
        // showing.
        setActiveDotX(dotSizePlusMargin * Math.max(viewPager.currentItem.toFloat(), 0f))
        viewPager.registerOnPageChangeCallback(pagerListener)
    }

}
