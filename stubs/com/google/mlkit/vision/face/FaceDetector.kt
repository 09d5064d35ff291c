// Stand-in for Google ML Kit face detection (not served here): the detector interface.
package com.google.mlkit.vision.face

import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.common.InputImage

interface FaceDetector {
    fun process(image: InputImage): Task<List<Face>>
}
