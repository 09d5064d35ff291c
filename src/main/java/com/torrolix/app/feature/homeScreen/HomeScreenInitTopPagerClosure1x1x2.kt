package com.torrolix.app.feature.homeScreen

import androidx.viewpager2.widget.ViewPager2

class HomeScreenInitTopPagerClosure1x1x2 internal constructor(
    private val topPages: ArrayList<Int>,
    private val screen: HomeScreen
): ViewPager2.OnPageChangeCallback() {
    /**
     * topPages must not be empty, or the modulo throws. Example: position 7 with 3 pages gives
     * index 1.
     */
    override fun onPageSelected(position: Int) {
        // The top pager loops, so the position is mapped back to a page index
        val index = position % topPages.size
        screen.viewModel.onTopPageSelected(index)
    }
}
