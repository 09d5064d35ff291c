/*
 * Inflates a popup layout into a ConstraintLayout and fills it from a Data value in a single init
 * call. Empty text fields decide which parts are shown. The binding is public so callers such as a
 * hosting dialog can attach click handlers to its views.
 */
package com.torrolix.app.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.torrolix.app.R
import com.torrolix.app.databinding.PopupViewBinding
import com.torrolix.app.utils.gone

class PopupView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0) :
        ConstraintLayout(context, attributeSet, defStyle) {

    /**
     * Only imageRes is required. Every text defaults to empty and every callback to null.
     */
    data class Data(
        @DrawableRes val imageRes: Int,
        val title: String = "",
        val subTitle: String = "",
        val actionText: String = "",
        val cancelText: String = "",
        val showNavBar: Boolean = false,
        val cancel: (() -> Unit)? = null,
        val action: (() -> Unit)? = null,
        val onDismiss: (() -> Unit)? = null
    )

    val binding: PopupViewBinding = PopupViewBinding.inflate(LayoutInflater.from(context), this)

    /**
     * This returns the same binding exposed by the binding property, after all views are filled.
     */
    fun init(data: Data): PopupViewBinding {
        with(binding) {
            imagePopup.setImageResource(data.imageRes)
            textTitle.text = data.title
            textDescription.text = data.subTitle
            buttonAction.text = data.actionText
            // An empty cancelText falls back to the general cancel string, so the cancel button
            // always has a label.
            buttonCancel.text = data.cancelText.ifEmpty { context.getString(R.string.general_cancel) }
            textDescription.gone(data.subTitle.isEmpty())
            buttonAction.gone(data.actionText.isEmpty())
            // The divider follows the action button's visibility rule, since both depend on
            // actionText being empty.
            divider.root.gone(data.actionText.isEmpty())
        }
        return binding
    }
}
