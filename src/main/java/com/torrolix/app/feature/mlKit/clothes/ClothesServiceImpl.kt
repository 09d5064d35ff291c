/*
 * Runs a PyTorch segmentation module on a bitmap and turns its per-pixel class labels into a
 * clothing verdict. hasClothes normalizes the bitmap into a float tensor and runs forward on the
 * Default dispatcher. toClothesResult then counts pixels per class and boxes all non-background
 * pixels. It compares the share of clothing pixels in that box with a fixed threshold.
 */
package com.torrolix.app.feature.mlKit.clothes

import android.graphics.Bitmap

import com.torrolix.app.feature.mlKit.MlKitRepository
import com.torrolix.app.feature.mlKit.gender.GenderType

import javax.inject.Inject

import kotlin.math.sqrt

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.pytorch.IValue
import org.pytorch.Module
import org.pytorch.Tensor
import org.pytorch.torchvision.TensorImageUtils

import timber.log.Timber

class ClothesServiceImpl @Inject constructor(
    private val clothesPy: Module
) : ClothesService {
    private val defaultDispatcher = Dispatchers.Default

    override suspend fun hasClothes(
        preparedBitmap: Bitmap,
        genderType: GenderType
    ): ClothesResult {
        return withContext(defaultDispatcher) {
            val inputTensor = TensorImageUtils.bitmapToFloat32Tensor(
                preparedBitmap,
                MlKitRepository.NORM_MEAN_RGB,
                MlKitRepository.NORM_STD_RGB
            )

            // The output is read as a single tensor of class labels, one long per pixel.
            val outputTuple = clothesPy.forward(IValue.from(inputTensor)).toTensor()

            toClothesResult(outputTuple, genderType)
        }
    }

    companion object {
        private const val BACKGROUND = 0L
        private const val UNDERWEAR = 1L
        private const val OUTERWEAR = 2L
        private const val UNDERPANTS = 3L
        private const val BRA = 4L

        /**
         * Minimum ratio of clothing pixels to box area for a true verdict.
         */
        private const val CLOTHES_TRESHOLD = 0.04f
    }

    private fun toClothesResult(
        tensor: Tensor,
        gender: GenderType = GenderType.MALE // DEFAULT = MALE
    ): ClothesResult {
        // Treats the labels as a square map, so 65536 labels give a side of 256.
        val tensorSize = sqrt(tensor.dataAsLongArray.size.toFloat()).toInt()
        // Slots 0 to 4 tally the known classes and slot 5 tallies any other label.
        val clothesCount: MutableList<Long?> = mutableListOf(
            0L, 0L, 0L,
            0L, 0L, 0L
        )

        var rowBorderMax = tensorSize
        var rowBorderMin = 0
        var columnBorderMax = 0
        var columnBorderMin = Int.MAX_VALUE

        tensor.dataAsLongArray.forEachIndexed { index, value ->
            if (value == BACKGROUND) {
                clothesCount[BACKGROUND.toInt()] = (clothesCount[BACKGROUND.toInt()] ?: 0) + 1
            } else if (value == UNDERWEAR) {
                clothesCount[UNDERWEAR.toInt()] = (clothesCount[UNDERWEAR.toInt()] ?: 0) + 1
            } else if (value == OUTERWEAR) {
                clothesCount[OUTERWEAR.toInt()] = (clothesCount[OUTERWEAR.toInt()] ?: 0) + 1
            } else if (value == UNDERPANTS) {
                clothesCount[UNDERPANTS.toInt()] = (clothesCount[UNDERPANTS.toInt()] ?: 0) + 1
            } else if (value == BRA) {
                clothesCount[BRA.toInt()] = (clothesCount[BRA.toInt()] ?: 0) + 1
            } else {
                clothesCount[5] = (clothesCount[5] ?: 0) + 1
            }

            if (value > 0) {
                val columnIndex = index % tensorSize
                val rowIndex = index / tensorSize
                // rowBorderMin is set only at the first foreground pixel, while columnBorderMin is
                // still unset. Labels run row by row, so that row is the top edge, and the last
                // foreground row becomes rowBorderMax.
                if (columnBorderMin == Int.MAX_VALUE) rowBorderMin = rowIndex

                if (columnIndex < columnBorderMin) columnBorderMin = columnIndex
                if (columnIndex > columnBorderMax) columnBorderMax = columnIndex
                rowBorderMax = rowIndex
            }
        }

        // Example: foreground in columns 50 to 150 and rows 20 to 220 gives 100 × 200 = 20000, and
        // 1000 clothing pixels then give 0.05, which passes 0.04. With no foreground the box is
        // the full side squared. If all foreground shares one row the area is 0, and the division
        // gives Infinity or NaN.
        val clothesArea =
            ((if (columnBorderMax != 0) columnBorderMax else tensorSize) - if (columnBorderMin == Int.MAX_VALUE) 0 else columnBorderMin) * (rowBorderMax - rowBorderMin)
        // UNDERPANTS and unknown labels are tallied but not added here; BRA pixels count only for
        // MALE.
        var clothesPixelsCount = (clothesCount[UNDERWEAR.toInt()] ?: 0) + (clothesCount[OUTERWEAR.toInt()] ?: 0)
        if (gender == GenderType.MALE) {
            clothesPixelsCount += clothesCount[BRA.toInt()] ?: 0
        }

        val clothesPercent: Float = clothesPixelsCount.toFloat() / clothesArea
        Timber.d("clothesPy clothesPercent: $clothesPercent")


        return ClothesResult(
            clothesPercent >= CLOTHES_TRESHOLD,
            gender
        )
    }

}
