/*
 * Carries a one-off event that hands a loaded photo list outward.
 */
package com.torrolix.app.feature.myPhotos

import com.torrolix.app.feature.gallery.GalleryItem

sealed class MyPhotosSideEffect {
    data class Update(val photos: List<GalleryItem>) : MyPhotosSideEffect()
}
