/*
 * A framed button that shows a single-line label with an icon above it, plus an optional AI badge
 * in the top-end corner. Its text, icon and badge visibility come from EditorButton styleable
 * attributes when the view is inflated, or from sample values in the layout editor. setIcon,
 * setText and withAiIcon change them afterwards.
 */
package com.torrolix.app.feature.editScreen.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import com.torrolix.app.R
import com.torrolix.app.utils.color
import com.torrolix.app.utils.dpToPx

class EditorButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The icon is drawn as the label's top compound drawable, 6 dp above the text.
     */
    private val textView = AppCompatTextView(context).apply {
        id = View.generateViewId()
        typeface = ResourcesCompat.getFont(context, R.font.outfit_black)
        setTextColor(context.color(R.color.black))
        textSize = 11F
        gravity = Gravity.CENTER
        includeFontPadding = false
        compoundDrawablePadding = 6.dpToPx
        setSingleLine()
    }

    /**
     * The badge starts hidden; only the attribute or withAiIcon makes it visible.
     */
    private val aiView = AppCompatImageView(context).apply {
        setImageResource(R.drawable.ic_ai)
        scaleType = ImageView.ScaleType.CENTER
        visibility = GONE
    }

    var withAiIcon: Boolean = false
        set(value) {
            field = value
            aiView.visibility = if (value) {
                VISIBLE
            } else {
                GONE
            }
        }

    init {
        setBackgroundResource(R.drawable.bg_before_after_btn)
        minimumWidth = 105.dpToPx
        minimumHeight = 72.dpToPx
        // The label sits at the bottom centre, 10 dp from the bottom edge.
        val textParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        ).apply {
            gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
            bottomMargin = 10.dpToPx
        }
        val iconParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        ).apply {
            // The badge is pinned to the top-end corner, with a 7 dp inset on both sides.
            gravity = Gravity.TOP or Gravity.END
            setMargins(0, 7.dpToPx, 7.dpToPx, 0)
        }
        // The layout preview shows a fixed crop label and icon instead of reading attributes.
        if (isInEditMode) {
            textView.apply {
                setText(R.string.general_crop)
                setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_crop, 0, 0)
            }
        } else {
            // The typed array is recycled once the text, icon and badge flag have been read.
            val attributes = context.theme.obtainStyledAttributes(
                attrs, R.styleable.EditorButton, 0, 0
            )
            textView.apply {
                text = attributes.getText(R.styleable.EditorButton_text)
                // The icon is only applied when the attribute is present; otherwise the label has
                // no drawable.
                attributes.getDrawable(R.styleable.EditorButton_icon)?.let { icon ->
                    setCompoundDrawablesRelativeWithIntrinsicBounds(null, icon, null, null)
                }
            }
            aiView.visibility =
                if (attributes.getBoolean(R.styleable.EditorButton_withAiIcon, false)) {
                    VISIBLE
                } else {
                    GONE
                }
            attributes.recycle()
        }
        addView(textView, textParams)
        addView(aiView, iconParams)
    }

    fun setIcon(icon: Int) {
        // The ic_ai_avatars icon gets no gap above the text, while every other icon keeps 6 dp.
        textView.compoundDrawablePadding = if (icon == R.drawable.ic_ai_avatars) {
            0
        } else {
            6.dpToPx
        }
        // Takes a drawable resource id for the top slot; 0 leaves the other sides empty.
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, icon, 0, 0)
    }

    fun setText(text: String) {
        textView.text = text
    }
}
