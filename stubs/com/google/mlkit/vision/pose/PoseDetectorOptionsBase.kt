// Stand-in for Google ML Kit pose detection (not served here): common base of the pose detector options.
package com.google.mlkit.vision.pose

abstract class PoseDetectorOptionsBase internal constructor(internal val detectorMode: Int)
