/*
 * Offsets grid cells so that adjacent columns and rows are separated by one equal gap, with no gap
 * on the outer sides or above the first row.
 */
package com.torrolix.app.common

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.torrolix.app.utils.dpToPx

/**
 * Equal [spacing] between the columns and rows of a grid with [spanCount] columns
 */
class GridSpacingItemDecoration(
    private val spanCount: Int,
    private val spacing: Int = 2.dpToPx
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val column = position % spanCount

        // For example, spanCount 3 and spacing 6 give left/right insets of 0/4, 2/2 and 4/0, so
        // each column gap is 6 and both edges are 0.
        outRect.left = column * spacing / spanCount
        outRect.right = spacing - (column + 1) * spacing / spanCount
        if (position >= spanCount) outRect.top = spacing
    }
}
