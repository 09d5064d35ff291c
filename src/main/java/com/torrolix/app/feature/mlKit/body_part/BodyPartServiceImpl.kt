/*
 * Runs an injected PyTorch segmentation module on a bitmap and turns its per-pixel class output
 * into either body-part regions or a pass/fail result. Both public methods normalise the bitmap
 * into a float tensor, call forward on the Default dispatcher, and pass the long-valued class
 * tensor to a private parser. getBodyParts builds BodyPart sets keyed by flat pixel position and
 * splits the two arm classes into halves by column. isValid instead counts pixels per class and
 * compares area ratios against gender thresholds. Class values 0 to 16 match the companion
 * constants, and any other value is logged and dropped.
 */
package com.torrolix.app.feature.mlKit.body_part

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect

import androidx.core.graphics.withTranslation

import com.torrolix.app.feature.mlKit.MlKitRepository
import com.torrolix.app.feature.mlKit.gender.GenderType
import com.torrolix.app.utils.dpToPx
import com.torrolix.app.utils.expandToSquare
import com.torrolix.app.utils.resize

import javax.inject.Inject

import kotlin.math.sqrt

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.pytorch.IValue
import org.pytorch.Module
import org.pytorch.Tensor
import org.pytorch.torchvision.TensorImageUtils

import timber.log.Timber

/**
 * Keeps no per-call state in fields, so each call works only on its own tensors and result
 * objects.
 */
class BodyPartServiceImpl @Inject constructor(
    private val bodyPartPy: Module,
) : BodyPartService {

    /**
     * Inference and the per-pixel loops are CPU work, so both public methods switch to this pool
     * instead of running on the caller's thread.
     */
    private val defaultDispatcher = Dispatchers.Default

    /**
     * Renders the class output as a 512x512 colour image and outlines the four arm rectangles.
     * data must hold at least 512*512 values in row-major order, or setPixels throws. The bitmap
     * is recycled at the end, so nothing is returned or kept.
     */
    private fun drawColorMask(data: LongArray, bodyParts: BodyPartsResult) {
        Timber.d("start mask creation")
        val width = 512
        val height = 512
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)

        val pixels = mutableListOf<Int>()

        // Each class value maps to a fixed colour; values outside 1..16, including background 0,
        // become 0, a fully transparent pixel.
        data.forEach { value ->
            pixels.add(
                when (value) {
                    1L -> {// head
                        Color.rgb(0, 255, 0)
                    }

                    2L -> {// forearm
                        Color.rgb(230, 60, 255)
                    }

                    3L -> {// biceps & shoulder
                        Color.rgb(255, 140, 0)
                    }

                    4L -> {// tattoo
                        Color.rgb(125, 125, 0)
                    }

                    5L -> {// jewelry
                        Color.rgb(155, 255, 0)
                    }

                    6L -> {// neck
                        Color.rgb(205, 205, 205)
                    }

                    7L -> {// body & belly
                        Color.rgb(255, 255, 255)
                    }

                    8L -> {// hips
                        Color.rgb(60, 200, 150)
                    }

                    9L -> {// calf
                        Color.rgb(40, 70, 70)
                    }

                    10L -> {// phone
                        Color.rgb(255, 255, 0)
                    }

                    11L -> {// pants
                        Color.rgb(0, 255, 255)
                    }

                    12L -> {// trousers
                        Color.rgb(255, 130, 190)
                    }

                    13L -> {// navel
                        Color.rgb(125, 0, 125)
                    }

                    14L -> {// nipples
                        Color.rgb(0, 125, 125)
                    }

                    15L -> {// penis
                        Color.rgb(0, 0, 255)
                    }

                    16L -> {// chest
                        Color.rgb(90, 200, 255)
                    }

                    else -> 0
                }
            )
        }

        // Stride equals width, so value i lands at row i / 512, column i % 512, the same layout
        // getBodyParts assumes.
        bitmap.setPixels(pixels.toIntArray(), 0, width, 0, 0, width, height)

        val strokePaintOrange = Paint().apply {
            style = Paint.Style.STROKE
            color = Color.rgb(255, 140, 0)
            strokeWidth = 1.dpToPx.toFloat()
        }
        val strokeGreenPaint = Paint().apply {
            style = Paint.Style.STROKE
            color = Color.rgb(155, 255, 0)
            strokeWidth = 1.dpToPx.toFloat()
        }

        // The right-hand rectangle of each pair is drawn one pixel further right; the offset
        // applies only to drawing, and the stored Rects stay unchanged.
        val canvas = Canvas(bitmap)
        canvas.drawRect(bodyParts.leftBicepsAndShoulder.rect, strokePaintOrange)
        canvas.withTranslation(1f, 0f) {
            drawRect(bodyParts.rightBicepsAndShoulder.rect, strokeGreenPaint)
        }
        canvas.drawRect(bodyParts.leftForearm.rect, strokeGreenPaint)
        canvas.withTranslation(1f, 0f) {
            drawRect(bodyParts.rightForearm.rect, strokePaintOrange)
        }

        Timber.d("end mask creation")
        Timber.d(bitmap.width.toString())

        // Frees the pixel memory; the bitmap must not be touched after this call.
        bitmap.recycle()
    }

    /**
     * Grows a bounding box to include a flat pixel index in a square grid of side size: row is
     * index / size, column is index % size. Example with size 512: index 1030 gives row 2, column
     * 6. Callers pass indices in increasing order, so bottom ends as the last pixel's row. A box
     * starting with left Int.MAX_VALUE and right 0 takes the first pixel's column as both edges.
     * top is written only while it still equals 0.
     */
    fun Rect.update(index: Int, size: Int) {
        // set top when top is empty
        if (top == 0)
            top = index / size

        // update left and right
        val value = index % size
        if (value < left)
            left = value
        if (value > right)
            right = value

        bottom = index / size
    }

    /**
     * Treats the tensor as a flattened square of class values, so side = sqrt(length): 262144
     * values give 512. Most classes add their index straight to the matching BodyPart. Arm classes
     * 2 and 3 are first collected with a shared bounding box and split afterwards.
     */
    private fun getBodyParts(tensor: Tensor): BodyPartsResult {
        Timber.d("getBodyParts")
        val result = BodyPartsResult()

        val data = tensor.dataAsLongArray
        val size = sqrt(data.size.toFloat()).toInt()

        val biceps = hashSetOf<Int>()
        // Left starts at Int.MAX_VALUE and right at 0 so the first pixel sets both; bottom starts
        // at size but is overwritten by every pixel.
        val bicepsRect = Rect(Int.MAX_VALUE, 0, 0, size)

        val forearm = hashSetOf<Int>()
        // A copy, not the same object, so the forearm and biceps boxes grow independently.
        val forearmRect = Rect(bicepsRect)

        data.forEachIndexed { index, layerIndex ->
            when (layerIndex) {
                0L -> result.background.addPixel(index) // background
                1L -> result.head.addPixel(index)  // head
                2L -> { // forearm
                    forearm.add(index)
                    forearmRect.update(index, size)
                }
                3L -> {  // biceps and shoulder
                    biceps.add(index)
                    bicepsRect.update(index, size)
                }
                4L -> result.tattoo.addPixel(index)
                5L -> result.jewelry.addPixel(index)
                6L -> result.neck.addPixel(index)
                7L -> result.bodyAndBelly.addPixel(index)
                8L -> result.hips.addPixel(index)
                9L -> result.calf.addPixel(index)
                10L -> result.phone.addPixel(index)
                11L -> result.pants.addPixel(index)
                12L -> result.trousers.addPixel(index)
                13L -> result.navel.addPixel(index)
                14L -> result.nipples.addPixel(index)
                15L -> result.penis.addPixel(index)
                16L -> result.chest.addPixel(index)     // chest
                else -> Timber.e("unknown layer: $layerIndex")
            }
        }

        // calculate bicepsRect size
        if (bicepsRect.left == Int.MAX_VALUE)
            bicepsRect.left = 0
        if (bicepsRect.right == 0)
            bicepsRect.right = size
        // With no biceps pixels, left falls back to 0 and right to size, so the box spans the full
        // width. Otherwise the centre is (left + right) / 2; for example, columns 100 to 400 give
        // 250.
        val bicepsRight = bicepsRect.centerX()
        // The half from the centre to the right edge is stored as leftBicepsAndShoulder and the
        // half from the left edge to the centre as rightBicepsAndShoulder; in the example these
        // are 250..400 and 100..250.
        result.leftBicepsAndShoulder.rect.set(
            bicepsRight,
            bicepsRect.top,
            bicepsRect.right,
            bicepsRect.bottom
        )
        result.rightBicepsAndShoulder.rect.set(
            bicepsRect.left,
            bicepsRect.top,
            bicepsRight,
            bicepsRect.bottom
        )

        // calculate pixels in bicepsRect
        val leftBicepsRange =
            result.leftBicepsAndShoulder.rect.left..result.leftBicepsAndShoulder.rect.right
        val rightBicepsRange =
            result.rightBicepsAndShoulder.rect.left..result.rightBicepsAndShoulder.rect.right
        // Only the column is tested, not the row, and both ranges are inclusive, so a pixel in the
        // centre column (250 in the example) is added to both halves.
        biceps.forEach { value ->
            val xIndex = value % size
            if (xIndex in leftBicepsRange)
                result.leftBicepsAndShoulder.pixels.add(value)
            if (xIndex in rightBicepsRange)
                result.rightBicepsAndShoulder.pixels.add(value)
        }

        // calculate forearmRect size
        if (forearmRect.left == Int.MAX_VALUE)
            forearmRect.left = 0
        if (forearmRect.right == 0)
            forearmRect.right = size
        // Same split as the biceps box: an empty class falls back to the full width, and the
        // centre column divides the two forearm halves.
        val forearmRight = forearmRect.centerX()
        result.leftForearm.rect.set(
            forearmRight,
            forearmRect.top,
            forearmRect.right,
            forearmRect.bottom
        )
        result.rightForearm.rect.set(
            forearmRect.left,
            forearmRect.top,
            forearmRight,
            forearmRect.bottom
        )

        // calculate pixels in forearmRect
        val leftForearmRange =
            result.leftForearm.rect.left..result.leftForearm.rect.right
        val rightForearmRange =
            result.rightForearm.rect.left..result.rightForearm.rect.right
        // As with biceps, pixels in the centre column land in both forearm sets.
        forearm.forEach { value ->
            val xIndex = value % size
            if (xIndex in leftForearmRange)
                result.leftForearm.pixels.add(value)
            if (xIndex in rightForearmRange)
                result.rightForearm.pixels.add(value)
        }

        Timber.d("result calculated")
        return result
    }

    /**
     * Decides validity from pixel counts per class, not from positions. The denominator s excludes
     * background, pants, hips and calf pixels. Chest and body-and-belly shares must reach
     * minimums, while the trousers share must stay under a maximum. Example: s = 10000 with belly
     * 700 and chest 200 gives 0.07 and 0.02, so FEMALE passes; trousers 500 gives 0.05, so MALE
     * fails.
     */
    private fun isValid(tensor: Tensor, gender: GenderType): BodyValidationResult {
        val layerCount = LAYERS_COUNT
        val map = LongArray(layerCount)
        repeat(layerCount) { map[it] = 0 }

        val data = tensor.dataAsLongArray
        // Values outside 0..16 are logged and left out of every count, including sRaw.
        data.forEach { value ->
            when (value) {
                in 0..<layerCount -> map[value.toInt()] += 1
                else -> Timber.e("unknown layer: $value")
            }
        }

        val sRaw = map.sum()
        // If every counted pixel falls in the excluded classes, s is 0.0 and each ratio is 0.0 /
        // 0.0 = NaN. Every comparison with NaN is false, so the result is invalid for both
        // genders.
        val s = (sRaw - map[BACKGROUND] - map[PANTS] - map[HIPS] - map[CALF]).toDouble()
        val sChest = map[CHEST]
        val sBelly = map[BODY_AND_BELLY]
        val sClothes = map[TROUSERS]

        val isValidChest = sChest.toDouble() / s >= CLOTHES_THRESHOLD_BREAST
        val validFemaleResult = sBelly.toDouble() / s
        val validMaleResult = sClothes.toDouble() / s
        val isValidFemale = validFemaleResult >= CLOTHES_THRESHOLD_FEMALE
        val isValidMale = validMaleResult <= CLOTHES_THRESHOLD_MALE

        Timber.d("=========")
        Timber.d("gender: $gender")
        Timber.d("sRaw: $sRaw")
        Timber.d("s: $s")
        Timber.d("sBelly: $sBelly")
        Timber.d("validFemaleResult: $validFemaleResult")
        Timber.d("isValidFemale: $isValidFemale")
        Timber.d("sClothes: $sClothes")
        Timber.d("validMaleResult: $validMaleResult")
        Timber.d("isValidMale: $isValidMale")
        Timber.d("=========")

        // UNDEFINED never passes, and MALE ignores the chest test.
        val isValid = when (gender) {
            GenderType.FEMALE -> isValidFemale && isValidChest
            GenderType.MALE -> isValidMale
            GenderType.UNDEFINED -> false
        }

        Timber.d("isValid: $isValid")

        return BodyValidationResult(isValid, gender)
    }

    /**
     * Resizes to the 512 mask size before inference. The parser derives the side from the output
     * length, not from this constant.
     */
    override suspend fun getBodyParts(bitmap: Bitmap): BodyPartsResult = withContext(defaultDispatcher) {
        val maskBitmapSize = 512
        val maskBitmap = bitmap
            .resize(maskBitmapSize, maskBitmapSize)
            .expandToSquare()

        // Copies the bitmap's pixels into a normalised float tensor, so maskBitmap is not needed
        // once this returns.
        val tensor = TensorImageUtils.bitmapToFloat32Tensor(
            maskBitmap,
            MlKitRepository.NORM_MEAN_RGB,
            MlKitRepository.NORM_STD_RGB
        )
        val outputTensor = bodyPartPy
            .forward(IValue.from(tensor))
            .toTensor()

        // Recycled only after the tensor has been built from it.
        maskBitmap.recycle()

        return@withContext getBodyParts(tensor = outputTensor)
    }

    /**
     * Feeds the bitmap to the model as given, with no resize, and does not recycle it, so
     * preparedBitmap stays owned by the caller.
     */
    override suspend fun isValid(preparedBitmap: Bitmap, gender: GenderType): BodyValidationResult = withContext(defaultDispatcher) {
        val tensor = TensorImageUtils.bitmapToFloat32Tensor(
            preparedBitmap,
            MlKitRepository.NORM_MEAN_RGB,
            MlKitRepository.NORM_STD_RGB
        )
        val outputTensor = bodyPartPy
            .forward(IValue.from(tensor))
            .toTensor()

        return@withContext isValid(tensor = outputTensor, gender)
    }

    companion object {
        /**
         * Class values run 0..16, so this sizes the histogram in isValid. The index constants
         * below must match the branches in getBodyParts and drawColorMask.
         */
        private const val LAYERS_COUNT = 17

        private const val BACKGROUND = 0
        private const val HEAD = 1
        private const val FOREARM = 2
        private const val BICEPS_AND_SHOULDER = 3
        private const val TATTOO = 4
        private const val JEWELRY = 5
        private const val NECK = 6
        private const val BODY_AND_BELLY = 7
        private const val HIPS = 8
        private const val CALF = 9
        private const val PHONE = 10
        private const val PANTS = 11
        private const val TROUSERS = 12
        private const val NAVEL = 13
        private const val NIPPLES = 14
        private const val PENIS = 15
        private const val CHEST = 16

        /**
         * Ratio limits over s: female needs belly at least 6% and chest at least 1.5%, and male
         * needs trousers at most 4%.
         */
        private const val CLOTHES_THRESHOLD_FEMALE = 0.06
        private const val CLOTHES_THRESHOLD_BREAST = 0.015
        private const val CLOTHES_THRESHOLD_MALE = 0.04
    }
}
