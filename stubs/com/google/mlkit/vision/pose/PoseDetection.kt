// Stand-in for Google ML Kit pose detection (not served here). No served package detects poses, so
// the detector places the landmarks at fixed body proportions inside the bounding box of the image's
// subject (the pixels that differ from the border colours, see vision/common/Subject.kt), as for an
// upright figure facing the camera with the arms hanging beside the body. "Left" is the person's
// left, i.e. the right-hand side of the picture. All landmarks lie in the frame (likelihood 0.99).
// An image without a subject (e.g. blank) gives a Pose without landmarks.
package com.google.mlkit.vision.pose

import android.graphics.PointF
import android.graphics.Rect
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.common.findSubject

object PoseDetection {
    @JvmStatic
    fun getClient(options: PoseDetectorOptionsBase): PoseDetector = SubjectPoseDetector
}

private const val IN_FRAME = 0.99f

/**
 * Landmark positions: x as a fraction of the box's half-width from its centre (+ = person's left),
 * y as a fraction of the box's height from its top.
 */
private val PROPORTIONS = mapOf(
    PoseLandmark.LEFT_SHOULDER to PointF(0.60f, 0.20f),
    PoseLandmark.RIGHT_SHOULDER to PointF(-0.60f, 0.20f),
    PoseLandmark.LEFT_ELBOW to PointF(0.80f, 0.36f),
    PoseLandmark.RIGHT_ELBOW to PointF(-0.80f, 0.36f),
    PoseLandmark.LEFT_WRIST to PointF(0.90f, 0.50f),
    PoseLandmark.RIGHT_WRIST to PointF(-0.90f, 0.50f),
    PoseLandmark.LEFT_HIP to PointF(0.35f, 0.52f),
    PoseLandmark.RIGHT_HIP to PointF(-0.35f, 0.52f),
)

private object SubjectPoseDetector : PoseDetector {
    override fun process(image: InputImage): Task<Pose> =
        try {
            // The Task is already complete here; ML Kit's Task completes later.
            Tasks.forResult(detect(image))
        } catch (e: Exception) {
            Tasks.forException(e)
        }

    private fun detect(image: InputImage): Pose =
        image.findSubject()?.bounds?.let(::poseInBox) ?: Pose(emptyMap())

    // holds nothing to release
    override fun close() = Unit
}

/** The landmarks of a figure filling [box]. */
internal fun poseInBox(box: Rect): Pose {
    val centreX = box.exactCenterX()
    val halfWidth = box.width() / 2f
    return Pose(PROPORTIONS.mapValues { (_, p) ->
        PoseLandmark(PointF(centreX + p.x * halfWidth, box.top + p.y * box.height()), IN_FRAME)
    })
}
