/*
 * Share screen state: gallery item, background, pump level, filter and UI flags.
 */
package com.torrolix.app.feature.editScreen.share

import com.torrolix.app.feature.editScreen.background.BackgroundItem
import com.torrolix.app.feature.gallery.GalleryItem

/**
 * Flags default to false; isLoading alone is a var, so it can change without copy().
 */
data class ShareState(
    val galleryItem: GalleryItem,
    val background: BackgroundItem,
    val pumpLevel: Int,
    val aiFilter: String,
    val isBlurCardVisible: Boolean = false,
    val isBodyCardVisible: Boolean = false,
    var isLoading:Boolean = false
)
