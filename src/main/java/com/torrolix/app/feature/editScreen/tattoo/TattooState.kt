/*
 * Holds the editor snapshot passed to the screen's render; both loading flags default to false and
 * tattooBitmap defaults to null.
 */
package com.torrolix.app.feature.editScreen.tattoo

import android.graphics.Bitmap

import com.torrolix.app.feature.editScreen.background.BackgroundItem
import com.torrolix.app.feature.gallery.GalleryItem

data class TattooState(
    val galleryItem: GalleryItem,
    val tattooList: List<TattooItem>,
    val selectedTattoos: Set<TattooItem>,
    val selectedBackground: BackgroundItem,
    val pumpLevel: Int,
    val isLoading: Boolean = false,
    val isLoadingShort: Boolean = false,
    val tattooBitmap: Bitmap? = null,
)
