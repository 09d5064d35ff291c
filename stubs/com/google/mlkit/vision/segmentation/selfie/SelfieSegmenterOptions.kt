// Stand-in for Google ML Kit selfie segmentation (not served here): segmenter options.
package com.google.mlkit.vision.segmentation.selfie

class SelfieSegmenterOptions private constructor(internal val detectorMode: Int) {

    class Builder {
        private var detectorMode = STREAM_MODE

        fun setDetectorMode(detectorMode: Int): Builder = apply { this.detectorMode = detectorMode }

        fun build(): SelfieSegmenterOptions = SelfieSegmenterOptions(detectorMode)
    }

    companion object {
        const val STREAM_MODE = 1
        const val SINGLE_IMAGE_MODE = 2
    }
}
