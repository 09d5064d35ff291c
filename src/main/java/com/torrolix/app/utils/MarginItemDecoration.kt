/*
 * Gives each RecyclerView item the configured margins on its four sides, but only under a
 * LinearLayoutManager. The first item loses its top margin and the last item loses its bottom
 * margin, so the list edges stay flush.
 */
package com.torrolix.app.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class MarginItemDecoration : RecyclerView.ItemDecoration {
    private val left: Int
    private val top: Int
    private val right: Int
    private val bottom: Int

    constructor() {
        left = 0
        top = 0
        right = 0
        bottom = 0
    }

    constructor(margin: Int = 0) {
        left = margin
        top = margin
        right = margin
        bottom = margin
    }

    constructor(vertical: Int = 0, horizontal: Int = 0) {
        left = horizontal
        top = vertical
        right = horizontal
        bottom = vertical
    }

    constructor(left: Int = 0, top: Int = 0, right: Int = 0, bottom: Int = 0) {
        this.left = left
        this.top = top
        this.right = right
        this.bottom = bottom
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val lm = parent.layoutManager
        val position = parent.getChildAdapterPosition(view)

        // Other layout managers leave outRect untouched, so their items get no offsets.
        if (lm is LinearLayoutManager) {
            val isFirst = position == 0
            // With no adapter the count is taken as 0, so isLast is true only for position -1,
            // which getChildAdapterPosition returns when a view has no adapter position.
            val isLast = position == (parent.adapter?.itemCount ?: 0) - 1
            outRect.left = left
            outRect.top = if (isFirst) 0 else top
            outRect.right = right
            outRect.bottom = if (isLast) 0 else bottom
        }
    }
}
