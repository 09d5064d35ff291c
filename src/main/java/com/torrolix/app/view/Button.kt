/*
 * Styles a button from XML attributes or code by mapping a Variant to a background drawable,
 * corner outline and text size, and a Size to a fixed height and minimum width. The constructor
 * reads the size, variant, pressed and ambient attributes into fields, then calls update once to
 * apply everything. setVariant later changes only the variant and re-runs update, leaving the size
 * and text appearance as they were.
 */
package com.torrolix.app.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.TextViewCompat
import com.torrolix.app.R
import com.torrolix.app.common.CornersOutlineProvider
import com.torrolix.app.utils.addForegroundCircleRipple
import com.torrolix.app.utils.dpToPx
import com.torrolix.app.utils.setAmbient

open class Button @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) : AppCompatButton(context, attributeSet, defStyle) {

    enum class Variant {
        PRIMARY,
        SECONDARY,
        SECONDARY_B,
        TEXT,
        CHIPS,
        CHIPS_SECONDARY,
        CHIPS_SECONDARY_2
    }

    enum class Size { SMALL, NORMAL, LARGE, CUSTOM }

    private var variant = Variant.PRIMARY
    private var size = Size.LARGE

    init {
        addForegroundCircleRipple()

        val styledAttributes =
            context.obtainStyledAttributes(attributeSet, R.styleable.Button, defStyle, defStyleRes)

        gravity = Gravity.CENTER
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The attribute values are enum ordinals: the default 2 picks LARGE and the default 0 on
        // the next line picks PRIMARY, and a value outside the enum's range throws here.
        size = Size.values()[styledAttributes.getInt(R.styleable.Button_size, 2)]
        variant = Variant.values()[styledAttributes.getInt(R.styleable.Button_variant, 0)]
        isClickable = true

        if (styledAttributes.getBoolean(R.styleable.Button_pressed, false)) {
            isPressed = true
        }

        // Ambient buttons get a white ambient effect and are raised by 16 pixels of translationZ.
        if (styledAttributes.getBoolean(R.styleable.Button_ambient, false)) {
            setAmbient(R.color.white)
            translationZ = 16f
        }

        update()

        styledAttributes.recycle()
    }

    /**
     * Passing skipSize as true stops after the background and outline, so the height, minimum
     * width and text appearance set earlier stay in place.
     */
    private fun update(skipSize: Boolean = false) {
        var resource: Int? = null
        var textAppearance = R.style.AppTextBold

        when (variant) {
            Variant.PRIMARY -> {
                resource = R.drawable.rounded_bg_white
                outlineProvider = CornersOutlineProvider(radius = 12f)
                textSize = 18f
            }
            Variant.SECONDARY -> {
                resource = R.drawable.button_blue_gradient
                outlineProvider = CornersOutlineProvider(radius = 16f)
                setTextColor(ResourcesCompat.getColorStateList(context.resources, R.color.white, context.theme))
                textSize = 18f
            }
            Variant.SECONDARY_B -> {
                resource = R.drawable.button_blue_gradient_secondary
                outlineProvider = CornersOutlineProvider(radius = 16f)
                setTextColor(ResourcesCompat.getColorStateList(context.resources, R.color.white, context.theme))
                textSize = 18f
            }
            Variant.TEXT -> {
                outlineProvider = CornersOutlineProvider(radius = 12f)
                textSize = 18f
                resource = R.drawable.rounded_bg_white
            }
            Variant.CHIPS -> {
                outlineProvider = CornersOutlineProvider(radius = 10f)
                textSize = 15f
                resource = R.drawable.button_chips_background
            }
            Variant.CHIPS_SECONDARY -> {
                outlineProvider = CornersOutlineProvider(radius = 10f)
                textSize = 15f
                resource = R.drawable.button_chips_bg_secondary
            }
            Variant.CHIPS_SECONDARY_2 -> {
                outlineProvider = CornersOutlineProvider(radius = 10f)
                textSize = 15f
                resource = R.drawable.btn_chips_bg_secondary_2
            }
        }

        // Clipping to the outline cuts the view's drawing to the rounded corners picked above.
        clipToOutline = true
        background = if (resource != null)
            ResourcesCompat.getDrawable(context.resources, resource, context.theme) else null

        if (skipSize) {
            return
        }

        // Heights are exact and widths are only a floor: for example, a LARGE button is 60dp high
        // and at least 280dp wide, converted to pixels by dpToPx.
        when (size) {
            Size.SMALL -> {
                height = 24.dpToPx
                minWidth = 80.dpToPx
            }
            Size.NORMAL -> {
                height = 40.dpToPx
                minWidth = 130.dpToPx
            }
            Size.LARGE -> {
                height = 60.dpToPx
                minWidth = 280.dpToPx
            }
            // CUSTOM sets no height or minimum width and only resets the layout params to wrap
            // content.
            Size.CUSTOM -> {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
        }

        // Every variant uses the same bold text appearance, and it is applied last, after textSize
        // and colors have been set.
        TextViewCompat.setTextAppearance(this, textAppearance)
    }

    /**
     * Set variant to the button
     */
    fun setVariant(variant: Variant) {
        // This replaces the variant read from XML; only its drawable, outline, text size and
        // colors are reapplied.
        this.variant = variant
        update(true)
    }
}
