/*
 * Shows an alert layout filled from a Data value: an image, a title, an optional description and
 * an optional action button. The callbacks in Data are not invoked here; AlertPopupViewDialog
 * attaches them to the button and the close icon.
 */
package com.torrolix.app.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.torrolix.app.databinding.AlertDialogBinding
import com.torrolix.app.utils.gone

class AlertPopupView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    data class Data(
        @DrawableRes val imageRes: Int,
        val title: String = "",
        val subTitle: String = "",
        val actionText: String = "",
        val showNavBar: Boolean = false,
        val cancel: (() -> Unit)? = null,
        val action: (() -> Unit)? = null,
        val onDismiss: (() -> Unit)? = null
    )


    /**
     * Inflating with this as the parent attaches the layout's views directly into this
     * ConstraintLayout.
     */
    val binding = AlertDialogBinding.inflate(
        LayoutInflater.from(
            context
        ), this
    )

    fun init(data: Data) = binding.apply {
        imagePopup.setImageResource(data.imageRes)
        textTitle.text = data.title
        textDescription.text = data.subTitle
        buttonAction.text = data.actionText
        /**
         * Each view is passed to gone together with whether its text is empty, so an empty
         * subTitle or actionText controls that view's visibility.
         */
        textDescription.gone(data.subTitle.isEmpty())
        buttonAction.gone(data.actionText.isEmpty())
    }

}
