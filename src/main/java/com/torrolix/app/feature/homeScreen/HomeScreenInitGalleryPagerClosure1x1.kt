/*
 * Adapts a fixed list of home pages for a ViewPager2 under the fragment's child fragment manager
 * and view lifecycle, so it must be built after the view exists.
 */
package com.torrolix.app.feature.homeScreen

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class HomeScreenInitGalleryPagerClosure1x1 internal constructor(
    private val pages: List<HomePage>,
    fragment: Fragment
) : FragmentStateAdapter(fragment.childFragmentManager, fragment.viewLifecycleOwner.lifecycle) {

    override fun getItemCount(): Int = pages.size

    override fun createFragment(position: Int): Fragment {
        return pages[position].fragment
    }
}
