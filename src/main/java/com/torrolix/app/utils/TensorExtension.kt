/*
 * Turns a Bitmap into a PyTorch float tensor of shape 1×1×height×width, with one normalized value
 * per pixel. Each value uses the mean and standard deviation at index 2 of MlKitRepository's
 * arrays.
 */
package com.torrolix.app.utils

import android.graphics.Bitmap
import com.torrolix.app.feature.mlKit.MlKitRepository
import org.pytorch.Tensor
import java.nio.FloatBuffer

private fun bitmapToFloat32Tensor(bitmap: Bitmap, tensorWidth: Int, tensorHeight: Int): Tensor {
    val buffer = Tensor.allocateFloatBuffer(1 * 1 * tensorHeight * tensorWidth)
    bitmapToFloatBuffer(bitmap, tensorWidth, tensorHeight, buffer)
    return Tensor.fromBlob(buffer, longArrayOf(1L, 1L, tensorHeight.toLong(), tensorWidth.toLong()))
}

private fun bitmapToFloatBuffer(bitmap: Bitmap, tensorWidth: Int, tensorHeight: Int, outBuffer: FloatBuffer) {
    checkOutBufferCapacityNoRgb(outBuffer, tensorWidth, tensorHeight)
    val pixels = IntArray(tensorWidth * tensorHeight)
    // The stride is tensorWidth, and toGrayscaleTensor passes the bitmap's own size, so every
    // pixel is read.
    bitmap.getPixels(pixels, 0, tensorWidth, 0, 0, tensorWidth, tensorHeight)
    for (pixel in pixels) {
        // Keeps only the lowest byte of the ARGB int, the blue channel, rather than a weighted mix
        // of the colors.
        val channel = pixel and 0xFF
        val grayScale = (((channel / 255.0f) - MlKitRepository.NORM_MEAN_RGB[2]) / MlKitRepository.NORM_STD_RGB[2])
        outBuffer.put(grayScale)
    }
}

private fun checkOutBufferCapacityNoRgb(out: FloatBuffer, tensorWidth: Int, tensorHeight: Int) {
    check(tensorWidth * tensorHeight <= out.capacity()) { "Buffer underflow" }
}

fun Bitmap.toGrayscaleTensor(): Tensor {
    return bitmapToFloat32Tensor(this, width, height)
}
