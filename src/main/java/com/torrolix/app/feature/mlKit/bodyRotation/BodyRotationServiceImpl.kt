/*
 * Decides whether a body in a bitmap is rotated by running two PyTorch modules in sequence.
 * isRotated resizes, squares and normalizes the image, then runs the segmenter. It turns the
 * segmenter's output into a grayscale mask with a bounding box, and crops and squares that mask.
 * It then feeds the mask's grayscale tensor to the rotation module and compares the two scores.
 * Each intermediate bitmap is recycled as soon as the next one exists.
 */
package com.torrolix.app.feature.mlKit.bodyRotation

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect

import androidx.core.graphics.createBitmap

import com.torrolix.app.feature.mlKit.MlKitRepository
import com.torrolix.app.feature.mlKit.TensorBitmap
import com.torrolix.app.utils.crop
import com.torrolix.app.utils.expandToSquare
import com.torrolix.app.utils.resize
import com.torrolix.app.utils.toGrayscaleTensor

import javax.inject.Inject

import org.pytorch.IValue
import org.pytorch.Module
import org.pytorch.Tensor
import org.pytorch.torchvision.TensorImageUtils

import timber.log.Timber

class BodyRotationServiceImpl @Inject constructor(
    private val pyTorchSegmenter: Module,
    private val pyTorchRotation: Module,
) : BodyRotationService {

    /**
     * Assumes a square output, so 262144 values give a 512 by 512 bitmap, and each value becomes a
     * gray level.
     */
    private fun Tensor.toBitmapGrayScale(): TensorBitmap {
        val width = kotlin.math.sqrt(dataAsLongArray.size.toFloat()).toInt()
        val height = width
        val bmpNew = createBitmap(width, height)
        val pixels = IntArray(width * height)
        val data = dataAsLongArray
        // The box tracks positive pixels; with none, it falls back to the whole image, 0, 0,
        // width, height.
        var left = Int.MAX_VALUE
        var top = 0
        var right = 0
        var bottom = height

        for (i in data.indices) {
            val value = data[i].toInt()
            if (data[i] > 0) {
                val x = i % width
                val y = i / width
                // Rows are scanned in order, so the last positive pixel sets bottom.
                if (top == 0) top = y
                if (x < left) left = x
                if (x > right) right = x
                bottom = y
            }
            pixels[i] = Color.rgb(value, value, value)
        }
        val rect = Rect(
            if (left == Int.MAX_VALUE) 0 else left,
            top,
            if (right == 0) width else right,
            bottom
        )
        bmpNew.setPixels(pixels, 0, width, 0, 0, width, height)
        return TensorBitmap(bmpNew, rect)
    }

    override suspend fun isRotated(bitmap: Bitmap): BodyRotationResult {
        val bm = bitmap.resize(512, 512).expandToSquare()
        val inputTensorOfBitmap = TensorImageUtils.bitmapToFloat32Tensor(
            bm,
            MlKitRepository.NORM_MEAN_RGB, MlKitRepository.NORM_STD_RGB
        )
        val outputTensor = pyTorchSegmenter.forward(IValue.from(inputTensorOfBitmap)).toTensor()
        bm.recycle()

        // convert black white tensor bitmap to Bitmap, and then convert to Tensor
        val (bmNew, boundingBox) = outputTensor.toBitmapGrayScale()
        // Crops to the bounding box so that only the foreground region is resized to a 512 square.
        val bmNew1 = bmNew.crop(boundingBox)
        bmNew.recycle()

        val bmFinal = bmNew1.resize(512, 512).expandToSquare()
        bmNew1.recycle()
        val bmNewTensor = bmFinal.toGrayscaleTensor()
        val rotationTensor = pyTorchRotation.forward(IValue.from(bmNewTensor)).toTensor()
        val confidence = rotationTensor.dataAsFloatArray
        val confidence0 = confidence?.get(0) ?: 0f
        val confidence1 = confidence?.get(1) ?: 0f
        Timber.e("pyTorchRotation: $confidence0 & $confidence1")
        // The result is rotated only when the second score beats the first, so a tie counts as not
        // rotated; the caller receives bmFinal, which is not recycled here.
        return BodyRotationResult(bmFinal, confidence1 > confidence0)
    }
}
