/*
 * Parameter keys and tab values sent with analytics events.
 */
package com.torrolix.app.feature.analytics

object AnalyticsParam {
    const val TAB = "tab"

    const val TAB_CELEBS = "tab_celebs"
    const val TAB_PHOTOS = "tab_photos"
    const val TAB_GALLERY = "tab_gallery"


}
