/*
 * Renders a dimmed, blurred copy of a window as this layout's backdrop. The constructor stacks two
 * full-size children: a plain view that later receives the blurred image, and a translucent
 * colored image view drawn over it as a dim layer. Nothing is blurred until init is called with a
 * window. Its screenshot then goes through Toolkit.blur and becomes the lower child's background,
 * and failures are only logged.
 */
package com.torrolix.app.view

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.View
import android.view.Window
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import com.google.android.renderscript.Toolkit
import com.torrolix.app.R
import com.torrolix.app.utils.color
import com.torrolix.app.utils.takeScreenShot
import timber.log.Timber

class BlurBackgroundView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val blurredBackgroundView: View

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.BlurBackgroundView, defStyleAttr, 0)

        blurredBackgroundView = View(context)
        addView(blurredBackgroundView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)

        // Added after the blur target, so it draws on top; alpha 0.6 lets the blur show through
        // the dimColor, which defaults to black.
        AppCompatImageView(context).also {
            it.alpha = 0.6f
            it.setImageDrawable(ColorDrawable(a.getColor(R.styleable.BlurBackgroundView_dimColor, context.color(R.color.black))))
            addView(it, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        }

        a.recycle()
    }

    private fun blurBackground(window: Window) = window.takeScreenShot(
        {
            blurredBackgroundView.background = BitmapDrawable(resources, Toolkit.blur(it, 25))
        },
        this::onError
    )

    private fun onError(it: Throwable) {
        Timber.e(it)
    }

    fun init(window: Window) {
        blurBackground(window)
    }
}
