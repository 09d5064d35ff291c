/*
 * Base RecyclerView holder that keeps the item it currently shows and exposes it as item.
 * Subclasses override the no-op bind and lifecycle hooks, and change falls back to a full bind of
 * the new item.
 */
package com.torrolix.app.common.recycler

import android.content.Context
import android.content.res.Resources
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.extensions.LayoutContainer

abstract class BaseViewHolder<T : Any>(itemView: View) : RecyclerView.ViewHolder(itemView), LayoutContainer {

    override val containerView: View get() = itemView

    protected val context: Context get() = itemView.context
    protected val resources: Resources get() = itemView.resources

    /**
     * Reading item before onItemChanged has stored a value throws instead of returning null.
     */
    val item: T get() = storedItem ?: throw UninitializedPropertyAccessException(::item.name)

    private var storedItem: T? = null

    fun onItemChanged(newItem: T) {
        storedItem = newItem
    }

    open fun bind(item: T) {}
    open fun change(oldItem: T, newItem: T) = bind(newItem)

    open fun onAttachedToWindow() {}
    open fun onDetachedFromWindow() {}
    open fun onViewRecycled() {}
}
