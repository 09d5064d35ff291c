/*
 * Contract for running face detection on an ML Kit image, optionally closing it.
 */
package com.torrolix.app.feature.mlKit.face

import com.google.mlkit.vision.common.InputImage

interface FaceDetectionService {
    suspend fun getFaceResult(
        image: InputImage,
        closeImageOnComplete: Boolean = true
    ): FaceResult
}
