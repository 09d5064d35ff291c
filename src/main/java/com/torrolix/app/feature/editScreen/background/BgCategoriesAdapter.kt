/*
 * Shows background categories as text labels and keeps one selected index. A tap on a label calls
 * setSelectedPosition, which reports the item through onCategorySelected and notifies the old and
 * new rows with payload 0. The holders then recolor by comparing their adapterPosition with
 * selectedPosition. Labels are built and styled in code, not inflated from a layout.
 */
package com.torrolix.app.feature.editScreen.background

import android.os.SystemClock
import android.view.Gravity
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import com.torrolix.app.R
import com.torrolix.app.common.recycler.BaseAdapter
import com.torrolix.app.common.recycler.BaseViewHolder
import com.torrolix.app.utils.color
import com.torrolix.app.utils.dpToPx

class BgCategoriesAdapter(private val onCategorySelected: (CategoryItem) -> Unit) : BaseAdapter<CategoryItem, BgCategoriesAdapter.CategoryViewHolder>() {

    /**
     * Starts at 0, so the first item is highlighted before any tap, but the callback is not called
     * for it.
     */
    private var selectedPosition = 0

    internal fun setSelectedPosition(value: Int) {
        // A repeat of the current index returns here, so the callback does not run twice for the
        // same category.
        if (selectedPosition == value) return

        val oldPosition = selectedPosition
        selectedPosition = value

        // The callback runs before the notifications. value must index into getItems().
        onCategorySelected(getItems()[value])

        // Both rows are notified so the old one turns back to colorDefault and the new one to
        // colorSelected.
        notifyItemChanged(oldPosition, 0)
        notifyItemChanged(value, 0)
    }

    inner class CategoryViewHolder(override val containerView: AppCompatTextView) : BaseViewHolder<CategoryItem>(containerView) {

        private val colorSelected = containerView.context.color(R.color.grey_pure)
        private val colorDefault = containerView.context.color(R.color.grey_50)

        init {

            containerView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)

            // Ignore repeated clicks within one second
            var clickTime = 0L
            containerView.setOnClickListener {
                // clickTime is local to each holder, so the debounce is per row. A tap at 5000 ms
                // blocks taps on that row through 6000 ms.
                if (SystemClock.uptimeMillis() <= clickTime + 1000) return@setOnClickListener
                clickTime = SystemClock.uptimeMillis()
                setSelectedPosition(adapterPosition)
            }
        }

        private fun updateSelection() {
            containerView.setTextColor(if (adapterPosition == selectedPosition) colorSelected else colorDefault)
        }

        override fun bind(item: CategoryItem) {
            containerView.text = item.name
            updateSelection()
        }

        /**
         * When the ids differ, nothing is updated here.
         */
        override fun change(oldItem: CategoryItem, newItem: CategoryItem) {
            if (oldItem.id == newItem.id) {
                updateSelection()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val tvName = AppCompatTextView(parent.context).apply {
            id = ViewGroup.generateViewId()
            typeface = ResourcesCompat.getFont(context, R.font.outfit_bold)
            setTextColor(context.color(R.color.grey_50))
            setPadding(10.dpToPx, 0, 10.dpToPx, 0)
            textSize = 11f
            gravity = Gravity.CENTER
            isSingleLine = true
        }

        return CategoryViewHolder(tvName)
    }
}
