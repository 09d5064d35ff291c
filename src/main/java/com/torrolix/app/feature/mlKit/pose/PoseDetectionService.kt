/*
 * Declares suspending checks that judge a pose against a gender, starting from either an input
 * image or an already detected Pose.
 */
package com.torrolix.app.feature.mlKit.pose

import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.pose.Pose
import com.torrolix.app.feature.mlKit.gender.GenderType

interface PoseDetectionService {

    /**
     * closeImageOnComplete defaults to true, so callers must pass false to opt out.
     */
    suspend fun isPoseValid(
        inputImage: InputImage,
        gender: GenderType,
        closeImageOnComplete: Boolean = true
    ): PoseResult

    suspend fun isPoseValid(pose: Pose, gender: GenderType): PoseResult
}
