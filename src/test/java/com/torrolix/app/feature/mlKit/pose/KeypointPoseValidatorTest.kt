/*
 * Checks the KeypointPoseValidator rules and PoseDetectionService against landmarks found in
 * AppRunner's person image, then against copies of that landmark map with single points moved.
 * detect returns the eight shoulder, elbow, wrist and hip landmarks. Tests replace entries with
 * Map plus, which keeps the others, and feed the edited map either to one rule or, wrapped in
 * Pose, to the service. A rule answers KeyPointRuleSuccess with a verdict, or KeyPointRuleFailed
 * when a landmark is null or has low likelihood. Service calls on images go through off.
 */
package com.torrolix.app.feature.mlKit.pose

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PointF
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.pose.Pose
import com.google.mlkit.vision.pose.PoseDetection
import com.google.mlkit.vision.pose.PoseLandmark
import com.google.mlkit.vision.pose.PoseLandmark.Companion.LEFT_ELBOW
import com.google.mlkit.vision.pose.PoseLandmark.Companion.LEFT_HIP
import com.google.mlkit.vision.pose.PoseLandmark.Companion.LEFT_SHOULDER
import com.google.mlkit.vision.pose.PoseLandmark.Companion.LEFT_WRIST
import com.google.mlkit.vision.pose.PoseLandmark.Companion.RIGHT_ELBOW
import com.google.mlkit.vision.pose.PoseLandmark.Companion.RIGHT_HIP
import com.google.mlkit.vision.pose.PoseLandmark.Companion.RIGHT_SHOULDER
import com.google.mlkit.vision.pose.PoseLandmark.Companion.RIGHT_WRIST
import com.google.mlkit.vision.pose.defaults.PoseDetectorOptions
import com.torrolix.app.AppRunner
import com.torrolix.app.feature.mlKit.gender.GenderType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The pose rules on landmarks that the ML Kit stand-in finds in pictures, and the app's PoseDetectionService over them. */
@RunWith(RobolectricTestRunner::class)
class KeypointPoseValidatorTest {
    /**
     * The app's service, fetched by AppRunner.singleton under this provider name.
     */
    private val service: PoseDetectionService = AppRunner.singleton("providePoseDetectionServiceProvider")

    @Test
    fun uprightFigurePassesEveryRule() {
        val pose = detect(AppRunner.personImage())
        val rules = with(KeypointPoseValidator) {
            listOf(
                armsNotRaised(leftShoulder = pose[LEFT_SHOULDER], rightShoulder = pose[RIGHT_SHOULDER], leftElbow = pose[LEFT_ELBOW], rightElbow = pose[RIGHT_ELBOW]),
                armsDontCrossTheBody(leftShoulder = pose[LEFT_SHOULDER], rightShoulder = pose[RIGHT_SHOULDER], leftHip = pose[LEFT_HIP], rightHip = pose[RIGHT_HIP], leftWrist = pose[LEFT_WRIST], rightWrist = pose[RIGHT_WRIST]),
                shouldersToClose(pose[LEFT_SHOULDER], pose[RIGHT_SHOULDER]),
            )
        }
        // The cast throws for a KeyPointRuleFailed, so this also requires every rule to have
        // enough likely landmarks to decide at all.
        assertEquals(listOf(true, true, true), rules.map { (it as KeyPointRuleSuccess).isValid })
        // Each GenderType value, UNDEFINED included, must accept the same upright image; the
        // message names the failing gender and its result.
        for (gender in GenderType.entries) {
            val result = off { service.isPoseValid(InputImage.fromBitmap(AppRunner.personImage(), 0), gender) }
            assertTrue("$gender: $result", result.isPoseValid)
        }
    }

    @Test
    fun bodyNotInFrameFailsTheRules() {
        // A plain white 512×512 bitmap has no figure, so the service must report both an invalid
        // pose and no body in frame.
        val blank = off { service.isPoseValid(InputImage.fromBitmap(Bitmap.createBitmap(512, 512, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }, 0), GenderType.UNDEFINED) }
        assertFalse(blank.isPoseValid)
        assertFalse(blank.isBodyInFrame())

        val pose = detect(AppRunner.personImage())
        // Same position but an in-frame likelihood of 0.2, which leaves bodyNotTilted returning
        // KeyPointRuleFailed rather than a verdict.
        val hipOutOfFrame = pose[LEFT_HIP]!!.let { PoseLandmark(it.position, 0.2f) }
        assertEquals(KeyPointRuleFailed, KeypointPoseValidator.bodyNotTilted(leftShoulder = pose[LEFT_SHOULDER], rightShoulder = pose[RIGHT_SHOULDER], leftHip = hipOutOfFrame, rightHip = pose[RIGHT_HIP]))
        // A null hip gives the same KeyPointRuleFailed.
        assertEquals(KeyPointRuleFailed, KeypointPoseValidator.rotated(pose[LEFT_SHOULDER], pose[RIGHT_SHOULDER], null, pose[RIGHT_HIP]))
    }

    @Test
    fun raisedOrCrossedArmsAreRejectedByTheirRule() {
        val pose = detect(AppRunner.personImage())
        val shoulder = pose.getValue(LEFT_SHOULDER).position
        // Image y grows downward, so the left elbow sits 60 px above the shoulder and 16 px to its
        // right; Map plus replaces only that entry.
        val raised = pose + (LEFT_ELBOW to at(shoulder.x + 16, shoulder.y - 60))
        val result = KeypointPoseValidator.armsNotRaised(leftShoulder = raised[LEFT_SHOULDER], rightShoulder = raised[RIGHT_SHOULDER], leftElbow = raised[LEFT_ELBOW], rightElbow = raised[RIGHT_ELBOW])
        assertFalse(result.toString(), (result as KeyPointRuleSuccess).isValid)

        // each wrist swung across to the other side of the body, below the elbows
        val elbowY = pose.getValue(LEFT_ELBOW).position.y
        // x midpoint of the two shoulders; the wrists go 50 px either side of it and 36 px below
        // left-elbow height.
        val centre = (shoulder.x + pose.getValue(RIGHT_SHOULDER).position.x) / 2
        val crossed = pose + (LEFT_WRIST to at(centre - 50, elbowY + 36)) + (RIGHT_WRIST to at(centre + 50, elbowY + 36))
        // The same crossed pose must fail the crossing rule, the arm-over-stomach rule and the
        // whole service check.
        assertFalse(valid(KeypointPoseValidator.armsNotCrossed(crossed[LEFT_SHOULDER], crossed[RIGHT_SHOULDER], crossed[LEFT_ELBOW], crossed[RIGHT_ELBOW], crossed[LEFT_WRIST], crossed[RIGHT_WRIST])))
        assertFalse(valid(KeypointPoseValidator.stomachNotOverlappedByArm(crossed[LEFT_SHOULDER], crossed[RIGHT_SHOULDER], crossed[LEFT_HIP], crossed[RIGHT_HIP], crossed[LEFT_ELBOW], crossed[RIGHT_ELBOW], crossed[LEFT_WRIST], crossed[RIGHT_WRIST])))
        // This service overload takes the edited landmarks as a Pose instead of an image, and is
        // called with plain runBlocking rather than off.
        assertFalse(runBlocking { service.isPoseValid(Pose(crossed), GenderType.UNDEFINED) }.isPoseValid)

        // the left hand resting on the stomach
        val hipY = pose.getValue(LEFT_HIP).position.y
        // Left wrist at the shoulders' centre x, 20 px above left-hip height.
        val onStomach = pose + (LEFT_WRIST to at(centre, hipY - 20))
        // The reason text is compared too, so changing the rule's message breaks this assertion.
        assertEquals(KeyPointRuleSuccess(false, "left wrist overlap stomach"),
            KeypointPoseValidator.stomachNotOverlappedByWrist(onStomach[LEFT_SHOULDER], onStomach[RIGHT_SHOULDER], onStomach[LEFT_HIP], onStomach[RIGHT_HIP], onStomach[LEFT_WRIST], onStomach[RIGHT_WRIST]))
    }

    @Test
    fun tiltedOrTurnedBodyIsRejected() {
        val pose = detect(AppRunner.personImage())
        val ls = pose.getValue(LEFT_SHOULDER).position
        val rs = pose.getValue(RIGHT_SHOULDER).position
        // shoulders shifted sideways over the hips: the torso leans about 40 degrees
        val tilted = pose + (LEFT_SHOULDER to at(ls.x + 120, ls.y)) + (RIGHT_SHOULDER to at(rs.x + 120, rs.y))
        // The torso rule and the shoulder rule must both reject shoulders moved 120 px right with
        // y unchanged.
        assertFalse(valid(KeypointPoseValidator.bodyNotTilted(leftShoulder = tilted[LEFT_SHOULDER], rightShoulder = tilted[RIGHT_SHOULDER], leftHip = tilted[LEFT_HIP], rightHip = tilted[RIGHT_HIP])))
        assertFalse(valid(KeypointPoseValidator.shouldersNotTilted(leftShoulder = tilted[LEFT_SHOULDER], rightShoulder = tilted[RIGHT_SHOULDER], leftHip = tilted[LEFT_HIP], rightHip = tilted[RIGHT_HIP])))
        // seen from the side: the shoulders nearly on top of each other
        val turned = pose + (LEFT_SHOULDER to at(rs.x + 10, rs.y))
        // The left shoulder now sits exactly 10 px right of the right one at the same height, so
        // the shoulder span is 10 px while the hips are unchanged.
        assertFalse(valid(KeypointPoseValidator.rotated(turned[LEFT_SHOULDER], turned[RIGHT_SHOULDER], turned[LEFT_HIP], turned[RIGHT_HIP])))
        // The service must also reject the tilted pose, not just the single rules.
        assertFalse(runBlocking { service.isPoseValid(Pose(tilted), GenderType.UNDEFINED) }.isPoseValid)
    }

    /** The landmarks the app's pose detector (as MLServiceBindingModule builds it) finds in [bitmap]. */
    private fun detect(bitmap: Bitmap): Map<Int, PoseLandmark> {
        // Task.result is read at once, so this relies on process having completed by the time it
        // returns.
        val detector = PoseDetection.getClient(PoseDetectorOptions.Builder().setDetectorMode(PoseDetectorOptions.SINGLE_IMAGE_MODE).build())
        val pose = detector.process(InputImage.fromBitmap(bitmap, 0)).result
        // !! fails the test if the detector leaves out any of these eight landmarks.
        return listOf(LEFT_SHOULDER, RIGHT_SHOULDER, LEFT_ELBOW, RIGHT_ELBOW, LEFT_WRIST, RIGHT_WRIST, LEFT_HIP, RIGHT_HIP)
            .associateWith { pose.getPoseLandmark(it)!! }
    }

    /**
     * Moved landmarks get likelihood 0.99, far from the 0.2 that made bodyNotTilted return
     * KeyPointRuleFailed.
     */
    private fun at(x: Float, y: Float) = PoseLandmark(PointF(x, y), 0.99f)

    /**
     * Throws ClassCastException on KeyPointRuleFailed, so a rule that cannot decide fails the test
     * instead of counting as invalid.
     */
    private fun valid(result: KeyPointRuleResult) = (result as KeyPointRuleSuccess).isValid

    /** Runs [block] off the main thread while the main looper turns (the detector's task answers there). */
    private fun <T> off(block: suspend () -> T): T {
        // GlobalScope needs an opt-in, which this suppresses.
        @Suppress("OPT_IN_USAGE")
        val job = GlobalScope.async(Dispatchers.Default) { block() }
        // takeIf turns an unfinished job into null, so waitFor keeps retrying until the block
        // completes.
        AppRunner.waitFor { job.isCompleted.takeIf { it } }
        // The job is already done, so await returns at once with the result or rethrows the
        // block's exception.
        return runBlocking { job.await() }
    }
}
