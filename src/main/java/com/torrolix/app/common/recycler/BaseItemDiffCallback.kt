/*
 * A diff callback for BaseAdapter that compares two list snapshots position by position and
 * delegates to overridable item-level checks. Out-of-range positions count as different and yield
 * no payload.
 */
package com.torrolix.app.common.recycler

import androidx.recyclerview.widget.DiffUtil

open class BaseItemDiffCallback<T : Any>(

    private val oldList: List<T>,

    private val newList: List<T>

) : DiffUtil.Callback() {

    override fun getOldListSize() = oldList.size

    override fun getNewListSize() = newList.size

    protected fun getOldList(): List<T> {
        return this.oldList
    }

    protected fun getNewList(): List<T> {
        return this.newList
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList.getOrNull(oldItemPosition) ?: return false
        val newItem = newList.getOrNull(newItemPosition) ?: return false

        return areItemsTheSame(oldItem, newItem)
    }

    protected open fun areItemsTheSame(oldItem: T, newItem: T): Boolean {
        // Only Identity items can match, and they match by id. Items of any other type are never
        // the same item, so DiffUtil treats every change to them as a remove plus an insert.
        if (oldItem !is Identity)
            return false

        if (newItem !is Identity)
            return false

        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList.getOrNull(oldItemPosition) ?: return false
        val newItem = newList.getOrNull(newItemPosition) ?: return false

        return areContentsTheSame(oldItem, newItem)
    }

    protected open fun areContentsTheSame(oldItem: T, newItem: T): Boolean {
        // Relies on equals, so data classes compare by field values.
        return oldItem == newItem
    }

    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
        val oldItem = oldList.getOrNull(oldItemPosition) ?: return null
        val newItem = newList.getOrNull(newItemPosition) ?: return null

        return getChangePayload(oldItem, newItem)
    }

    /**
     * Subclasses may return a narrower payload, but BaseAdapter's partial bind only acts on Change
     * payloads and does a full bind for any other.
     */
    protected open fun getChangePayload(oldItem: T, newItem: T): Any {
        return Change(oldItem, newItem)
    }

    data class Change<out T>(

        val oldItem: T,

        val newItem: T
    )

}
