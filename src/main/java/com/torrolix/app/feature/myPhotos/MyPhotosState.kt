/*
 * Holds a flag cleared once photos load, the loaded photos and the current selection.
 */
package com.torrolix.app.feature.myPhotos

import com.torrolix.app.feature.gallery.GalleryItem

data class MyPhotosState(
    val skipState: Boolean = false,
    val photos: List<GalleryItem> = emptyList(),
    val selectedPhotos: List<GalleryItem> = emptyList(),
)
