/*
 * Lists crop ratios with an icon shaped to each ratio and tracks one selected index. A tap sets
 * selectedPosition. Its setter reports the ratio string through onSelected and notifies the old
 * and new rows with payload 0. Holders repaint the name color and icon background by comparing
 * adapterPosition with selectedPosition.
 */
package com.torrolix.app.feature.editScreen.crop

import android.os.SystemClock
import android.view.LayoutInflater
import android.view.ViewGroup
import com.torrolix.app.R
import com.torrolix.app.common.recycler.BaseAdapter
import com.torrolix.app.common.recycler.BaseViewHolder
import com.torrolix.app.databinding.EditorCropItemBinding
import com.torrolix.app.utils.applyConstraint
import com.torrolix.app.utils.color

/**
 * The initial selectedPosition is stored without calling onSelected.
 */
class CropAdapter(items: List<CropItem>, selectedPosition: Int, private val onSelected: (String) -> Unit) : BaseAdapter<CropItem, CropAdapter.CropViewHolder>() {

    init {
        setItems(items)
    }

    inner class CropViewHolder(private val binding: EditorCropItemBinding, override val containerView: ViewGroup = binding.root) : BaseViewHolder<CropItem>(containerView) {

        init {

            // Ignore repeated clicks within one second
            var clickTime = 0L
            containerView.setOnClickListener {
                if (SystemClock.uptimeMillis() <= clickTime + 1000) return@setOnClickListener
                clickTime = SystemClock.uptimeMillis()
                // This goes through the setter below, which ignores the index already selected.
                selectedPosition = adapterPosition
            }
        }

        private fun updateSelection() {

            if (adapterPosition == selectedPosition) {
                binding.name.setTextColor(context.color(R.color.blue_middle))
                binding.icon.setBackgroundResource(R.drawable.bg_crop_item_selected)
            } else {
                binding.name.setTextColor(context.color(R.color.grey_pure))
                binding.icon.setBackgroundResource(R.drawable.bg_crop_item)
            }
        }

        override fun bind(item: CropItem) {
            binding.icon.setImageResource(item.icon)
            updateSelection()

            binding.name.text = item.ratio
            binding.root.applyConstraint {
                if (item.ratio == CropRepository.FIT) {
                    // Fit has no numeric ratio, so its icon is drawn square.
                    setDimensionRatio(R.id.icon, "1:1")
                } else {
                    // The W prefix makes ConstraintLayout derive the width from the height. For
                    // example, "9:16" gives a width of height × 9 / 16.
                    setDimensionRatio(R.id.icon, "W,${item.ratio}")
                }
            }
        }

        override fun change(oldItem: CropItem, newItem: CropItem) {
            if (oldItem.id == newItem.id) {
                updateSelection()
            }
        }
    }

    /**
     * The setter calls onSelected before notifying, and value must index into getItems().
     */
    var selectedPosition = selectedPosition
        set(value) {
            if (field == value) return

            val oldPosition = field
            field = value

            onSelected(getItems()[value].ratio)
            notifyItemChanged(oldPosition, 0)
            notifyItemChanged(value, 0)
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = CropViewHolder(EditorCropItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
}
