/*
 * Logs main_tab_clicked with the tab name whenever the gallery pager selects a page.
 */
package com.torrolix.app.feature.homeScreen

import androidx.viewpager2.widget.ViewPager2
import com.torrolix.app.feature.analytics.AnalyticsTracker

class HomeScreenInitGalleryPagerClosure2 internal constructor() : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        // Only positions 0 to 2 have names; any other position still sends the event, with an
        // empty tab.
        val tabName = when (position) {
            0 -> "tab_photos"
            1 -> "tab_gallery"
            2 -> "tab_celebs"
            else -> ""
        }
        AnalyticsTracker.instance.trackAppEvent(
            "main_tab_clicked",
            mapOf("tab" to tabName)
        )
    }
}
