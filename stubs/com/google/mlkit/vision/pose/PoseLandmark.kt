// Stand-in for Google ML Kit pose detection (not served here): one landmark of a Pose.
// Only the landmark types the app reads; the numbers are those of ML Kit.
package com.google.mlkit.vision.pose

import android.graphics.PointF

class PoseLandmark internal constructor(
    val position: PointF,
    val inFrameLikelihood: Float
) {
    companion object {
        const val LEFT_SHOULDER = 11
        const val RIGHT_SHOULDER = 12
        const val LEFT_ELBOW = 13
        const val RIGHT_ELBOW = 14
        const val LEFT_WRIST = 15
        const val RIGHT_WRIST = 16
        const val LEFT_HIP = 23
        const val RIGHT_HIP = 24
    }
}
