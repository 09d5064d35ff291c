/*
 * Holds the edit screen's UI state as one data class, so a change is made by copying it with new
 * field values; every field has a default, so a fresh instance is a usable starting state.
 */
package com.torrolix.app.feature.editScreen

import com.torrolix.app.feature.editScreen.background.BackgroundItem
import com.torrolix.app.feature.editScreen.background.BackgroundItemsList
import com.torrolix.app.feature.editScreen.tattoo.TattooItem
import com.torrolix.app.feature.gallery.GalleryItem

/**
 * Defaults: pumpLevel starts at 33, aiFilter at "noFilter", aspectRatio at "Fit", tattoos holds
 * only TattooItem.originalItem, and presentationsConfig is an empty map keyed by Int.
 */
data class EditState(
    var isLoading: Boolean = false,
    var isLoadingShort: Boolean = false,
    val galleryItem: GalleryItem = GalleryItem(),
    val isBlurCardVisible: Boolean = false,
    val isBodyCardVisible: Boolean = false,
    val isNeedToAsk: Boolean = true,
    val backgroundItemsList: BackgroundItemsList = BackgroundItemsList(),
    val selectedBackground: BackgroundItem = BackgroundItem.originalBackgroundItem,
    val pumpLevel: Int = 33,
    val presentationsConfig: HashMap<Int, PresentationConfig> = hashMapOf(),
    val aiFilter: String = "noFilter",
    val aspectRatio: String = "Fit",
    val tattoos: Set<TattooItem> = setOf(TattooItem.originalItem),

    )
