/*
 * Holds one snapshot of the crop screen: source image, background, filter, crop options and chosen
 * aspect ratio.
 */
package com.torrolix.app.feature.editScreen.crop

import com.torrolix.app.feature.editScreen.background.BackgroundItem
import com.torrolix.app.feature.gallery.GalleryItem

data class CropState(
    val galleryItem: GalleryItem,
    val selectedBackground: BackgroundItem,
    val filterId: String,
    val cropItems: List<CropItem>,
    val selectedAspectRatio: String
)
