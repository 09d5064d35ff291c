/*
 * A RecyclerView adapter that shows tattoo previews and keeps a set of selected tattoos, reporting
 * every change through onTattoosSelected. Each row's click listener changes the shared selection
 * set, passes that set to the callback, then redraws every row with notifyDataSetChanged. bind and
 * change repaint a row's highlight by checking the same set. The row at position 0 always resets
 * the selection to TattooItem.originalItem. The full-body tattoo is exclusive, and every other
 * tattoo toggles on and off.
 */
package com.torrolix.app.feature.editScreen.tattoo

import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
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

class TattooAdapter(
    selectedItems: Set<TattooItem> = setOf(TattooItem.originalItem),
    var isSubscribed: Boolean,
    private val onTattoosSelected: (Set<TattooItem>) -> Unit
) : BaseAdapter<TattooItem, TattooAdapter.TattooViewHolder>() {

    /**
     * The caller's set is copied into a mutable set. The callback receives this same instance, not
     * a snapshot, so later clicks change what an earlier receiver holds.
     */
    private val selectedItems = HashSet(selectedItems)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TattooViewHolder {
        val binding = EditorItemBgBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        return TattooViewHolder(binding)
    }

    companion object {

        /**
         * Time is in milliseconds. A click less than this long after the last accepted click is
         * ignored.
         */
        private const val CLICK_TIME_INTERVAL = 1000

        /**
         * These dp values are converted to pixels once, when the companion object is first used.
         */
        private val radius = 12.dpToPx

        private val itemSize = 78.dpToPx

        private val imageSize = 70.dpToPx
    }

    inner class TattooViewHolder(
        private val binding: EditorItemBgBinding,
        override val containerView: ViewGroup = binding.root
    ) : BaseViewHolder<TattooItem>(containerView) {

        init {
            containerView.run {
                layoutParams = ViewGroup.LayoutParams(itemSize, ViewGroup.LayoutParams.WRAP_CONTENT)

                // The timestamp belongs to this holder only, and the listener closure captures it.
                // Clicks on different rows are not throttled against each other.
                var clickTime: Long = 0

                setOnClickListener {
                    if (SystemClock.uptimeMillis() > clickTime + CLICK_TIME_INTERVAL) {
                        clickTime = SystemClock.uptimeMillis()

                        // Position 0 is handled by position, not by the item bound there.
                        if (adapterPosition == 0) {
                            selectedItems.run {
                                clear()

                                add(TattooItem.originalItem)
                            }

                            onTattoosSelected(selectedItems)

                            notifyDataSetChanged()
                        } else {
                            // The item list must contain an entry with the full-body preview,
                            // because first throws when nothing matches.
                            val fullBodyItem = getItems().first { it.previewUri == R.drawable.tattoo_preview_full_body }

                            // The full body tattoo can't be combined with any other tattoo
                            if (item.previewUri == R.drawable.tattoo_preview_full_body) {
                                selectedItems.run {
                                    clear()

                                    add(fullBodyItem)
                                }

                                onTattoosSelected(selectedItems)

                                notifyDataSetChanged()
                            } else {
                                // For example, a click on A with {original} gives {A}, and a
                                // second click on A gives {original} again. A click on B with
                                // {fullBody} gives {B}.
                                selectedItems.run {
                                    remove(TattooItem.originalItem)

                                    remove(fullBodyItem)

                                    if (contains(item)) {
                                        remove(item)

                                        if (isEmpty()) add(TattooItem.originalItem)
                                    } else {
                                        add(item)
                                    }
                                }
                                onTattoosSelected(selectedItems)

                                notifyDataSetChanged()
                            }
                        }
                    }
                }
            }
        }

        /**
         * A selected row gets the blue label and the selected background. Any other row gets the
         * grey label and no background.
         */
        private fun updateSelection() {
            if (selectedItems.contains(item)) {
                binding.name.setTextColor(context.color(R.color.blue_middle))
                binding.preview.setBackgroundResource(R.drawable.ic_editor_bg_selected)
            } else {
                binding.name.setTextColor(context.color(R.color.grey_pure))
                binding.preview.background = null
            }
        }

        override fun bind(item: TattooItem) {
            // Cancels any image load still pending for this recycled view, so an older request
            // cannot overwrite the new preview.
            Glide.with(binding.preview).clear(binding.preview)

            binding.run {
                // The paid icon shows only for paid items when the user is not subscribed.
                paidIcon.visibility = if (item.isPaid && !isSubscribed) View.VISIBLE else View.GONE

                updateSelection()

                name.run {
                    // The position-0 row shows its icon without a label.
                    text = if (adapterPosition == 0) null else item.name
                }

                if (adapterPosition == 0) {
                    preview.setImageResource(R.drawable.ic_editor_bg_original)
                } else {
                    Glide.with(preview)
                        .load(item.previewUri)
                        .placeholder(R.drawable.ic_editor_bg_placeholder)
                        .apply(
                            RequestOptions.bitmapTransform(
                                RoundedCornersTransformation(radius, 0)
                            )
                        )
                        .apply(RequestOptions().override(imageSize, imageSize))
                        .into(preview)
                }
            }
        }

        /**
         * Only the highlight is refreshed, and only when both items share an id. The preview and
         * label are not reloaded.
         */
        override fun change(oldItem: TattooItem, newItem: TattooItem) {
            if (oldItem.id == newItem.id) updateSelection()
        }
    }
}
