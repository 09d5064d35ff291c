/*
 * RecyclerView adapter with a fixed header row at position 0 followed by one row per item.
 * getItemViewType picks the type from the position, onCreateViewHolder inflates the matching
 * layout, and onBindViewHolder binds only item rows; the header is inflated but never bound.
 */
package com.torrolix.app.base

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torrolix.app.utils.inflate

class SimpleHeaderBaseAdapter<Item>(
    private var items: List<Item>,
    private val headerLayout: Int,
    private val itemLayout: Int,
    private val bindItem: (View, Item) -> Unit
) :
    RecyclerView.Adapter<SimpleHeaderBaseAdapter.BaseViewHolder>() {

    override fun getItemCount(): Int {
        // The extra slot is the header, so an empty list still shows one row.
        return items.count() + 1
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        if (holder.itemViewType == TYPE_ITEM) {
            // Item rows start at position 1, so position 3 binds items[2].
            bindItem.invoke(holder.itemView, items[position - 1])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        when (viewType) {
            TYPE_HEADER -> BaseViewHolder(
                parent.inflate(headerLayout)
            )
            TYPE_ITEM -> BaseViewHolder(
                parent.inflate(itemLayout)
            )
            else -> throw RuntimeException("error Type: $viewType")
        }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) TYPE_HEADER else TYPE_ITEM
    }

    override fun setHasStableIds(hasStableIds: Boolean) {
        super.setHasStableIds(true)
    }

    companion object {
        private const val TYPE_HEADER = 0
        private const val TYPE_ITEM = 1
    }

    class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
