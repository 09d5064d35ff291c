/*
 * A base RecyclerView adapter that owns its item list and turns list changes into the matching
 * notify calls. addItems and the remove methods notify exact positions, while setItems diffs old
 * items against new ones through diffCallback. Binding hands each item to holders that extend
 * BaseViewHolder, and partial rebinds use the Change payloads the diff produces. Attach, detach
 * and recycle events are forwarded to those holders, and the hosting RecyclerView is held only
 * through a weak reference.
 */
package com.torrolix.app.common.recycler

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import java.lang.ref.WeakReference

abstract class BaseAdapter<T : Any, VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {

    /**
     * Weak so the adapter does not keep a detached RecyclerView alive; subclasses read it through
     * recyclerView, which can be null.
     */
    private var recyclerViewRef: WeakReference<RecyclerView>? = null

    protected val recyclerView: RecyclerView? get() = recyclerViewRef?.get()

    private var onSetItems: ((oldItems: List<T>, newItems: List<T>) -> Unit)? = null

    val items1: List<T> get() = items

    private val items = mutableListOf<T>()

    override fun getItemCount(): Int {
        return items.size
    }


    open fun removeItem(item: T): Boolean {
        val indexOf = items.indexOf(item)
        return if (indexOf != -1) {
            runCatching {
                items.removeAt(indexOf)
                notifyItemRemoved(indexOf)
            }
            true
        } else false
    }

    open fun removeItemByPosition(position: Int): Boolean {
        // A position outside the list returns false and leaves the list untouched.
        return if (position in items.indices) {
            runCatching {
                items.removeAt(position)
                notifyItemRemoved(position)
            }
            true
        } else false
    }


    /**
     * Adds new items in list and notifies the recyclerView
     *
     * @param newItems Items to be added
     */
    open fun addItems(newItems: List<T>) {
        val originalSize = items.size
        items.addAll(newItems)
        // Inserts are reported starting at the old size, so 3 items plus 2 new ones notifies
        // positions 3 and 4.
        notifyItemRangeInserted(originalSize, newItems.size)
    }

    /**
     * Replaces items in the list with the new items provided
     *
     * @param newItems The items to replace the items in the list
     */
    open fun setItems(newItems: List<T>) {
        // A copy is needed because items is cleared below, while the callback and the diff still
        // need the old contents.
        val oldItems = items.toMutableList()

        onSetItems?.invoke(oldItems, newItems)

        val diffResult = DiffUtil.calculateDiff(
            diffCallback(oldItems, newItems)
        )

        items.apply {
            clear()
            addAll(newItems)
        }

        // Dispatch has to come after the list is replaced, so that rebinds triggered by it read
        // the new items.
        diffResult.dispatchUpdatesTo(this)
    }

    open fun clear() {
        setItems(emptyList())
    }

    fun getItems(): List<T> {
        return this.items
    }

    fun doOnSetItems(onSetItems: (oldItems: List<T>, newItems: List<T>) -> Unit) {
        this.onSetItems = onSetItems
    }

    protected open fun diffCallback(oldItems: List<T>, newItems: List<T>): DiffUtil.Callback {
        return BaseItemDiffCallback(oldItems, newItems)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        // A position past the end binds nothing instead of throwing.
        val item = items.getOrNull(position) ?: return

        if (holder is BaseViewHolder<*>) {
            (holder as BaseViewHolder<T>).onItemChanged(item)
            holder.bind(item)
        }
    }

    override fun onBindViewHolder(holder: VH, position: Int, payloads: List<Any>) {
        val change = payloads.filterIsInstance<BaseItemDiffCallback.Change<T>>()

        // Without a Change payload, this falls back to a full bind.
        if (change.isNullOrEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            // Several payloads for one position are merged by taking the oldest oldItem and the
            // newest newItem, so A→B followed by B→C arrives as change(A, C).
            val oldItem = change.first().oldItem
            val newItem = change.last().newItem

            if (holder is BaseViewHolder<*>) {
                (holder as BaseViewHolder<T>).onItemChanged(newItem)
                holder.change(oldItem, newItem)
            }
        }
    }

    override fun onViewAttachedToWindow(holder: VH) {
        super.onViewAttachedToWindow(holder)

        if (holder is BaseViewHolder<*>) {
            holder.onAttachedToWindow()
        }
    }

    override fun onViewDetachedFromWindow(holder: VH) {
        super.onViewDetachedFromWindow(holder)

        if (holder is BaseViewHolder<*>) {
            holder.onDetachedFromWindow()
        }
    }

    override fun onViewRecycled(holder: VH) {
        super.onViewRecycled(holder)

        if (holder is BaseViewHolder<*>) {
            holder.onViewRecycled()
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        recyclerViewRef = WeakReference(recyclerView)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        recyclerViewRef?.clear()
    }

}
