/*
 * Displays a list in a RecyclerView, giving every row the same layout and passing its view, item
 * and position to a caller-supplied binding function; updateData replaces the list and redraws all
 * rows.
 */
package com.torrolix.app.base

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torrolix.app.utils.inflate

class SimpleBaseAdapter<Item>(
    private var items: List<Item>,
    private val layout: Int,
    private val bindItem: (View, Item, Int) -> Unit
) :
    RecyclerView.Adapter<SimpleBaseAdapter.BaseViewHolder>() {

    override fun getItemCount(): Int {
        return items.count()
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // position indexes straight into items, so it must fall within the current list's size.
        bindItem.invoke(holder.itemView, items[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(
            parent.inflate(layout)
        )
    }

    override fun setHasStableIds(hasStableIds: Boolean) {
        super.setHasStableIds(true)
    }

    fun updateData(levels: List<Item>) {
        this.items = levels
        // Every row is refreshed because no per-item changes are tracked.
        notifyDataSetChanged()
    }

    class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
