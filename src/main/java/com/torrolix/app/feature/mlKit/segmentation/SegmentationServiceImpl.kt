/*
 * Erases the background from a bitmap using an ML Kit segmentation mask. getSegmentationResult
 * runs the segmenter and suspends until the task's listeners fire. getMask then turns the
 * per-pixel foreground confidences into an alpha mask, scales it to the original's size and cuts
 * it out of a copy with the DST_OUT paint.
 */
package com.torrolix.app.feature.mlKit.segmentation

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import androidx.annotation.VisibleForTesting
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.segmentation.SegmentationMask
import com.google.mlkit.vision.segmentation.Segmenter
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

class SegmentationServiceImpl @Inject constructor(private val segmenter: Segmenter) :
    SegmentationService {

    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default

    private fun getMask(segmentationMask: SegmentationMask): Bitmap {
        val mask = segmentationMask.buffer
        val maskW = segmentationMask.width
        val maskH = segmentationMask.height
        Timber.d("mask w: $maskW; mask h: $maskH")
        val bmp: Bitmap = Bitmap.createBitmap(maskW, maskH, Bitmap.Config.ARGB_8888)
        for (y in 0 until maskH) {
            for (x in 0 until maskW) {
                val foregroundConfidence = mask.float
                val alpha = ((1.0 - foregroundConfidence) * 255).toInt()
                bmp.setPixel(x, y, Color.argb(alpha, 0, 0, 0))
            }
        }
        mask.rewind()
        return bmp
    }


    // Mask alpha is the background confidence; DST_OUT erases the background from the original.
    private val paintDstOut =
        Paint(Paint.ANTI_ALIAS_FLAG).apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT) }

    @VisibleForTesting
    internal fun getMask(segmentationMask: SegmentationMask, originalBitmap: Bitmap): Bitmap {
        val mask = segmentationMask.buffer
        val maskW = segmentationMask.width
        val maskH = segmentationMask.height
        val w = originalBitmap.width
        val h = originalBitmap.height
        Timber.d("mask w: $maskW; mask h: $maskH; w: $w; h: $h")
        val bmp: Bitmap = Bitmap.createBitmap(maskW, maskH, Bitmap.Config.ARGB_8888)
        for (y in 0 until maskH) {
            for (x in 0 until maskW) {
                // Reads floats in row-major order, relying on the buffer's position advancing one
                // value per call.
                val foregroundConfidence = mask.float
                // Confidence 0.75 gives alpha (0.25 * 255).toInt() = 63, so that pixel is erased
                // only slightly.
                val alpha = ((1.0 - foregroundConfidence) * 255).toInt()
                bmp.setPixel(x, y, Color.argb(alpha, 0, 0, 0))
            }
        }
        mask.rewind()
        val ms = Matrix()
        // A 256x256 mask over a 1024x768 bitmap scales by 4 horizontally and 3 vertically, so the
        // mask covers the whole image.
        ms.setScale(w.toFloat() / maskW, h.toFloat() / maskH)

        val resBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)

        val canvas = Canvas(resBitmap)
        // The original must be drawn first, because DST_OUT only removes destination pixels
        // already on the canvas.
        canvas.drawBitmap(originalBitmap, 0f, 0f, null)
        canvas.drawBitmap(bmp, ms, paintDstOut)
        // The small mask bitmap is needed only for this draw, so it is recycled before returning.
        bmp.recycle()
        return resBitmap
    }

    override suspend fun getSegmentationResult(
        originalBitmap: Bitmap,
        image: InputImage,
        closeImageOnComplete: Boolean
    ): Bitmap  = withContext(defaultDispatcher) {
        // suspendCoroutine bridges the Task callbacks, and the coroutine resumes once with either
        // the masked bitmap or the failure's exception.
        suspendCoroutine { cont ->
            segmenter.process(image).addOnSuccessListener {
                cont.resume(getMask(it, originalBitmap))
            }.addOnFailureListener { e ->
                cont.resumeWithException(e)
            }.addOnCompleteListener {
                // The complete listener fires after both success and failure, so the media image
                // is closed either way when requested.
                if (closeImageOnComplete)
                    image.mediaImage?.close()
            }
        }
    }

}
