/*
 * Feeds CameraX analysis frames to the ML Kit pose detector and passes each detected pose, wrapped
 * in PoseAnalyzer, to the onSuccess callback; detection failures are only logged.
 */
package com.torrolix.app.feature.mlKit.pose

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.pose.PoseDetector
import timber.log.Timber

class PoseImageAnalyzer(
    private val poseDetector: PoseDetector,
    val onSuccess: (PoseAnalyzer) -> Unit
) : ImageAnalysis.Analyzer {
    override fun analyze(imageProxy: ImageProxy) {
        // A proxy without an image is closed at once by the elvis branch, so the analysis stream
        // keeps running.
        imageProxy.image?.apply {
            val inputImage =
                InputImage.fromMediaImage(this, imageProxy.imageInfo.rotationDegrees)

            poseDetector.process(inputImage)
                .addOnSuccessListener { pose ->
                    onSuccess(PoseAnalyzer(pose))
                }
                .addOnFailureListener { e ->
                    Timber.e(e)
                }
                .addOnCompleteListener {
                    // Closing after success or failure releases the frame; CameraX does not
                    // deliver the next frame until the ImageProxy is closed.
                    inputImage.mediaImage?.close()
                    this.close()
                    imageProxy.close()
                }
        } ?: imageProxy.close()
    }
}
