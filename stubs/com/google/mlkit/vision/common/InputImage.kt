// Stand-in for Google ML Kit's InputImage (com.google.mlkit:vision-common; the served one needs an
// initialised MlKitContext, which a Maven build does not set up): holds the image as an upright
// bitmap that the stand-in detectors read.
package com.google.mlkit.vision.common

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.media.Image
import android.net.Uri
import java.io.IOException

/**
 * Unlike ML Kit's InputImage, this stub keeps no rotation and has no getRotationDegrees; the
 * rotation is applied to the pixels up front.
 */
class InputImage private constructor(
    internal val bitmapInternal: Bitmap,
    val width: Int,
    val height: Int,
    val mediaImage: Image?
) {
    companion object {
        @JvmStatic
        fun fromBitmap(bitmap: Bitmap, rotationDegrees: Int): InputImage =
            InputImage(rotate(bitmap, rotationDegrees), bitmap.width, bitmap.height, null)

        @JvmStatic
        @Throws(IOException::class)
        fun fromFilePath(context: Context, imageUri: Uri): InputImage {
            val bitmap = context.contentResolver.openInputStream(imageUri)?.use { BitmapFactory.decodeStream(it) }
                ?: throw IOException("Cannot decode image $imageUri")
            return fromBitmap(bitmap, 0)
        }

        @JvmStatic
        fun fromMediaImage(image: Image, rotationDegrees: Int): InputImage {
            val bitmap = if (image.format == ImageFormat.JPEG) {
                val buffer = image.planes[0].buffer.duplicate()
                val bytes = ByteArray(buffer.remaining())
                buffer.get(bytes)
                BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
            } else {
                lumaBitmap(image)
            }
            return InputImage(rotate(bitmap, rotationDegrees), image.width, image.height, image)
        }

        // YUV_420_888 frames: the Y plane as a grey image
        private fun lumaBitmap(image: Image): Bitmap {
            val plane = image.planes[0]
            val buffer = plane.buffer
            val w = image.width
            val h = image.height
            val pixels = IntArray(w * h)
            for (y in 0 until h) {
                for (x in 0 until w) {
                    val v = buffer.get(y * plane.rowStride + x * plane.pixelStride).toInt() and 0xFF
                    pixels[y * w + x] = (0xFF shl 24) or (v shl 16) or (v shl 8) or v
                }
            }
            return Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888)
        }

        // Turns the image clockwise by rotationDegrees so that it stands upright
        private fun rotate(bitmap: Bitmap, rotationDegrees: Int): Bitmap {
            // ML Kit accepts only 0, 90, 180 and 270 and throws IllegalArgumentException for other
            // values. Here any value is reduced to quarter turns, so 45 gives none and -90 gives
            // three.
            val turns = ((rotationDegrees / 90) % 4 + 4) % 4
            if (turns == 0) return bitmap
            val w = bitmap.width
            val h = bitmap.height
            val src = IntArray(w * h)
            bitmap.getPixels(src, 0, w, 0, 0, w, h)
            val nw = if (turns % 2 == 1) h else w
            val nh = if (turns % 2 == 1) w else h
            val out = IntArray(w * h)
            for (y in 0 until h) {
                for (x in 0 until w) {
                    val index = when (turns) {
                        1 -> x * nw + (h - 1 - y)
                        2 -> (h - 1 - y) * nw + (w - 1 - x)
                        else -> (w - 1 - x) * nw + y
                    }
                    out[index] = src[y * w + x]
                }
            }
            return Bitmap.createBitmap(out, nw, nh, Bitmap.Config.ARGB_8888)
        }
    }
}
