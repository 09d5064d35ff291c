/*
 * Extension helpers for Android animations: tinting every layer of a Lottie animation with one
 * color, turning the four-method AnimatorListener into optional lambdas, shrinking a ClipDrawable
 * from full to empty, and starting a Lottie animation only when it is idle. The two Lottie
 * listener helpers clear all existing animator listeners before adding their own. Whichever of
 * onLottieListener or playOnAnimationEnd runs last therefore owns the view's callbacks.
 */
package com.torrolix.app.utils

import android.animation.Animator
import android.animation.ObjectAnimator
import android.graphics.ColorFilter
import android.graphics.drawable.ClipDrawable
import android.view.ViewPropertyAnimator
import android.widget.ImageView

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.SimpleColorFilter
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.value.LottieValueCallback

fun LottieAnimationView.changeLayersColor(@ColorRes colorRes: Int) {
    val color = ContextCompat.getColor(context, colorRes)
    val filter = SimpleColorFilter(color)
    // The "**" key path matches every layer and content, so the color filter covers the whole
    // animation.
    val keyPath = KeyPath("**")
    val callback = LottieValueCallback<ColorFilter>(filter)
    this.addValueCallback(keyPath, LottieProperty.COLOR_FILTER, callback)
}

fun ViewPropertyAnimator.onAnimListener(
    onStart: (() -> Unit)? = null,
    onRepeat: (() -> Unit)? = null,
    onCancel: (() -> Unit)? = null,
    onEnd: (() -> Unit)? = null
) {
    // setListener replaces any listener already set on this animator, and a null lambda turns that
    // event into a no-op.
    this.setListener(object : Animator.AnimatorListener {
        override fun onAnimationRepeat(p0: Animator) {
            onRepeat?.invoke()
        }

        override fun onAnimationEnd(p0: Animator) {
            onEnd?.invoke()
        }

        override fun onAnimationCancel(p0: Animator) {
            onCancel?.invoke()
        }

        override fun onAnimationStart(p0: Animator) {
            onStart?.invoke()
        }
    })
}

fun LottieAnimationView.onLottieListener(
    onStart: (() -> Unit)? = null,
    onRepeat: (() -> Unit)? = null,
    onCancel: (() -> Unit)? = null,
    onEnd: (() -> Unit)? = null
) {
    // Clearing first stops repeated calls from stacking listeners, but it also removes listeners
    // added elsewhere, including the one from playOnAnimationEnd.
    removeAllAnimatorListeners()
    addAnimatorListener(object : Animator.AnimatorListener {
        override fun onAnimationRepeat(animation: Animator) {
            onRepeat?.invoke()
        }

        override fun onAnimationEnd(animation: Animator) {
            onEnd?.invoke()
        }

        override fun onAnimationCancel(animation: Animator) {
            onCancel?.invoke()
        }

        override fun onAnimationStart(animation: Animator) {
            onStart?.invoke()
        }
    })
}


fun ImageView.playClipAnim(animDuration: Long) {
    // The drawable is expected to be a ClipDrawable
    val clipDrawable: ClipDrawable = drawable as ClipDrawable

    // ClipDrawable levels run from 0 to 10000, so the image starts fully shown and the animator
    // clips it down to nothing; the cast above throws ClassCastException for any other drawable.
    clipDrawable.level = 10000

    ObjectAnimator.ofInt(clipDrawable, "level", 10000, 0).apply {
        duration = animDuration
        start()
    }
}

fun LottieAnimationView.playOnAnimationEnd(function: () -> Unit) {
    // While playing, the call returns at once: listeners are not replaced, playback is not
    // restarted, and function is not run for this call.
    if (isAnimating) return
    removeAllAnimatorListeners()
    addAnimatorListener(object : Animator.AnimatorListener {
        override fun onAnimationRepeat(animation: Animator) {
        }

        override fun onAnimationEnd(animation: Animator) {
            function()
        }

        override fun onAnimationCancel(animation: Animator) {
        }

        override fun onAnimationStart(animation: Animator) {
        }
    })
    playAnimation()
}

fun LottieAnimationView.safePlay() {
    if (isAnimating) return
    playAnimation()
}
