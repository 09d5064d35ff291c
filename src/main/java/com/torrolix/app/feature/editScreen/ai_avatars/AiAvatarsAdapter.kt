/*
 * Renders avatar choices as fixed-width tiles and tracks which one is highlighted. A tile click,
 * throttled per holder, writes selectedPosition. Its setter reports every new choice to onSelected
 * but moves the highlight only for free items or for subscribers, then refreshes the old and new
 * tiles with payload 0. bind draws a full tile, while change only repaints the highlight.
 */
package com.torrolix.app.feature.editScreen.ai_avatars

import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.torrolix.app.R
import com.torrolix.app.common.recycler.BaseAdapter
import com.torrolix.app.common.recycler.BaseViewHolder
import com.torrolix.app.databinding.EditorItemBgBinding
import com.torrolix.app.utils.color
import com.torrolix.app.utils.dpToPx

class AiAvatarsAdapter(
    var isSubscribed: Boolean,
    selectedPosition: Int = 0,
    private val onSelected: (AiAvatarItem) -> Unit
) : BaseAdapter<AiAvatarItem, AiAvatarsAdapter.AiAvatarViewHolder>() {

    /**
     * Setting the same index does nothing. A paid item picked without a subscription is still
     * reported, but the field and highlight stay put: with 0 selected, tapping paid item 3 calls
     * onSelected(item 3) and selectedPosition stays 0.
     */
    var selectedPosition: Int = selectedPosition
        set(value) {
            if (field != value) {
                if (isSubscribed || !getItems()[value].isPaid) {
                    // Saved before field is overwritten so the previously highlighted tile can be
                    // refreshed.
                    val last = field
                    field = value
                    onSelected.invoke(getItems()[value])
                    notifyItemChanged(last, 0)
                    notifyItemChanged(value, 0)
                } else {
                    onSelected.invoke(getItems()[value])
                }
            }
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AiAvatarViewHolder {
       return AiAvatarViewHolder(EditorItemBgBinding.inflate(LayoutInflater.from(parent.context),parent,false))
    }
    inner class AiAvatarViewHolder(
        private val binding: EditorItemBgBinding,
        override val containerView: ViewGroup = binding.root
    ) : BaseViewHolder<AiAvatarItem>(containerView) {

        init {
            containerView.layoutParams = ViewGroup.LayoutParams(
               itemSize,ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Ignores repeated clicks within one second
            var clickTime = 0L
            containerView.setOnClickListener {
                // clickTime belongs to each holder, so throttling does not apply across different
                // tiles.
                if (SystemClock.uptimeMillis() <= clickTime + 1000) return@setOnClickListener

                clickTime = SystemClock.uptimeMillis()
                selectedPosition = adapterPosition
            }
        }

        /**
         * The highlight is worked out from the position, not from the item.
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

        override fun bind(item: AiAvatarItem) {
            // Cancels any earlier request on this recycled view so an old image cannot land on the
            // new item.
            Glide.with(binding.preview).clear(binding.preview)

            updateSelection()

            binding.name.text = item.name
            binding.paidIcon.visibility =
                if (item.isPaid && !isSubscribed) View.VISIBLE else View.GONE

            if (item.isOriginal()) {
                binding.preview.setImageResource(R.drawable.ic_editor_bg_original)
            } else {
                Glide.with(binding.preview).load(item.url).placeholder(R.drawable.ic_editor_bg_placeholder)
                    .transform(CenterCrop(), RoundedCorners(radius))
                    .apply(RequestOptions().override(imageSize, imageSize)).into(binding.preview)

            }
        }

        /**
         * Repaints the highlight only when the id is unchanged; other field changes are not
         * redrawn here.
         */
        override fun change(oldItem: AiAvatarItem, newItem: AiAvatarItem) {
            if (oldItem.id == newItem.id) {
                updateSelection()
            }
        }
    }

    companion object {

        /**
         * Converted to pixels once, when the class loads.
         */
        private val radius = 12.dpToPx
        private val itemSize = 78.dpToPx
        private val imageSize = 70.dpToPx
    }

}
