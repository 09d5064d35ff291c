// Stand-in for Google ML Kit selfie segmentation (not served here). No served package segments
// images, so the mask is the image's subject: the pixels that differ from the border colours (see
// vision/common/Subject.kt) get 1.0, all others 0.0. The mask has the size of the (upright) image.
package com.google.mlkit.vision.segmentation

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.common.findSubject
import com.google.mlkit.vision.segmentation.selfie.SelfieSegmenterOptions
import java.nio.ByteBuffer
import java.nio.ByteOrder

object Segmentation {
    @JvmStatic
    fun getClient(options: SelfieSegmenterOptions): Segmenter = SubjectSegmenter
}

private object SubjectSegmenter : Segmenter {
    override fun process(image: InputImage): Task<SegmentationMask> =
        try {
            Tasks.forResult(segment(image))
        } catch (e: Exception) {
            Tasks.forException(e)
        }

    private fun segment(image: InputImage): SegmentationMask {
        val w = image.bitmapInternal.width
        val h = image.bitmapInternal.height
        val mask = image.findSubject()?.mask
        val buffer = ByteBuffer.allocateDirect(w * h * 4).order(ByteOrder.nativeOrder())
        for (i in 0 until w * h) {
            buffer.putFloat(if (mask != null && mask[i]) 1f else 0f)
        }
        buffer.rewind()
        return SegmentationMask(buffer, w, h)
    }
}
