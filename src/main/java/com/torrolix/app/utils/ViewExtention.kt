/*
 * Extension helpers for Android views cover theme-resolved ripples, ConstraintSet editing, layout
 * inflation with an optional theme overlay, click throttling, lifecycle-bound delayed actions,
 * margin and padding changes, TabLayout child tweaks, styled-attribute reading and Glide image
 * loading. Most functions stand alone. The View and ViewGroup inflate overloads both route to
 * Context.inflate, which decides whether to wrap the context in a theme. Functions that return
 * this.apply can be chained. The TabLayout helpers read its first child and assume it is a
 * ViewGroup holding the tabs.
 */
package com.torrolix.app.utils

import android.content.Context
import android.content.res.TypedArray
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.SystemClock
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.annotation.StyleRes
import androidx.annotation.StyleableRes
import androidx.appcompat.view.ContextThemeWrapper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.findViewTreeLifecycleOwner

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.material.tabs.TabLayout
import com.torrolix.app.R

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Because resolveRefs is true, resourceId points at the theme's drawable. This is the borderless
 * variant, whose ripple can spread beyond the view's bounds.
 */
fun View.addBackgroundCircleRipple() {
    val outValue = TypedValue()
    context.theme.resolveAttribute(android.R.attr.selectableItemBackgroundBorderless, outValue, true)
    setBackgroundResource(outValue.resourceId)
}

/**
 * Uses the same lookup with the bounded ripple. Setting it as the background replaces any existing
 * background.
 */
fun View.addBackgroundRipple() {
    val outValue = TypedValue()
    context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
    setBackgroundResource(outValue.resourceId)
}

/**
 * Puts the ripple in the foreground, so the current background stays visible beneath it.
 */
fun View.addForegroundCircleRipple() {
    val outValue = TypedValue()
    context.theme.resolveAttribute(android.R.attr.selectableItemBackgroundBorderless, outValue, true)
    foreground = ContextCompat.getDrawable(context, outValue.resourceId)
}

fun View.addForegroundRipple() {
    val outValue = TypedValue()
    context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
    foreground = ContextCompat.getDrawable(context, outValue.resourceId)
}

/**
 * Starts from an empty ConstraintSet, so applying it drops every constraint that block does not
 * declare again.
 */
fun ConstraintLayout.applyClearConstraint(block: ConstraintSet.() -> Unit) = ConstraintSet().also { it.block() }.applyTo(this)

/**
 * Clones the layout's current constraints first, so block only changes the constraints it touches.
 */
fun ConstraintLayout.applyConstraint(block: ConstraintSet.() -> Unit) = ConstraintSet().apply {
    clone(this@applyConstraint)
    block()
}.applyTo(this)

/**
 * When themeResId is given, inflation goes through a ContextThemeWrapper, so theme attributes in
 * the layout resolve against that overlay. root only supplies layout params unless attachToRoot is
 * true.
 */
fun Context.inflate(
    @LayoutRes resId: Int,
    root: ViewGroup? = null,
    attachToRoot: Boolean = false,
    themeResId: Int? = null
): View {
    val inflater = if (themeResId != null) LayoutInflater.from(ContextThemeWrapper(this, themeResId)) else LayoutInflater.from(this)
    return inflater.inflate(resId, root, attachToRoot)
}

/**
 * Inflates with no parent, so layout_ attributes on the layout's root element have no LayoutParams
 * to go into.
 */
fun View.inflate(@LayoutRes resId: Int, @StyleRes themeResId: Int? = null): View {
    return context.inflate(resId, null, false, themeResId)
}

/**
 * Passing this as root turns the inflated root's layout_ attributes into this group's LayoutParams
 * type, even when the view is not attached.
 */
fun ViewGroup.inflate(@LayoutRes resId: Int, attachToRoot: Boolean = false, themeResId: Int? = null): View {
    return context.inflate(resId, this, attachToRoot, themeResId)
}

/**
 * Turns off clipping on the TabLayout's first child and, if it is a ViewGroup, on that child's
 * first child too, so their content can draw past their bounds. Throws ClassCastException if the
 * TabLayout's first child is not a ViewGroup.
 */
fun TabLayout.notClipChildren() {
    (this.getChildAt(0) as ViewGroup).apply {
        clipToPadding = false
        clipChildren = false
        if (getChildAt(0) is ViewGroup) {
            (getChildAt(0) as ViewGroup).clipToPadding = false
            (getChildAt(0) as ViewGroup).clipChildren = false
        }
    }
}

/**
 * The last-click time lives in this closure, so each call gives the view its own throttle.
 * Example: clicks at uptime 5000 and 5600 ms fire once, and a click at 6100 fires again because
 * 6100 - 5000 > 1000.
 */
fun View.safeClick(listener: () -> Unit) {
    var initialClickTime = 0L
    setOnClickListener {
        if (SystemClock.uptimeMillis() - initialClickTime > 1000) {
            initialClickTime = SystemClock.uptimeMillis()
            listener()
        }
    }
}

/**
 * Same as above, but the window length is chosen by the caller.
 */
fun View.safeClick(throttleTime: Long, listener: () -> Unit) {
    var initialClickTime = 0L
    setOnClickListener {
        if (SystemClock.uptimeMillis() - initialClickTime > throttleTime) {
            initialClickTime = SystemClock.uptimeMillis()
            listener()
        }
    }
}

/**
 * Launches in the view tree's lifecycle scope, so the delayed block is cancelled when that
 * lifecycle is destroyed. It returns null and runs nothing when the view has no lifecycle owner
 * yet.
 */
fun <T : View> T.safeDelay(timeMillis: Long, block: T.() -> Unit) = this.findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope?.launch(Dispatchers.Main) {
    delay(timeMillis)
    block()
}

/**
 * Returning true marks the long press as consumed.
 */
fun View.safeLongClick(listener: () -> Unit) {
    setOnLongClickListener {
        listener()
        true
    }
}

/**
 * Outline shadow colours exist only from API 28, so on older versions this does nothing. The
 * ambient and spot shadows get the same colour.
 */
fun View.setAmbient(@ColorRes color: Int) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        outlineAmbientShadowColor = ContextCompat.getColor(context, color)
        outlineSpotShadowColor = ContextCompat.getColor(context, color)
    }
}

/**
 * A null argument keeps the current margin, so setMargins(top = 8) changes only the top margin. If
 * layoutParams are not MarginLayoutParams, nothing changes.
 */
fun View.setMargins(left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) = this.apply {
    val params = (layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
        setMargins(left ?: leftMargin, top ?: topMargin, right ?: rightMargin, bottom ?: bottomMargin)
    }
    if (params != null) {
        layoutParams = params
    }
}

fun View.setPaddings(all: Int) = this.apply {
    setPadding(all, all, all, all)
}

/**
 * Gives every tab horizontal pixels of start and end margin, so neighbouring tabs end up 2 *
 * horizontal apart. Each tab must use LinearLayout.LayoutParams.
 */
fun TabLayout.setTabMargins(horizontal: Int) {
    val tabs = getChildAt(0) as ViewGroup

    for (i in 0 until tabs.childCount) {
        val tab = tabs.getChildAt(i)
        val tabParams = tab.layoutParams as LinearLayout.LayoutParams

        tabParams.marginEnd = horizontal
        tabParams.marginStart = horizontal

        tab.layoutParams = tabParams
        requestLayout()
    }
}

/**
 * Loads border_stroke_radius_12, passes it the resolved colour, width and radius through stroke,
 * then sets it as the background.
 */
fun View.strokeBorder(@ColorRes colorRes: Int, radius: Float = 4f, width: Int = 2) {
    val nodeDrawable = context.drawable(R.drawable.border_stroke_radius_12)
    nodeDrawable.stroke(
        strokeColor = context.color(colorRes),
        width = width,
        radius = radius
    )
    background = nodeDrawable
}

/**
 * The finally block recycles the TypedArray even when block throws, so it must not be kept after
 * block returns.
 */
fun AttributeSet.use(
    context: Context,
    @StyleableRes attrs: IntArray,
    @AttrRes defStyleAttr: Int = 0,
    @StyleRes defStyleRes: Int = 0,
    block: TypedArray.() -> Unit
) {
    context.obtainStyledAttributes(this, attrs, defStyleAttr, defStyleRes).apply {
        try {
            block()
        } finally {
            recycle()
        }
    }
}

/**
 * Postpones the fragment's enter transition until this view is about to draw, so shared-element
 * targets exist when it runs. The listener returns true so the draw goes ahead.
 */
fun View.waitingSharedElements(fragment: Fragment) {
    fragment.postponeEnterTransition()
    viewTreeObserver.addOnPreDrawListener {
        fragment.startPostponedEnterTransition()
        true
    }
}

/**
 * Focus is requested first because showSoftInput acts on the focused view. SHOW_IMPLICIT is a
 * request the system may decline.
 */
fun View.showKeyboard() {
    requestFocus()
    context.getSystemService(InputMethodManager::class.java)
        ?.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

/**
 * Both listener methods return false, so Glide still puts the result or error drawable into this
 * ImageView after the optional callback runs.
 */
fun ImageView.withGlide(
    model: Any?,
    doOnError: (() -> Unit)? = null,
    doOnSuccess: ((Drawable) -> Unit)? = null
) {
    Glide.with(this)
        .load(model)
        .listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>,
                isFirstResource: Boolean
            ): Boolean {
                doOnError?.invoke()
                return false
            }

            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable>?,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                doOnSuccess?.invoke(resource)
                return false
            }
        })
        .into(this)
}

/**
 * SRC_IN keeps the image's alpha and replaces its colours with the resolved colour.
 */
fun ImageView.setTint(@ColorRes color: Int) {
    setColorFilter(context.color(color), PorterDuff.Mode.SRC_IN)
}

/**
 * A value of 0 gives greyscale and 1 keeps the original colours. It replaces any earlier colour
 * filter, such as one from setTint.
 */
fun ImageView.saturation(value: Float) {
    colorFilter = ColorMatrixColorFilter(ColorMatrix().apply { setSaturation(value) })
}
