/*
 * Immutable preview state with a default for every field, so PreviewState() gives an empty
 * message, false flags, and a default gallery item and face result.
 */
package com.torrolix.app.feature.previewScreen

import com.torrolix.app.feature.gallery.GalleryItem
import com.torrolix.app.feature.mlKit.face.FaceResult

data class PreviewState(
    val galleryItem: GalleryItem = GalleryItem(),
    val message: String = "",
    val skipState: Boolean = false,
    val isPoseValid: Boolean = false,
    val isBodyPartValid: Boolean = false,
    val faceResult: FaceResult = FaceResult()
)
