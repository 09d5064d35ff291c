/*
 * An immutable snapshot of the processing screen, updated by copying with changed fields.
 */
package com.torrolix.app.feature.processingScreen

import android.graphics.Bitmap
import com.torrolix.app.feature.camera.CameraData
import com.torrolix.app.feature.gallery.GalleryImageSource
import com.torrolix.app.feature.gallery.GalleryItem

/**
 * By default it starts at PREPARE with empty camera data, no scaled bitmap and a result item
 * tagged PROCESSED.
 */
data class ProcessingState(
    val processingStep: ProcessingStep = ProcessingStep.PREPARE,
    val sourceData: CameraData = CameraData(),
    val scaledBitmapAfter: Bitmap? = null,
    val processedItem: GalleryItem = GalleryItem(
        imageSource = GalleryImageSource.PROCESSED
    )
)
