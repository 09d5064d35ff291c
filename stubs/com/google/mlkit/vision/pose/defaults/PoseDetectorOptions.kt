// Stand-in for Google ML Kit pose detection (not served here): options of the base pose detector.
package com.google.mlkit.vision.pose.defaults

import com.google.mlkit.vision.pose.PoseDetectorOptionsBase

class PoseDetectorOptions private constructor(detectorMode: Int) : PoseDetectorOptionsBase(detectorMode) {

    class Builder {
        private var detectorMode = STREAM_MODE

        fun setDetectorMode(detectorMode: Int): Builder = apply { this.detectorMode = detectorMode }

        fun build(): PoseDetectorOptions = PoseDetectorOptions(detectorMode)
    }

    companion object {
        const val STREAM_MODE = 1
        const val SINGLE_IMAGE_MODE = 2
    }
}
