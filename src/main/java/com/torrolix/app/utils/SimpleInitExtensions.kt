/*
 * Attaches a simple adapter to a RecyclerView or ViewPager2, built from a list, an item layout and
 * a bind callback, optionally with a header layout.
 */
package com.torrolix.app.utils

import android.view.View
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.torrolix.app.base.SimpleBaseAdapter
import com.torrolix.app.base.SimpleHeaderBaseAdapter

fun<Item> RecyclerView.quickInit(items: List<Item>, @LayoutRes itemLayout: Int, bind: View.(Item, Int) -> Unit){
    adapter = SimpleBaseAdapter(items, itemLayout, bind)
}

fun<Item> ViewPager2.quickInit(items: List<Item>, @LayoutRes itemLayout: Int, bind: View.(Item, Int) -> Unit, isInfinite: Boolean = false){
    // Infinite mode pads the list with its last two items in front and its first two behind, so
    // [A,B,C] becomes [B,C,A,B,C,A,B]. A list with fewer than two items throws.
    adapter = if (isInfinite) SimpleBaseAdapter(listOf(items[items.size - 2], items.last()) + items + listOf(items.first(), items[1]), itemLayout, bind)
    else SimpleBaseAdapter(items, itemLayout, bind)
}

fun<Item> RecyclerView.quickInitWithHeader(items: List<Item>,
                                           @LayoutRes headerLayout: Int,
                                           @LayoutRes itemLayout: Int,
                                           layoutManager: RecyclerView.LayoutManager,
                                           bind: (View, Item) -> Unit
                                           ){
    adapter = SimpleHeaderBaseAdapter(items, headerLayout, itemLayout, bind)
    this.layoutManager = layoutManager
    // Tells the RecyclerView its own size does not change with adapter content.
    setHasFixedSize(true)
}
