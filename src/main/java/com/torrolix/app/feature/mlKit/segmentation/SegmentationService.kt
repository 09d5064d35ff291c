/*
 * Declares a suspending segmentation call that takes a bitmap and its InputImage, and closes the
 * image by default.
 */
package com.torrolix.app.feature.mlKit.segmentation

import android.graphics.Bitmap
import com.google.mlkit.vision.common.InputImage

interface SegmentationService {

    suspend fun getSegmentationResult(
        originalBitmap: Bitmap,
        image: InputImage,
        closeImageOnComplete: Boolean = true
    ): Bitmap

}
