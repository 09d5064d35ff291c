package com.torrolix.app.feature.mlKit.pose

import android.graphics.PointF
import com.google.mlkit.vision.pose.PoseLandmark
import kotlin.math.atan2
import kotlin.math.pow
import kotlin.math.sqrt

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
    if (it == null) false else null
}

internal fun PoseLandmark.midWith(toPose: PoseLandmark) =
    PointF(position.x, position.y).apply {
        offset(toPose.position.x, toPose.position.y)
    } / 2


internal fun areSegmentsCrossed(s1: Pair<PointF, PointF>, s2: Pair<PointF, PointF>): Boolean {
    val a = s2.second.x - s2.first.x
    val b = s1.first.x - s2.first.x
    val c = s2.second.y - s2.first.y
    val d = s1.first.y - s2.first.y
    val e = s1.second.x - s1.first.x
    val f = s1.second.y - s1.first.y

    val uB = c * e - a * f
    val uA = a * d - c * b

    if (uB == 0F) {
        return if (uA == 0F) {
            true // segments are parallel and coincident
        } else {
            false // segments are parallel and not coincident
        }
    }

    val uA1 = uA / uB
    val uB1 = (e * d - f * b) / uB

    if (uA1 in 0.0..1.0 && uB1 in 0.0..1.0) {
        // The segments intersect
        return true
    }
    return false
}
