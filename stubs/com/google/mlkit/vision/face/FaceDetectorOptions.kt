// Stand-in for Google ML Kit face detection (not served here): face detector options (none are used).
package com.google.mlkit.vision.face

class FaceDetectorOptions private constructor() {

    class Builder {
        fun build(): FaceDetectorOptions = FaceDetectorOptions()
    }
}
