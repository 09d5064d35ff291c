/*
 * A full-size overlay with a dim background and a looping dots Lottie animation centred in it.
 * Because the overlay is focusable and clickable, it consumes touches, so views underneath cannot
 * be tapped while it is shown.
 */
package com.torrolix.app.feature.editScreen.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.torrolix.app.R
import com.torrolix.app.utils.color
import com.torrolix.app.utils.dpToPx

class ProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val lottieView = LottieAnimationView(context).apply {
        id = View.generateViewId()
        setAnimation(R.raw.dots_progress)
        playAnimation()
        repeatCount = LottieDrawable.INFINITE
    }

    init {
        isFocusable = true
        isClickable = true
        setBackgroundColor(context.color(R.color.black_40))
        // The animation box is 56 dp square: 32 dp plus 12 dp of padding on each side.
        val size = (32 + 12 * 2).dpToPx
        addView(
            lottieView, LayoutParams(
                size, size, Gravity.CENTER
            )
        )
    }
}
