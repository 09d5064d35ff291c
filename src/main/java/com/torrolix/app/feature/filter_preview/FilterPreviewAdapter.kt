/*
 * Shows FilterPreviewListItem entries as rows, inflating one ItemFilterHomeBinding per view
 * holder. Each holder is set up once in init, with its asset folder, rounded corners and click
 * handler, and then bind fills it for whichever item it currently shows. Clicks are passed to the
 * onItemClick callback that the adapter receives.
 */
package com.torrolix.app.feature.filter_preview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.torrolix.app.common.recycler.BaseAdapter
import com.torrolix.app.common.recycler.BaseViewHolder
import com.torrolix.app.common.roundCorners
import com.torrolix.app.databinding.ItemFilterHomeBinding
import com.torrolix.app.utils.safeClick

@Deprecated(message = "Old logic for items at HomeScreen")
class FilterPreviewAdapter(
    private val onItemClick: (FilterPreviewListItem) -> Unit
) : BaseAdapter<FilterPreviewListItem, FilterPreviewAdapter.FilterPreviewVH>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = FilterPreviewVH(
        ItemFilterHomeBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

    inner class FilterPreviewVH(
        private val binding: ItemFilterHomeBinding
    ) : BaseViewHolder<FilterPreviewListItem>(binding.root) {

        init {
            // Images referenced by the animations are looked up in this assets folder; it is set
            // once per holder because every row uses the same folder.
            binding.lottieImage.setImageAssetsFolder("images_filters_home/")
            itemView.roundCorners(16f)
            itemView.safeClick {
                // The item is read from the current adapter position when the click happens, not
                // captured in bind, so the click reports the item the row shows at that moment.
                onItemClick(getItems()[adapterPosition])
            }
        }

        override fun bind(item: FilterPreviewListItem) {
            binding.badge.isVisible = item.hasBadge
            binding.name.setText(item.name)
            binding.lottieImage.setAnimation(item.lottieFilePath)
        }
    }
}
