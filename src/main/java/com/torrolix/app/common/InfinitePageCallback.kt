package com.torrolix.app.common

import androidx.viewpager2.widget.ViewPager2

/**
 * Loops a pager whose items are padded with two copies at each end (see quickInit isInfinite):
 * once a copy is settled, it jumps without animation to the same item in the middle.
 */
class InfinitePageCallback(private val pager: ViewPager2) : ViewPager2.OnPageChangeCallback() {

    override fun onPageScrollStateChanged(state: Int) {
        if (state != ViewPager2.SCROLL_STATE_IDLE) return
        val itemCount = pager.adapter?.itemCount ?: return
        val realCount = itemCount - 2 * PADDING
        when (pager.currentItem) {
            in 0 until PADDING -> pager.setCurrentItem(pager.currentItem + realCount, false)
            in itemCount - PADDING until itemCount -> pager.setCurrentItem(pager.currentItem - realCount, false)
        }
    }

    private companion object {
        const val PADDING = 2
    }
}
