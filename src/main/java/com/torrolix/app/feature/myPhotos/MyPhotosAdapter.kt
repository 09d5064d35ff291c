/*
 * Shows gallery photos in a grid-style list with a long-press multi-select mode. The selection is
 * a set of adapter positions that the adapter shares with every bound holder: a long press with
 * nothing selected starts it, and after that taps toggle items instead of opening them. The owner
 * listens through the mutable callbacks in events and reads allSelectedItems in list order.
 */
package com.torrolix.app.feature.myPhotos

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.torrolix.app.databinding.GalleryItemBinding
import com.torrolix.app.feature.gallery.GalleryItem
import com.torrolix.app.utils.withGlide

class MyPhotosAdapter : ListAdapter<GalleryItem, MyPhotosAdapter.ViewHolder>(GalleryDiffCallback()) {

    /**
     * Holds adapter positions, not items; ViewHolder.bind receives this same set and mutates it
     * directly from its click listeners.
     */
    private var selectedPositions = HashSet<Int>()
    val events: Events = Events()

    val allSelectedItems: List<GalleryItem>
        get() = selectedPositions.sorted().mapNotNull { currentList.getOrNull(it) }

    fun clearSelections() {
        // Nothing to redraw when no item is selected.
        if (selectedPositions.isEmpty()) return
        selectedPositions.clear()
        // Every item is rebound so that each scale returns to 1.
        notifyItemRangeChanged(0, currentList.size)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val galleryItem = getItem(position)
        holder.bind(galleryItem, selectedPositions, this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder.from(parent)

    class ViewHolder private constructor(private val binding: GalleryItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            galleryItem: GalleryItem,
            selectedPositions: HashSet<Int>,
            galleryAdapter: MyPhotosAdapter
        ) = with(binding) {

            // Read once per bind; the listeners below use this captured value, which stays current
            // because every toggle calls notifyItemChanged and so rebinds the holder.
            val isSelected: Boolean = selectedPositions.contains(adapterPosition)

            imageView.transitionName = "imageGallery${galleryItem.uriBefore}"
            // Selected items shrink to 90% as the selection marker.
            root.scaleX = if (isSelected) 0.9f else 1f
            root.scaleY = if (isSelected) 0.9f else 1f

            binding.imageView.withGlide(model = galleryItem.uriBefore)

            root.setOnClickListener {
                // In selection mode a tap toggles this position; otherwise it is reported as a
                // plain image click.
                if (selectedPositions.isNotEmpty()) {
                    if (isSelected) selectedPositions.remove(adapterPosition)
                    else selectedPositions.add(adapterPosition)

                    galleryAdapter.events.onSelectionChanged?.invoke()

                    galleryAdapter.notifyItemChanged(adapterPosition)
                } else galleryAdapter.events.onImageClicked?.invoke(galleryItem)
            }

            // A long press starts the selection
            root.setOnLongClickListener {
                // Returning false leaves the press unconsumed, so lifting the finger still
                // delivers a normal tap, which toggles the item.
                if (selectedPositions.isNotEmpty()) return@setOnLongClickListener false
                selectedPositions.add(adapterPosition)

                galleryAdapter.events.onSelectionChanged?.invoke()

                galleryAdapter.notifyItemChanged(adapterPosition)
                true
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

    class GalleryDiffCallback : DiffUtil.ItemCallback<GalleryItem>() {
        override fun areItemsTheSame(oldItem: GalleryItem, newItem: GalleryItem): Boolean {
            // Items match by requestId, so an item whose other fields change is updated in place
            // rather than removed and reinserted.
            return oldItem.requestId == newItem.requestId
        }

        override fun areContentsTheSame(oldItem: GalleryItem, newItem: GalleryItem): Boolean {
            // Full equality decides whether a matched item needs rebinding.
            return oldItem == newItem
        }
    }

    /**
     * Both callbacks are nullable and called with ?.invoke, so an unset listener does nothing.
     */
    class Events(
        var onSelectionChanged: (() -> Unit)? = null,
        var onImageClicked: ((GalleryItem) -> Unit)? = null
    )
}
