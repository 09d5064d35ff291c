/*
 * A vertical column with a 54 dp square icon above a one-line name label. Both are filled through
 * setIcon and setText. In the layout editor, sample content is shown instead.
 */
package com.torrolix.app.feature.editScreen.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.res.ResourcesCompat
import com.torrolix.app.R
import com.torrolix.app.utils.color
import com.torrolix.app.utils.dpToPx

class SocialView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    private val nameView = AppCompatTextView(context).apply {
        id = View.generateViewId()
        ellipsize = TextUtils.TruncateAt.END
        typeface = ResourcesCompat.getFont(context, R.font.outfit_bold)
        setTextColor(context.color(R.color.black))
        textSize = 9F
        textAlignment = View.TEXT_ALIGNMENT_CENTER
        setSingleLine()
    }
    private val iconView = AppCompatImageView(context).apply {
        id = View.generateViewId()
        // This background is drawn behind whatever image setIcon supplies.
        setBackgroundResource(R.drawable.bg_social_btn)
    }

    init {
        orientation = VERTICAL
        if (isInEditMode) {
            nameView.setText(R.string.instagram)
            iconView.setImageResource(R.drawable.ic_social_insta_round)
        }
        val size = 54.dpToPx
        // The name is given a fixed 70 dp width, so longer names are cut off with an ellipsis.
        val nameSize = 70.dpToPx
        addView(iconView, LayoutParams(size, size).apply {
            // Centres the icon within the column, which can be wider when the 70 dp label is wider
            // than the icon.
            gravity = Gravity.CENTER
        })
        addView(nameView, LayoutParams(nameSize, LayoutParams.WRAP_CONTENT).apply {
            topMargin = 4.dpToPx
        })
    }

    fun setIcon(icon: Int) {
        iconView.setImageResource(icon)
    }

    fun setText(text: String) {
        nameView.setText(text)
    }
}
