/*
 * Animates a ViewPager2 page change with a chosen duration and interpolator by driving a fake drag
 * from a ValueAnimator, between beginFakeDrag at start and endFakeDrag at end.
 */
package com.torrolix.app.utils

import android.animation.Animator
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.view.animation.AccelerateDecelerateInterpolator

import androidx.viewpager2.widget.ViewPager2

/**
 * Scrolls to [item] by a fake drag animated over [duration].
 */
fun ViewPager2.setCurrentItem(
    item: Int,
    duration: Long,
    interpolator: TimeInterpolator = AccelerateDecelerateInterpolator(),
    pagePxWidth: Int = width // Default value taken from getWidth() from ViewPager2 view
) {
    // One page width per page moved. Example: width 1080 going from page 1 to page 3 animates 0 to
    // 2160, and a backward move gives a negative target.
    val animator = ValueAnimator.ofInt(0, pagePxWidth * (item - currentItem))
    var previousValue = 0

    animator.addUpdateListener { valueAnimator ->
        val currentValue = valueAnimator.animatedValue as Int
        // fakeDragBy is relative, so only the change since the last frame is dragged. The value is
        // negated because a leftward drag advances the pager.
        val currentPxToDrag = (currentValue - previousValue).toFloat()
        fakeDragBy(-currentPxToDrag)
        previousValue = currentValue
    }

    animator.addListener(object : Animator.AnimatorListener {
        override fun onAnimationCancel(animation: Animator) {
        }

        override fun onAnimationEnd(animation: Animator) {
            endFakeDrag()
        }

        override fun onAnimationRepeat(animation: Animator) {
        }

        override fun onAnimationStart(animation: Animator) {
            beginFakeDrag()
        }
    })

    animator.interpolator = interpolator
    animator.duration = duration
    animator.start()
}
