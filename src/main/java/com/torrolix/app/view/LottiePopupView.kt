/*
 * Shows a popup layout with a Lottie animation, a title and an action button, filled in from a
 * Data value passed to init.
 */
package com.torrolix.app.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.RawRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.torrolix.app.databinding.LottiePopupViewBinding
import com.torrolix.app.utils.gone

class LottiePopupView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attributeSet, defStyle) {

    val binding: LottiePopupViewBinding = LottiePopupViewBinding.inflate(LayoutInflater.from(context), this)

    fun init(data: Data) = binding.apply {
        lottieImage.setAnimation(data.lottieRes)
        textTitle.setText(data.title)
        buttonAction.setText(data.actionText)
        // The button's gone state follows whether actionText is empty, which is its default.
        buttonAction.gone(data.actionText.isEmpty())
    }

    /**
     * lottieRes must be a raw resource id; title and actionText default to empty strings, and the
     * callbacks default to null.
     */
    data class Data(
        @RawRes
        val lottieRes: Int,
        val title: String = "",
        val actionText: String = "",
        val showNavBar: Boolean = false,
        val action: (() -> Unit)? = null,
        val onDismiss: (() -> Unit)? = null
    )
}
