package com.torrolix.app.feature.mlKit.pose

import android.graphics.PointF
import com.google.mlkit.vision.pose.PoseLandmark
import com.torrolix.app.common.polygon.Polygon
import com.torrolix.app.utils.dpToPx
import java.text.DecimalFormat
import kotlin.math.abs
import kotlin.math.atan
import kotlin.math.atan2
import kotlin.math.pow
import kotlin.math.sqrt

/**
 *  Rule checks on pose landmarks. Every rule returns [KeyPointRuleFailed] when a required
 *  landmark is missing, otherwise a [KeyPointRuleSuccess] with the check result and a message.
 */


object KeypointPoseValidator {

    /**
     * This gives at most two decimals and drops trailing zeros. For example, 5.7106 becomes "5.71"
     * and 90.0 becomes "90".
     */
    private val messageFormat = DecimalFormat("#.##")

    /**
     *  Arm is crossed by body
     *       body
     *        \     lefthand
     *         \  /
     *  right x  \/
     *         o / x
     *       o / / o
     *      / /
     *   /  /     lefthand
     * righthand
     *
     * @param maxArms maximum number of arms allowed to cross the body (DEFAULT 1)
     * @param leftShoulder the left's shoulder landmark
     * @param rightShoulder the right's shoulder landmark
     * @param leftHip the left's hip landmark
     * @param rightHip the right's hip landmark
     * @param leftWrist the left's wrist landmark
     * @param rightWrist the right's wrist landmark
     * @return the key point rule result, if the arms is crossed by body
     */
    fun armsDontCrossTheBody(
        maxArms: Int = 1,
        leftShoulder: PoseLandmark?,
        rightShoulder: PoseLandmark?,
        leftHip: PoseLandmark?,
        rightHip: PoseLandmark?,
        leftWrist: PoseLandmark?,
        rightWrist: PoseLandmark?
    ): KeyPointRuleResult {
        val requiredParts = arrayOf(
            leftShoulder,
            rightShoulder,
            leftHip,
            rightHip,
            leftWrist,
            rightWrist
        )

        // Check if any parts is missing
        if (requiredParts.contains(null)) {
            return KeyPointRuleFailed
        }

        // notInFrame returns null when any landmark's inFrameLikelihood is below
        // IN_FRAME_THRESHOLD and false otherwise, so this branch runs only when every listed
        // landmark is in frame; otherwise the rule reports KeyPointRuleFailed.
        if (notInFrame(*arrayOf(leftShoulder!!, rightShoulder!!, leftHip!!, rightHip!!, leftWrist!!, rightWrist!!)) != null) {
            val pLeftShoulder: Float = leftShoulder.position.x
            val pLeftHip: Float = leftHip.position.x
            val pRightShoulder: Float = rightShoulder.position.x
            val pRightHip: Float = rightHip.position.x
            val pLeftWrist: Float = leftWrist.position.x
            val pRightWrist: Float = rightWrist.position.x
            val leftLean: Boolean
            // The side whose shoulder/hip mean x is smaller decides which way counts as crossing.
            // For example, with lX = 100 and rX = 200, a left wrist at 150 has moved past its own
            // side towards the other and is counted.
            leftLean = (pLeftShoulder + pLeftHip) / 2 < (pRightShoulder + pRightHip) / 2
            val lX = (pLeftShoulder + pLeftHip) / 2
            val rX = (pRightShoulder + pRightHip) / 2
            var armCrossCount = 0
            if (leftLean) {
                if (pLeftWrist > lX) armCrossCount++
                if (pRightWrist < rX) armCrossCount++
            } else {
                if (pLeftWrist < lX) armCrossCount++
                if (pRightWrist > rX) armCrossCount++
            }
            // True means the rule passes: at most maxArms wrists are past their own side. With the
            // default of 1, both arms crossing fails.
            val crossed = armCrossCount <= maxArms
            val message = "Crossed by: $armCrossCount arms"
            return KeyPointRuleSuccess(crossed, message)
        }
        return KeyPointRuleFailed
    }

    /**
     *                      o (leftShoulder)
     *                     /
     *                    o  (leftElbow)
     *    (rightShoulder) o     \
     *                    %       o   (leftWrist)
     *          (rightElbow) o    %
     *                          %
     *                 (rightWrist)o
     *
     *  Hands cross Line
     * @param leftShoulder the left shoulder landmark
     * @param rightShoulder the right shoulder landmark
     * @param leftElbow the left elbow landmark
     * @param rightElbow the right elbow landmark
     * @param leftWrist the left wrist landmark
     * @param rightWrist the right wrist landmark
     * @return the key point rule result, if the both arms is cross each other
     */
    fun armsNotCrossed(
        leftShoulder: PoseLandmark?,
        rightShoulder: PoseLandmark?,
        leftElbow: PoseLandmark?,
        rightElbow: PoseLandmark?,
        leftWrist: PoseLandmark?,
        rightWrist: PoseLandmark?
    ): KeyPointRuleResult {
        val requiredParts = arrayOf(
            leftShoulder,
            rightShoulder,
            leftElbow,
            rightElbow,
            leftWrist,
            rightWrist
        )

        // Check if any parts is missing
        if (requiredParts.contains(null)) {
            return KeyPointRuleFailed
        }
        val requiresAdditionalPoint = notInFrame(*arrayOf(leftShoulder!!, rightShoulder!!, leftElbow!!, leftWrist!!, rightWrist!!)) != null
        if (requiresAdditionalPoint) {
            val leftArm = listOf(
                Pair(leftShoulder.position, leftElbow.position),
                Pair(leftElbow.position, leftWrist.position)
            )
            val rightArm = listOf(
                Pair(rightShoulder.position, rightElbow!!.position),
                Pair(rightElbow.position, rightWrist.position)
            )

            // Each of the two left-arm segments is tested against each of the two right-arm
            // segments (four pairs). The rule passes only when no pair intersects.
            val crossPair = leftArm.flatMap { l -> rightArm.map { r -> l to r } }
                .find { (l, r) -> areSegmentsCrossed(l, r) }

            return KeyPointRuleSuccess(crossPair == null, "")
        }
        return KeyPointRuleFailed
    }

    /**
     *  Calculate triangle angle to get hand angle to determined value that will called as raise hand
     *
     *        o
     *        %%%%% (leftShoulder)
     *        o
     *        o (leftElbow)
     *        o
     *        o
     *
     * @param leftShoulder the left shoulder landmark
     * @param rightShoulder the right shoulder landmark
     * @param leftElbow the left elbow landmark
     * @param rightElbow the right elbow landmark
     * @param maxAngle maximum left's/right's angle that assumed as not raised (DEFAULT 60)
     * @return the key point rule result, if neither arm is raised
     */
    fun armsNotRaised(
        maxAngle: Float = 60f,
        leftShoulder: PoseLandmark?,
        rightShoulder: PoseLandmark?,
        leftElbow: PoseLandmark?,
        rightElbow: PoseLandmark?
    ): KeyPointRuleResult {
        val requiredParts = arrayOf(
            leftShoulder,
            rightShoulder,
            leftElbow,
            rightElbow
        )

        // Check if any parts is missing
        if (requiredParts.contains(null)) {
            return KeyPointRuleFailed
        }

        if (notInFrame(*arrayOf(leftShoulder!!, rightShoulder!!, leftElbow!!, rightElbow!!)) != null) {


            // The angle is 180 when the elbow hangs straight below the shoulder, so abs(angle -
            // 180) is the arm's deviation from hanging. For example, an arm held level to the
            // right gives 90, a deviation of 90, which is more than 60 and counts as raised.
            val leftAngle = leftShoulder.angleToTopVertical(leftElbow)
            val rightAngle = rightShoulder.angleToTopVertical(rightElbow)
            val leftRaised = abs(leftAngle - 180) > maxAngle
            val rightRaised = abs(rightAngle - 180) > maxAngle

            val message = "Left: ${messageFormat.format(leftAngle)} x " +
                    "Right: ${messageFormat.format(rightAngle)}"
            return KeyPointRuleSuccess(
                !leftRaised && !rightRaised,
                message
            )
        }
        return KeyPointRuleFailed
    }

    /**
     *  Calculate triangle angle shoulder center vs hip center to determined value that will called as tilted body
     *
     *                |
     *   (ls)o------ | ------o(rs)
     *      / \      |     /%\
     *     /   \     |    / % %
     *    o     o    |   o(lh)(rh)
     *      Y
     *       X
     *
     * @param leftShoulder the left shoulder landmark
     * @param rightShoulder the right shoulder landmark
     * @param leftHip the left hip landmark
     * @param rightHip the right hip landmark
     * @param maxAngle maximum left's/right's angle that assumed as not tilted (DEFAULT 30)
     * @return the key point rule result, if the body is tilted
     */
    fun bodyNotTilted(
        maxAngle: Float = 30f,
        leftShoulder: PoseLandmark?,
        rightShoulder: PoseLandmark?,
        leftHip: PoseLandmark?,
        rightHip: PoseLandmark?
    ): KeyPointRuleResult {
        val requiredParts = arrayOf(
            leftShoulder,
            rightShoulder,
            leftHip,
            rightHip
        )

        // Check if any parts is missing
        if (requiredParts.contains(null)) {
            return KeyPointRuleFailed
        }

        if (notInFrame(*arrayOf(leftShoulder!!, rightShoulder!!, leftHip!!, rightHip!!)) != null) {


            val midShoulder = leftShoulder.midWith(rightShoulder)
            val midHip = leftHip.midWith(rightHip)
            // An upright torso gives 0. For example, a shoulder centre 10 px right of and 100 px
            // above the hip centre gives atan2(-100, 10) ≈ -84.29°, plus 90, which is about 5.71°.
            val angle = midHip.angleToTopVertical(midShoulder)
            return KeyPointRuleSuccess(
                abs(angle) <= maxAngle,
                "Angle: ${messageFormat.format(angle)}"
            )
        }
        return KeyPointRuleFailed
    }

    /**
     * Legs not crossed
     *        o
     *        | \
     *  (rh) o |   o(lh)
     *        |
     *      o   o
     *      |
     *      o
     *
     * @param leftHip the left hip landmark
     * @param rightHip the right hip landmark
     * @param leftKnee the left knee landmark
     * @param rightKnee the right knee landmark
     * @param leftAnkle the left ankle landmark
     * @param rightAnkle the right ankle landmark
     * @return the key point rule result, if the legs not crossed
     */
    fun legsNotCrossed(
        leftHip: PoseLandmark?,
        rightHip: PoseLandmark?,
        leftKnee: PoseLandmark?,
        rightKnee: PoseLandmark?,
        leftAnkle: PoseLandmark?,
        rightAnkle: PoseLandmark?
    ): KeyPointRuleResult {
        val requiredParts = arrayOf(
            leftHip,
            rightHip,
            leftKnee,
            rightKnee,
            leftAnkle,
            rightAnkle
        )

        // Check if any parts is missing
        if (requiredParts.contains(null)) {
            return KeyPointRuleFailed
        }

        // Each leg is taken as the straight hip-to-ankle segment. The result is true when those
        // segments do not intersect.
        val legCrossed = !areSegmentsCrossed(
            Pair(leftHip!!.position, leftAnkle!!.position),
            Pair(rightHip!!.position, rightAnkle!!.position)
        )
        return KeyPointRuleSuccess(legCrossed)
    }

    /**
     *
     *      ls o---o rs
     *        |\  |
     *        | \ |
     *        |  \|
     *      lh o---o rh
     *
     * @param leftShoulder the left shoulder landmark
     * @param rightShoulder the right shoulder landmark
     * @param leftHip the left hip landmark
     * @param rightHip the right hip landmark
     * @return the key point rule result, if the body is rotated
     */
    fun rotated(
        leftShoulder: PoseLandmark?,
        rightShoulder: PoseLandmark?,
        leftHip: PoseLandmark?,
        rightHip: PoseLandmark?
    ): KeyPointRuleResult {
        val requiredParts = arrayOf(
            leftShoulder,
            rightShoulder,
            leftHip,
            rightHip
        )

        // Check if any parts is missing
        if (requiredParts.contains(null)) {
            return KeyPointRuleFailed
        }
        if (notInFrame(*arrayOf(leftShoulder!!, rightShoulder!!, leftHip!!, rightHip!!)) != null) {


            val chest = leftShoulder.midWith(rightShoulder)
            val stomach = leftHip.midWith(rightHip)
            val verticalDistance = chest.distance(stomach)
            val horizontalDistance = leftShoulder.distance(rightShoulder)
            // This is shoulder width over torso length. For example, 30 px over 100 px gives 0.3,
            // which passes. A zero torso length makes the ratio Infinity (passes) or, when the
            // width is also zero, NaN (fails).
            val ratio = horizontalDistance / verticalDistance
            return KeyPointRuleSuccess(
                ratio >= 0.3f,
                "Ratio: $ratio"
            )
        }
        return KeyPointRuleFailed
    }

    /**
     *  Compares the angle of the shoulder line with the angle of the torso
     *  (hip center to shoulder center).
     *
     * @param leftShoulder the left shoulder landmark
     * @param rightShoulder the right shoulder landmark
     * @param leftHip the left hip landmark
     * @param rightHip the right hip landmark
     * @param maxAngle maximum left's/right's angle that assumed as not tilted (DEFAULT 20)
     * @return the key point rule result, if the shoulders not tilted
     */
    fun shouldersNotTilted(
        maxAngle: Float = 20f,
        leftShoulder: PoseLandmark?,
        rightShoulder: PoseLandmark?,
        leftHip: PoseLandmark?,
        rightHip: PoseLandmark?
    ): KeyPointRuleResult {
        val requiredParts = arrayOf(
            leftShoulder,
            rightShoulder,
            leftHip,
            rightHip
        )

        // Check if any parts is missing
        if (requiredParts.contains(null)) {
            return KeyPointRuleFailed
        }
        if (notInFrame(*arrayOf(leftShoulder!!, rightShoulder!!, leftHip!!, rightHip!!)) != null) {


            val shoulderSlope = leftShoulder.subtract(rightShoulder)
            // atan keeps the result in (-90°, 90°), so the shoulder line's direction does not
            // matter. When both shoulders share x, the division gives ±Infinity (±90°), or NaN
            // when they coincide, and a NaN dif fails the check.
            val angleInRad = atan(shoulderSlope.y / shoulderSlope.x)
            val angle = angleInRad * 180 / Math.PI

            val midShoulder = leftShoulder.midWith(rightShoulder)
            val midHip = leftHip.midWith(rightHip)
            // The shoulder slope is compared against the torso's lean rather than the screen
            // horizontal, so a body leaning as a whole is not counted as tilted shoulders.
            val refAngle = midHip.angleToTopVertical(midShoulder)
            val dif = abs(angle - refAngle)

            return KeyPointRuleSuccess(
                dif <= maxAngle,
                "Angle: ${messageFormat.format(dif)}"
            )
        }
        return KeyPointRuleFailed
    }

    /**
     *  Make sure the width of shoulder is more than 24dp
     *
     * @param leftShoulder the left shoulder landmark
     * @param rightShoulder the right shoulder landmark
     * @return the key point rule result, if the shoulders are not too close
     */
    fun shouldersToClose(
        leftShoulder: PoseLandmark?,
        rightShoulder: PoseLandmark?
    ): KeyPointRuleResult {
        val requiredParts = arrayOf(
            leftShoulder,
            rightShoulder
        )

        // Check if any parts is missing
        if (requiredParts.contains(null)) {
            return KeyPointRuleFailed
        }
        if (notInFrame(*arrayOf(leftShoulder!!, rightShoulder!!)) != null) {


            val distanceBetweenShoulder = leftShoulder.distance(rightShoulder)
            // The distance must be strictly greater than 24 dp converted to pixels.
            return KeyPointRuleSuccess(
                distanceBetweenShoulder > 24.dpToPx,
                "ShoulderDistance: $distanceBetweenShoulder px"
            )
        }
        return KeyPointRuleFailed
    }

    fun stomachNotOverlappedByArm(
        leftShoulder: PoseLandmark?,
        rightShoulder: PoseLandmark?,
        leftHip: PoseLandmark?,
        rightHip: PoseLandmark?,
        leftElbow: PoseLandmark?,
        rightElbow: PoseLandmark?,
        leftWrist: PoseLandmark?,
        rightWrist: PoseLandmark?
    ): KeyPointRuleResult {

        val requiredParts = arrayOf(
            leftShoulder,
            rightShoulder,
            leftHip,
            rightHip,
            leftElbow,
            rightElbow,
            leftWrist,
            rightWrist
        )

        // Check if any parts is missing
        if (requiredParts.contains(null)) {
            return KeyPointRuleFailed
        }
        if (notInFrame(
                *arrayOf(
                    leftShoulder!!,
                    rightShoulder!!,
                    leftHip!!,
                    rightHip!!,
                    leftElbow!!,
                    rightElbow!!,
                    leftWrist!!,
                    rightWrist!!
                )
            ) != null
        ) {


            // Each forearm is tested against the torso side opposite it, so only an arm reaching
            // across the body is counted.
            val rightArmCrossStomach = areSegmentsCrossed(
                Pair(leftShoulder.position, leftHip.position),
                Pair(rightElbow.position, rightWrist.position)
            )
            val leftArmCrossStomach = areSegmentsCrossed(
                Pair(rightShoulder.position, rightHip.position),
                Pair(leftElbow.position, leftWrist.position)
            )
            val noArmCrossStomach = !rightArmCrossStomach && !leftArmCrossStomach
            // The left arm is checked first, so the message names the left arm when both arms
            // cross.
            val message = when {
                leftArmCrossStomach -> "left hand cross stomach"
                rightArmCrossStomach -> "right hand cross stomach"
                else -> "stomach is not crossed by arms"
            }

            return KeyPointRuleSuccess(noArmCrossStomach, message)
        }
        return KeyPointRuleFailed
    }

    fun stomachNotOverlappedByWrist(
        leftShoulder: PoseLandmark?,
        rightShoulder: PoseLandmark?,
        leftHip: PoseLandmark?,
        rightHip: PoseLandmark?,
        leftWrist: PoseLandmark?,
        rightWrist: PoseLandmark?
    ): KeyPointRuleResult {

        val requiredParts = arrayOf(
            leftShoulder,
            rightShoulder,
            leftHip,
            rightHip,
            leftWrist,
            rightWrist
        )

        // Check if any parts is missing
        if (requiredParts.contains(null)) {
            return KeyPointRuleFailed
        }
        if (notInFrame(*arrayOf(leftShoulder!!, rightShoulder!!, leftHip!!, rightHip!!, leftWrist!!, rightWrist!!)) != null) {


            val upperStomach = leftShoulder.midWith(leftHip)
            val downStomach = rightShoulder.midWith(rightHip)
            // The vertices go around the outline in order (left mid-side, right mid-side, right
            // hip, left hip), which gives the lower half of the torso.
            val polygon = Polygon.Builder()
                .addVertex(upperStomach)
                .addVertex(downStomach)
                .addVertex(rightHip.position)
                .addVertex(leftHip.position)
                .build()

            val noLeftWristOverlap = !polygon.contains(leftWrist.position)
            val noRightWristOverlap = !polygon.contains(rightWrist.position)
            // When both wrists overlap, the else branch reports the left wrist.
            val message = when {
                noRightWristOverlap && noLeftWristOverlap -> "stomach is not overlapped by wrist"
                noLeftWristOverlap -> "right wrist overlap stomach"
                else -> "left wrist overlap stomach"
            }
            return KeyPointRuleSuccess(
                noRightWristOverlap && noLeftWristOverlap,
                message
            )
        }
        return KeyPointRuleFailed
    }



}

/**
 * The comparison is strict, so a likelihood of exactly 0.5 counts as in frame.
 */
internal const val IN_FRAME_THRESHOLD = 0.5f

private fun PoseLandmark.angleToTopVertical(toPose: PoseLandmark): Double =
    position.angleToTopVertical(toPose.position)

/**
 * Returns the angle in degrees of the vector from this point to [toPosition], where a vector
 * pointing straight up (towards negative y) is 0 degrees.
 */
private fun PointF.angleToTopVertical(toPosition: PointF): Double =
    90 + atan2(
        (toPosition.y - y).toDouble(),
        (toPosition.x - x).toDouble()
    ).toFloat() * 180 / Math.PI

/**
 * This uses float division of each coordinate and is used to halve the sums in midWith.
 */
private operator fun PointF.div(number: Int): PointF =
    PointF(x / number, y / number)

private fun PointF.distance(toPosition: PointF): Float =
    sqrt(
        (toPosition.x - x).toDouble().pow(2).toFloat() +
                (toPosition.y - y).toDouble().pow(2).toFloat()
    )

private fun PoseLandmark.subtract(toPose: PoseLandmark): PointF =
    position.subtract(toPose.position)

private fun PointF.subtract(toPosition: PointF): PointF =
    PointF(x - toPosition.x, y - toPosition.y)

private fun PoseLandmark.distance(toPose: PoseLandmark): Float =
    position.distance(toPose.position)

/**
 * Returns false when every landmark is in frame, null as soon as one of them is below
 * [IN_FRAME_THRESHOLD].
 */
internal fun notInFrame(vararg poseLandmark: PoseLandmark) = poseLandmark.firstOrNull {
    it.inFrameLikelihood < IN_FRAME_THRESHOLD
}.let {
    // Callers test only for null, so false here means every landmark is in frame.
    if (it == null) false else null
}

internal fun PoseLandmark.midWith(toPose: PoseLandmark) =
    PointF(position.x, position.y).apply {
        // offset mutates the PointF it is called on, so it runs on a new PointF built from the
        // coordinates. The sum is then halved. For example, (100, 40) and (200, 60) give (150,
        // 50).
        offset(toPose.position.x, toPose.position.y)
    } / 2


/**
 * This is the parametric line intersection of s1 (P1→P2) and s2 (P3→P4). uA / uB is the position
 * along s1 and uB1 the position along s2, each 0 at the first point and 1 at the second. For
 * example, s1 = (0,0)→(2,2) and s2 = (0,2)→(2,0) give uB = -8 and uA = -4, so uA1 = 0.5 and uB1 =
 * 0.5, and the segments meet at (1,1).
 */
internal fun areSegmentsCrossed(s1: Pair<PointF, PointF>, s2: Pair<PointF, PointF>): Boolean {
    val a = s2.second.x - s2.first.x
    val b = s1.first.x - s2.first.x
    val c = s2.second.y - s2.first.y
    val d = s1.first.y - s2.first.y
    val e = s1.second.x - s1.first.x
    val f = s1.second.y - s1.first.y

    val uB = c * e - a * f
    val uA = a * d - c * b

    // A zero denominator means the lines are parallel.
    if (uB == 0F) {
        return if (uA == 0F) {
            true // segments are parallel and coincident
        } else {
            false // segments are parallel and not coincident
        }
    }

    val uA1 = uA / uB
    val uB1 = (e * d - f * b) / uB

    // The range is inclusive, so segments that only touch at an endpoint count as crossed.
    if (uA1 in 0.0..1.0 && uB1 in 0.0..1.0) {
        // The segments intersect
        return true
    }
    return false
}
