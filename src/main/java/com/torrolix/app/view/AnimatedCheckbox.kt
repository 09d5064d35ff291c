/*
 * A Lottie checkbox that animates between states by feeding frames from a ValueAnimator. It keeps
 * one animator so that a new call cancels the animation still running.
 */
package com.torrolix.app.view

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import com.airbnb.lottie.LottieAnimationView
import com.torrolix.app.R

class AnimatedCheckbox @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : LottieAnimationView(context, attrs, defStyleAttr) {


    private var valueAnimator: ValueAnimator? = null

    init {

        setAnimation(R.raw.checkbox)

        // Layout previews show the checked state.
        if(isInEditMode)
            setChecked(true)

    }

    fun setChecked(checked: Boolean) {
        valueAnimator?.cancel()
        valueAnimator?.removeAllListeners()

        // Checking plays frames 0 to 15 and unchecking plays frames 15 to 30, each over 400 ms.
        valueAnimator = if (checked) {
            ValueAnimator.ofInt(0, 15)
        } else {
            ValueAnimator.ofInt(15, 30)
        }

        valueAnimator?.apply {

            addUpdateListener { setFrame(it.animatedValue as Int) }
            duration = 400
            start()
        }
    }


}
