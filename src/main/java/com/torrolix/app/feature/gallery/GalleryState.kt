/*
 * Screen state for the gallery, with separate flags for loading and for analysing; both start
 * false.
 */
package com.torrolix.app.feature.gallery

data class GalleryState(
    val isLoading: Boolean = false,
    val isAnalysing: Boolean = false,
)
