/*
 * Wraps ML Kit's callback-based face detection in a suspend call and reduces the detected faces to
 * a single status. The detector task resumes the coroutine either with a FaceResult or with its
 * failure. The input's media image can be closed once the task completes.
 */
package com.torrolix.app.feature.mlKit.face

import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.face.Face
import com.google.mlkit.vision.face.FaceDetector

import javax.inject.Inject

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FaceDetectionServiceImpl @Inject constructor(
    private val detector: FaceDetector
) : FaceDetectionService {

    private val defaultDispatcher = Dispatchers.Default

    override suspend fun getFaceResult(
        image: InputImage,
        closeImageOnComplete: Boolean
    ): FaceResult {
        return withContext(defaultDispatcher) {
            suspendCoroutine { continuation ->
                detector.process(image)
                    .addOnSuccessListener {
                        continuation.resume(it.toFaceResult())
                    }
                    .addOnFailureListener {
                        continuation.resumeWithException(it)
                    }
                    .addOnCompleteListener {
                        // This fires on completion whether the task succeeded or failed, so the
                        // media image is released in both cases.
                        if (closeImageOnComplete) {
                            image.mediaImage?.close()
                        }
                    }
            }
        }
    }
}

/**
 * Exactly one face yields DETECTED with its bounding box; zero or several faces leave faceRect at
 * FaceResult's default.
 */
internal fun List<Face>.toFaceResult(): FaceResult {
    if (isEmpty()) {
        return FaceResult(faceStatus = FaceStatus.NOT_DETECTED)
    }

    if (count() > 1) {
        return FaceResult(faceStatus = FaceStatus.MORE_THAN_ONE)
    }

    return FaceResult(
        faceRect = first().boundingBox,
        faceStatus = FaceStatus.DETECTED
    )
}
