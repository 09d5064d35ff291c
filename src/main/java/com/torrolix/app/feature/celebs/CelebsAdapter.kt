/*
 * Shows celebrity images in a list and tracks a multi-selection by adapter position. The adapter
 * owns the set of selected positions and hands it to each ViewHolder on bind, where a tap either
 * toggles that position or reports an image click through the Events callbacks. Selected rows are
 * drawn at 90% scale, and each selection change rebinds the affected rows so the scale matches the
 * set.
 */
package com.torrolix.app.feature.celebs

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.torrolix.app.databinding.GalleryItemBinding
import com.torrolix.app.utils.withGlide

class CelebsAdapter : ListAdapter<CelebItem, CelebsAdapter.ViewHolder>(GalleryDiffCallback()) {

    /**
     * Stores positions, not item identities, so an entry refers to whichever item currently sits
     * at that index.
     */
    private var selectedPositions = HashSet<Int>()
    val events: Events = Events()

    fun clearSelections() {
        if (selectedPositions.isEmpty()) return
        selectedPositions.clear()
        // Rebinds every row so shrunk items return to full scale; the early return skips this
        // redraw when nothing was selected.
        notifyItemRangeChanged(0, currentList.size)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val celebItem = getItem(position)
        holder.bind(celebItem, selectedPositions, this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder.from(parent)

    class ViewHolder private constructor(private val binding: GalleryItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            celebItem: CelebItem,
            selectedPositions: HashSet<Int>,
            galleryAdapter: CelebsAdapter
        ) = with(binding) {

            // Captured at bind time; the click listener relies on notifyItemChanged below
            // rebinding the row so this value is refreshed after each toggle.
            val isSelected: Boolean = selectedPositions.contains(adapterPosition)

            imageView.transitionName = "imageGallery${celebItem.uriBefore}"
            root.scaleX = if (isSelected)  0.9f else 1f
            root.scaleY = if (isSelected)  0.9f else 1f

            // An image that fails to load is not clickable
            binding.imageView.withGlide(model = celebItem.uriBefore, doOnError = {
                root.setOnClickListener(null)
            })

            root.setOnClickListener {
                // A non-empty set means selection mode, where taps toggle membership instead of
                // opening the image.
                if (selectedPositions.isNotEmpty()) {
                    if (isSelected) selectedPositions.remove(adapterPosition)
                    else selectedPositions.add(adapterPosition)

                    galleryAdapter.events.onSelectionChanged?.invoke()

                    galleryAdapter.notifyItemChanged(adapterPosition)
                } else galleryAdapter.events.onImageClicked?.invoke(celebItem, imageView)
            }
        }

        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                val binding = GalleryItemBinding.inflate(inflater, parent, false)
                return ViewHolder(binding)
            }
        }
    }

    class GalleryDiffCallback : DiffUtil.ItemCallback<CelebItem>() {
        override fun areItemsTheSame(oldItem: CelebItem, newItem: CelebItem): Boolean {
            // Items are matched by their source image alone; full equality then decides whether a
            // matched row needs rebinding.
            return oldItem.uriBefore == newItem.uriBefore
        }

        override fun areContentsTheSame(oldItem: CelebItem, newItem: CelebItem): Boolean {
            return oldItem == newItem
        }
    }

    class Events(
        var onSelectionChanged: (() -> Unit)? = null,
        var onListEmpty: ((Boolean) -> Unit)? = null,
        var onImageClicked: ((CelebItem, ImageView) -> Unit)? = null
    )
}
