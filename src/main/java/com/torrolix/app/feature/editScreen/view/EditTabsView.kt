/*
 * A horizontal strip of fixed-width icon tabs, one ImageView per EditTab, with a rounded highlight
 * drawn behind the selected icon that slides between positions. init rebuilds the children and
 * selects a tab without animation. Clicks and nextTab both go through setCurrentTab, which moves
 * buttonX (directly or through a ValueAnimator), stores currentTab, notifies the listener and dims
 * the unselected icons. Because the buttonX setter schedules a redraw, onDraw follows every
 * animation frame. The selected tab and the highlight offset are saved to a Bundle and restored
 * from it.
 */
package com.torrolix.app.feature.editScreen.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.os.bundleOf
import androidx.core.view.children
import com.torrolix.app.R
import com.torrolix.app.feature.editScreen.EditTab
import com.torrolix.app.utils.color
import com.torrolix.app.utils.dpToPx
import kotlin.math.max
import kotlin.math.min

class EditTabsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr), View.OnClickListener {

    interface OnTabChangeListener {
        fun onTabChanged(currentTab: EditTab)
    }

    var onTabChangeListener: OnTabChangeListener? = null

    /**
     * Every tab child has this width, and the highlight's left edge is index × width: for example,
     * index 2 starts at 92 dp.
     */
    private val buttonWidth = 46.dpToPx.toFloat()

    var currentTab: EditTab? = null
        private set
    /**
     * This starting value only lasts until onSizeChanged replaces it with half the measured
     * height, which gives the highlight pill-shaped ends.
     */
    private var bgRadius = (25 * 2).dpToPx.toFloat()
    private val accelerateDecelerateInterpolator = AccelerateDecelerateInterpolator()
    private val itemBgPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = context.color(R.color.solitude)
    }
    private var valueAnimator: ValueAnimator? = null
    /**
     * Left edge of the highlight in pixels; the setter redraws on each change so animator frames
     * become visible.
     */
    private var buttonX = 0F
        set(value) {
            field = value
            postInvalidate()
        }

    /**
     * Order must match the child order, since a tab's index decides where the highlight sits.
     */
    private var tabs = mutableListOf<EditTab>()

    init {
        isSaveEnabled = true
        // ViewGroups skip onDraw by default, so without this line the highlight would never be
        // drawn.
        setWillNotDraw(false)
        orientation = HORIZONTAL
    }

    private fun createTab(tab: EditTab): ImageView {
        return ImageView(context).apply {
            id = View.generateViewId()
            tag = tab
            setImageResource(tab.image)
            scaleType = ImageView.ScaleType.CENTER
            // Alpha is set at creation because setCurrentTab returns early when the tab is already
            // current, so it would not restyle new children.
            alpha = if (tab == currentTab) 1F else 0.5F
            setOnClickListener(this@EditTabsView)
        }
    }

    /**
     * The default value calls first(), which throws on an empty list. The initial selection is
     * applied without animation and does notify the listener unless the tab was already current.
     */
    fun init(tabs: List<EditTab>, currentTab: EditTab = tabs.first()) {
        this.tabs.clear()
        this.tabs.addAll(tabs)
        removeAllViews()
        val params = LayoutParams(buttonWidth.toInt(), LayoutParams.MATCH_PARENT)
        tabs.forEach { item ->
            addView(createTab(item), params)
        }
        setCurrentTab(currentTab, false)
    }

    fun nextTab() {
        // Requires a selected tab. The index wraps: from the last tab, i equals tabs.size and
        // selection returns to the first tab.
        val i = tabs.indexOf(currentTab!!) + 1
        setCurrentTab(
            if (i in 0..<tabs.size) {
                tabs[i]
            } else {
                tabs.first()
            }
        )
    }

    override fun onClick(v: View?) {
        if (!isEnabled) {
            return
        }
        // Only children whose tag holds an EditTab, which createTab sets, are handled.
        val tab = v?.tag as? EditTab ?: return
        setCurrentTab(tab)
    }

    override fun onDraw(canvas: Canvas) {
        // Children are drawn after onDraw, so the highlight ends up behind the icons.
        super.onDraw(canvas)
        canvas.drawRoundRect(
            buttonX, 0F,
            buttonX + buttonWidth,
            measuredHeight.toFloat(),
            bgRadius, bgRadius,
            itemBgPaint
        )
    }

    /**
     * A Bundle comes from onSaveInstanceState below. setCurrentTab recomputes buttonX without
     * animation whenever the restored tab differs from the current one, and it also notifies the
     * listener.
     */
    override fun onRestoreInstanceState(state: Parcelable) {
        if (state is Bundle) {
            buttonX = state.getFloat("x")
            val currentTab = state.getSerializable("currentTab") as EditTab
            setCurrentTab(currentTab, false)
            super.onRestoreInstanceState(state.getParcelable("superState"))
        } else {
            // Any other state type resets the selection to the first tab, if tabs exist.
            if (tabs.isNotEmpty()) {
                setCurrentTab(tabs.first(), false)
            }
            super.onRestoreInstanceState(state)
        }
    }

    override fun onSaveInstanceState(): Parcelable {
        // These keys must match the ones read in onRestoreInstanceState.
        return bundleOf(
            "currentTab" to currentTab,
            "x" to buttonX,
            "superState" to super.onSaveInstanceState()
        )
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        bgRadius = measuredHeight / 2F
    }

    /**
     * Selecting the current tab does nothing, including no listener call. A tab not in the list
     * maps to index 0. The listener fires immediately, before any animation ends.
     */
    fun setCurrentTab(tab: EditTab, animate: Boolean = true, callTabChangeListener: Boolean = true) {
        if (currentTab == tab) {
            return
        }
        val toIndex = tabs.indexOf(tab).let {
            if (it in 0..<tabs.size) {
                it
            } else {
                0
            }
        }
        if (animate) {
            // Stops an earlier slide so two animators do not both write buttonX.
            valueAnimator?.cancel()
            valueAnimator?.removeAllListeners()
            // This is computed before currentTab is reassigned, because it needs the old
            // selection; a missing old tab counts as index 0.
            val fromI = tabs.indexOf(currentTab).let {
                if (it in 0..<tabs.size) {
                    it
                } else {
                    0
                }
            }
            // Both ends are clamped to the range 0 to the last child's offset. Going from index 0
            // to index 2 with 46 dp tabs animates from 0 to 92 dp over 150 ms.
            valueAnimator = ValueAnimator.ofFloat(
                max(0F, fromI * buttonWidth),
                min(buttonWidth * (childCount - 1), toIndex * buttonWidth)
            ).also { a ->
                a.addUpdateListener {
                    buttonX = it.animatedValue as Float
                }
                a.duration = 150L
                a.interpolator = accelerateDecelerateInterpolator
                a.start()
            }
        } else {
            buttonX = min(buttonWidth * (childCount - 1), toIndex * buttonWidth)
        }
        currentTab = tab
        if (callTabChangeListener) onTabChangeListener?.onTabChanged(tab)
        children.forEach {
            it.alpha = if (it.tag == tab) 1F else 0.5F
        }
    }
}
