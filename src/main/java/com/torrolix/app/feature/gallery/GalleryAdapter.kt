/*
 * Shows paged gallery items as thumbnails and forwards taps to the callback held in events. Paging
 * supplies items through getItem, which returns null for a placeholder; such rows are left
 * unbound. DiffUtil compares items by id for identity and by full equality for content. As a
 * result, a changed item that keeps its id is rebound in place rather than removed and re-added.
 */
package com.torrolix.app.feature.gallery

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.torrolix.app.databinding.GalleryItemBinding
import com.torrolix.app.utils.withGlide

class GalleryAdapter : PagingDataAdapter<GalleryItem, GalleryAdapter.ViewHolder>(GalleryDiffCallback()) {

    /**
     * Set onImageClicked on this object. Holders read it when a tap happens, so a callback set
     * after binding still applies.
     */
    val events: Events = Events()

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A null item is a placeholder that has not loaded yet; the holder keeps whatever it
        // showed before.
        val galleryItem = getItem(position) ?: return
        holder.bind(galleryItem, this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder.from(parent)

    class ViewHolder private constructor(private val binding: GalleryItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            galleryItem: GalleryItem,
            galleryAdapter: GalleryAdapter
        ) = with(binding) {
            // Unique per image, as shared-element transitions require each transitionName to be
            // distinct.
            imageView.transitionName = "imageGallery${galleryItem.uriBefore}"

            // An image that fails to load is not clickable
            binding.imageView.withGlide(model = galleryItem.uriBefore, doOnError = {
                root.setOnClickListener(null)
            })

            // Each bind replaces the previous listener, so a recycled holder reports only its
            // current item.
            root.setOnClickListener {
                galleryAdapter.events.onImageClicked?.invoke(galleryItem)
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

    /**
     * When areItemsTheSame returns true and areContentsTheSame returns false, the row is rebound
     * without an insert or remove animation.
     */
    class GalleryDiffCallback : DiffUtil.ItemCallback<GalleryItem>() {
        override fun areItemsTheSame(oldItem: GalleryItem, newItem: GalleryItem): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: GalleryItem, newItem: GalleryItem): Boolean {
            return oldItem == newItem
        }
    }

    class Events(
        var onImageClicked: ((GalleryItem) -> Unit)? = null
    )
}
