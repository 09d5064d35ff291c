// Stand-in for Google ML Kit face detection (not served here). No served package detects faces, so
// the detector reports one face at the top of the image's subject (the pixels that differ from the
// border colours, see vision/common/Subject.kt) when the subject is taller than it is wide: a square
// box, an eighth of the subject's height (at most its width) in size, centred horizontally on the
// subject and touching its top. Any other image (no subject, or one not taller than wide) has no face.
package com.google.mlkit.vision.face

import android.graphics.Rect
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.common.findSubject

object FaceDetection {
    @JvmStatic
    fun getClient(options: FaceDetectorOptions): FaceDetector = SubjectFaceDetector
}

private object SubjectFaceDetector : FaceDetector {
    override fun process(image: InputImage): Task<List<Face>> =
        try {
            // The Task is already complete here; ML Kit's Task completes later.
            Tasks.forResult(detect(image))
        } catch (e: Exception) {
            Tasks.forException(e)
        }

    private fun detect(image: InputImage): List<Face> {
        val box = image.findSubject()?.bounds ?: return emptyList()
        if (box.height() <= box.width()) return emptyList()
        val size = maxOf(1, minOf(box.height() / 8, box.width()))
        val left = box.centerX() - size / 2
        return listOf(Face(Rect(left, box.top, left + size, box.top + size)))
    }
}
