/*
 * Shows background choices in a RecyclerView list and tracks which position is selected. A tap on
 * a row passes its position to setSelectedPosition. That method reports the item through
 * onBgSelected, then notifies the old and new rows with payload 0 so their highlight is redrawn.
 * Each holder sets its preview from a bundled drawable for the original and remove entries, and
 * through Glide for every other item.
 */
package com.torrolix.app.feature.editScreen.background

import android.os.SystemClock
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.torrolix.app.R
import com.torrolix.app.common.recycler.BaseAdapter
import com.torrolix.app.common.recycler.BaseViewHolder
import com.torrolix.app.databinding.EditorItemBgBinding
import com.torrolix.app.utils.color
import com.torrolix.app.utils.dpToPx
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

class BackgroundsAdapter(
    private var selectedPosition: Int = 0,
    private val onBgSelected: (item: BackgroundItem) -> Unit,
) : BaseAdapter<BackgroundItem, BackgroundsAdapter.BackgroundViewHolder>() {

    companion object {
        /**
         * Pixel sizes are computed once from dp: previews are 70 dp inside a 78 dp wide cell, with
         * 12 dp rounded corners.
         */
        private val radius = 12.dpToPx
        private val itemSize = 78.dpToPx
        private val imageSize = 70.dpToPx
    }

    /**
     * Does nothing when value equals the current selection, so tapping the selected row again
     * fires no callback. The value indexes getItems() directly, so it must be a valid position.
     */
    fun setSelectedPosition(value: Int) {
        val prev = selectedPosition
        if (prev != value) {
            selectedPosition = value
            // The callback runs before either row is redrawn.
            onBgSelected(getItems()[selectedPosition])
            notifyItemChanged(prev, 0)
            notifyItemChanged(selectedPosition, 0)
        }
    }

    /**
     * Returns the first item with that category, or -1 when none matches.
     */
    fun findItemPositionByCategoryId(categoryId: Int) =
        getItems().indexOfFirst { item -> item.categoryId == categoryId }

    inner class BackgroundViewHolder(
        private val binding: EditorItemBgBinding,
        override val containerView: ViewGroup = binding.root,
    ) : BaseViewHolder<BackgroundItem>(containerView) {

        /**
         * Compares this row's adapterPosition with the adapter's selectedPosition at call time, so
         * the highlight follows the latest selection.
         */
        private fun updateSelection() {
            if (adapterPosition == selectedPosition) {
                binding.name.setTextColor(context.color(R.color.blue_middle))
                binding.preview.setBackgroundResource(R.drawable.ic_editor_bg_selected)
            } else {
                binding.name.setTextColor(context.color(R.color.grey_pure))
                binding.preview.background = null
            }
        }

        override fun change(oldItem: BackgroundItem, newItem: BackgroundItem) {
            // Refreshes only the highlight, and only when the same background stays in this row.
            if (oldItem.id == newItem.id) updateSelection()
        }

        override fun bind(item: BackgroundItem) {
            with(binding) {
                // Cancels any pending Glide load on this recycled view, so a late image from the
                // previous item cannot replace the drawable or image set below.
                Glide.with(preview).clear(preview)
                updateSelection()

                name.setText(item.name)

                when {
                    item.isOriginal -> preview.setImageResource(R.drawable.ic_editor_bg_original)
                    item.isRemoveBackground -> preview.setImageResource(R.drawable.ic_editor_bg_remove)
                    else -> Glide.with(preview)
                        .load(item.previewUrl)
                        .placeholder(R.drawable.ic_editor_bg_placeholder)
                        .apply(RequestOptions.bitmapTransform(RoundedCornersTransformation(radius, 0)))
                        .apply(RequestOptions().override(imageSize, imageSize))
                        .into(preview)
                }
            }
        }

        init {
            // Fixed width with wrap-content height, so every cell is 78 dp wide whatever its name.
            containerView.layoutParams = ViewGroup.LayoutParams(itemSize, ViewGroup.LayoutParams.WRAP_CONTENT)
            // Clicks within 1000 ms of the previous one are ignored
            var clickTime = 0L
            containerView.setOnClickListener {
                if (SystemClock.uptimeMillis() <= clickTime + 1000) return@setOnClickListener
                clickTime =  SystemClock.uptimeMillis()
                setSelectedPosition(adapterPosition)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BackgroundViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return BackgroundViewHolder(EditorItemBgBinding.inflate(inflater, parent, false))
    }
}
