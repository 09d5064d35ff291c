/*
 * Runs ML Kit pose detection on a camera image and decides whether the detected body passes a
 * gender-specific set of keypoint rules. The image overload turns the detector's callback Task
 * into a suspend call on the Default dispatcher. It then hands the Pose to the Pose overload,
 * which reads eight upper-body landmarks, evaluates the rules through KeypointPoseValidator, logs
 * each result and combines them with isAllValid.
 */
package com.torrolix.app.feature.mlKit.pose

import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.pose.Pose
import com.google.mlkit.vision.pose.PoseDetector
import com.google.mlkit.vision.pose.PoseLandmark
import com.torrolix.app.feature.mlKit.gender.GenderType
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import timber.log.Timber

class PoseDetectionServiceImpl @Inject constructor(
    private val poseDetector: PoseDetector
) : PoseDetectionService {
    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default

    override suspend fun isPoseValid(
        inputImage: InputImage,
        gender: GenderType,
        closeImageOnComplete: Boolean
    ): PoseResult {
        return withContext(defaultDispatcher) {
            // suspendCoroutine turns the listener callbacks into one result; the continuation is
            // resumed once, either by the success path or by the failure path.
            suspendCoroutine { continuation ->
                poseDetector.process(inputImage)
                    .addOnSuccessListener { pose ->
                        launch {
                            // The listener is not a suspend context, so the suspend rule
                            // evaluation is launched as a child of the withContext scope, which
                            // keeps it on the Default dispatcher.
                            continuation.resume(isPoseValid(pose, gender))
                        }
                    }
                    .addOnFailureListener { e ->
                        continuation.resumeWithException(e)
                    }
                    .addOnCompleteListener {
                        // This runs after either outcome, so with closeImageOnComplete the media
                        // image is released even when detection fails; callers passing false keep
                        // ownership of the image.
                        if (closeImageOnComplete) {
                            inputImage.mediaImage?.close()
                        }
                    }
            }
        }
    }

    /**
     * A landmark is null when ML Kit did not detect that point, and it is passed to the validators
     * unchanged.
     */
    override suspend fun isPoseValid(pose: Pose, gender: GenderType): PoseResult {
        val leftShoulder = pose.getPoseLandmark(PoseLandmark.LEFT_SHOULDER)
        val rightShoulder = pose.getPoseLandmark(PoseLandmark.RIGHT_SHOULDER)
        val leftHip = pose.getPoseLandmark(PoseLandmark.LEFT_HIP)
        val rightHip = pose.getPoseLandmark(PoseLandmark.RIGHT_HIP)
        val leftElbow = pose.getPoseLandmark(PoseLandmark.LEFT_ELBOW)
        val rightElbow = pose.getPoseLandmark(PoseLandmark.RIGHT_ELBOW)
        val leftWrist = pose.getPoseLandmark(PoseLandmark.LEFT_WRIST)
        val rightWrist = pose.getPoseLandmark(PoseLandmark.RIGHT_WRIST)

        val bodyNotTiltedRule = KeypointPoseValidator.bodyNotTilted(
            leftShoulder = leftShoulder,
            rightShoulder = rightShoulder,
            leftHip = leftHip,
            rightHip = rightHip
        )
        val shouldersNotTiltedRule = KeypointPoseValidator.shouldersNotTilted(
            leftShoulder = leftShoulder,
            rightShoulder = rightShoulder,
            leftHip = leftHip,
            rightHip = rightHip
        )
        val armsNotCrossedRule = KeypointPoseValidator.armsNotCrossed(
            leftShoulder,
            rightShoulder,
            leftElbow,
            rightElbow,
            leftWrist,
            rightWrist,
        )
        val stomachNotOverlappedRule = KeypointPoseValidator.stomachNotOverlappedByWrist(
            leftShoulder,
            rightShoulder,
            leftHip,
            rightHip,
            leftWrist,
            rightWrist
        )
        val stomachNotOverlappedByArmRule = KeypointPoseValidator.stomachNotOverlappedByArm(
            leftShoulder,
            rightShoulder,
            leftHip,
            rightHip,
            leftElbow,
            rightElbow,
            leftWrist,
            rightWrist
        )
        val bodyRotated = KeypointPoseValidator.rotated(
            leftShoulder,
            rightShoulder,
            leftHip,
            rightHip
        )

        Timber.d("\n")
        Timber.d("=============== Pose estimate ===============")
        Timber.d("Pose gender: $gender")
        Timber.d("Pose bodyNotTilted: $bodyNotTiltedRule")
        Timber.d("Pose rotated: $bodyRotated")
        Timber.d("Pose shouldersNotTilted: $shouldersNotTiltedRule")
        Timber.d("Pose armsNotCrossed: $armsNotCrossedRule")
        Timber.d("Pose stomachNotOverlapped: $stomachNotOverlappedRule")
        Timber.d("Pose stomachNotOverlappedByArm: $stomachNotOverlappedByArmRule")

        // Both sets share the tilt and rotation checks; the female set adds the two
        // stomach-overlap checks, and the male set adds shoulder tilt and crossed arms.
        val allValidFemaleRules = listOf(
            bodyNotTiltedRule,
            stomachNotOverlappedRule,
            stomachNotOverlappedByArmRule,
            bodyRotated
        )
        val allValidMaleRules = listOf(
            bodyNotTiltedRule,
            shouldersNotTiltedRule,
            armsNotCrossedRule,
            bodyRotated,
        )

        val isValid = when (gender) {
            GenderType.MALE -> allValidMaleRules.isAllValid()
            GenderType.FEMALE -> allValidFemaleRules.isAllValid()
            // An undefined gender passes if either full set passes, e.g. all male rules valid but
            // the stomach overlapped still gives true.
            GenderType.UNDEFINED -> allValidMaleRules.isAllValid() || allValidFemaleRules.isAllValid()
        }

        Timber.d("Pose valid: $isValid")
        Timber.d("==============================================")

        // Both rule lists are returned whatever the gender, so callers can see which single rule
        // failed.
        return PoseResult(
            isPoseValid = isValid,
            maleRules = allValidMaleRules,
            femaleRules = allValidFemaleRules
        )
    }
}

/**
 * Only elements that are KeyPointRuleSuccess with isValid true are counted, so any other element
 * counts as failed; an empty list gives 0 >= 0 and is valid.
 */
fun <T> List<T>.isAllValid(): Boolean {
    val validRulesCount = count {
        (it is KeyPointRuleSuccess && it.isValid)
    }
    return validRulesCount >= this.size
}
