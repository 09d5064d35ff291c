/*
 * View extensions that slide a view vertically by animating translationY with ObjectAnimator over
 * mDuration milliseconds, 1000 by default. Each starts the animation at once and attaches the
 * optional listener after that. Two of them run from a fixed ±240 px offset back to the
 * translationY the view had when called, and the third runs from 150 px to 0.
 */
package com.torrolix.app.utils

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View

@Deprecated("Do not use this shit")
fun View.slideDownNeg(
    animList: Animator.AnimatorListener? = null,
    mDuration: Long = 1_000
) {
    // With translationY 0, the view jumps to -240 px, above its place, and slides down to 0.
    val viewDropAnimation: ObjectAnimator = ObjectAnimator.ofFloat(
        this,
        View.TRANSLATION_Y, -240F, this.translationY
    ).apply {
        duration = mDuration
        start()
    }
    if (animList != null)
        viewDropAnimation.addListener(animList)
}


@Deprecated("Do not use this shit")
fun View.slideUpNegTranslation(
    animList: Animator.AnimatorListener? = null,
    mDuration: Long = 1_000
) {
    val viewDropAnimation = ObjectAnimator.ofFloat(
        this,
        View.TRANSLATION_Y, 240F, this.translationY
    ).apply {
        duration = mDuration
        start()
    }
    if (animList != null)
        viewDropAnimation.addListener(animList)
}

@Deprecated("Do not use this shit")
fun View.slideUpBottomTop(
    animList: Animator.AnimatorListener? = null,
    mDuration: Long = 1_000
) {
    // Ends at 0 rather than the current translationY, so any offset the view already had is
    // dropped.
    val viewDropAnimation = ObjectAnimator.ofFloat(
        this,
        View.TRANSLATION_Y, 150F, 0f
    ).apply {
        duration = mDuration
        start()
    }
    if (animList != null)
        viewDropAnimation.addListener(animList)
}
