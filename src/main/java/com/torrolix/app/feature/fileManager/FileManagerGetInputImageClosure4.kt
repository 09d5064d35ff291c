/*
 * Wraps bitmap as an ML Kit InputImage with zero rotation. Returns null when either side is under
 * 100 pixels, or when creation throws, in which case the message is logged.
 */
package com.torrolix.app.feature.fileManager

import android.graphics.Bitmap

import com.google.mlkit.vision.common.InputImage

import kotlinx.coroutines.CoroutineScope

import timber.log.Timber

internal class FileManagerGetInputImageClosure4 internal constructor(
    private val bitmap: Bitmap
) : suspend (CoroutineScope) -> InputImage? {

    override suspend fun invoke(scope: CoroutineScope): InputImage? {
        return try {
            val inputImage = InputImage.fromBitmap(bitmap, 0)
            // For example, a 99x500 bitmap is rejected, while 100x100 passes.
            if (inputImage.width < 100 || inputImage.height < 100) {
                inputImage.mediaImage?.close()
                null
            } else {
                inputImage
            }
        } catch (e: Exception) {
            Timber.e(e.message)
            null
        }
    }
}
