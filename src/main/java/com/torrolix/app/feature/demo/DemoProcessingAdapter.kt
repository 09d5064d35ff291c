/*
 * Shows DemoItem thumbnails in a RecyclerView and reports taps through a callback the caller sets.
 * Lists are diffed with DemoItemDiffCallback. ViewHolder.from inflates each row, and
 * onBindViewHolder passes the item and this adapter to the holder so it can reach events.
 */
package com.torrolix.app.feature.demo

import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.torrolix.app.common.CornersOutlineProvider
import com.torrolix.app.databinding.DemoProcessingItemBinding
import com.torrolix.app.utils.setPaddings

class DemoProcessingAdapter :
    ListAdapter<DemoItem, DemoProcessingAdapter.ViewHolder>(DemoItemDiffCallback()) {

    /**
     * Callers assign onItemClicked after creating the adapter; while it is null, taps do nothing.
     */
    class Events(var onItemClicked: ((DemoItem) -> Unit)? = null)

    val events = Events()

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        getItem(position).apply {
            // The click listener reads events when the tap happens, so a callback set after
            // binding is still used.
            holder.bind(this, this@DemoProcessingAdapter)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.from(parent)
    }

    class ViewHolder private constructor(private val binding: DemoProcessingItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(demoItem: DemoItem, adapter: DemoProcessingAdapter) {

            // One provider is shared by the root and the image, so both clip to the same rounded
            // corners.
            val cornerIcon = CornersOutlineProvider(radius = 8f)
            binding.root.outlineProvider = cornerIcon;
            binding.root.clipToOutline = true;
            //set border if selected
            binding.root.setPaddings(if(demoItem.isSelected) 6 else 0)

            binding.imageView.outlineProvider = cornerIcon;
            binding.imageView.clipToOutline = true;
            binding.imageView.setImageResource(demoItem.imageResMini)

            // Each bind sets a fresh listener, so a recycled row never reports its previous item,
            // and its throttle starts over.
            binding.imageView.setOnClickListener(object : View.OnClickListener {
                var lastClick = 0L
                override fun onClick(p0: View?) {
                    // A tap within 1000 ms of the last accepted one is ignored: accepted at 5000,
                    // ignored at 5600, accepted at 6001.
                    if (SystemClock.uptimeMillis() > lastClick + 1000) {
                        lastClick = SystemClock.uptimeMillis()
                        adapter.events.onItemClicked?.invoke(demoItem)
                    }
                }
            })
        }

        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = DemoProcessingItemBinding.inflate(layoutInflater, parent, false)
                return ViewHolder(binding)
            }
        }
    }

    class DemoItemDiffCallback : DiffUtil.ItemCallback<DemoItem>() {
        /**
         * Rows match by id, and a matched row is rebound only when equals reports a change.
         */
        override fun areItemsTheSame(oldItem: DemoItem, newItem: DemoItem)= oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: DemoItem, newItem: DemoItem) = oldItem == newItem
    }
}
