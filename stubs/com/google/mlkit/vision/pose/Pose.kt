// Stand-in for Google ML Kit pose detection (not served here): the landmarks found in one image.
package com.google.mlkit.vision.pose

class Pose internal constructor(private val landmarks: Map<Int, PoseLandmark>) {

    /** The landmark of [landmarkType] (a PoseLandmark constant), or null when none was found. */
    fun getPoseLandmark(landmarkType: Int): PoseLandmark? = landmarks[landmarkType]
}
