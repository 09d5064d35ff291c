package com.torrolix.app.feature.onboarding.carousel

import android.util.Size
import android.view.View
import androidx.viewpager2.widget.ViewPager2

/**
 * Pulls the neighbouring cards in, so that they peek in at the screen edges.
 */
class CarouselPageTransformer(private val screenSize: Size) : ViewPager2.PageTransformer {
    companion object {
        const val NEIGHBOUR_OVERLAP = 0.3f
    }

    override fun transformPage(page: View, position: Float) {
        page.translationX = -position * screenSize.width * NEIGHBOUR_OVERLAP
    }
}
