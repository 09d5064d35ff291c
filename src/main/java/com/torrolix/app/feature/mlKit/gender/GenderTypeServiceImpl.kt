/*
 * Classifies gender by running a PyTorch module on a prepared bitmap. defineGenderType reshapes
 * the image with the resize and expandToSquare helpers, turns it into a normalized float tensor
 * and runs forward. It then compares the first two output values and returns the prepared bitmap,
 * a readable score string and the label together.
 */
package com.torrolix.app.feature.mlKit.gender

import android.graphics.Bitmap
import com.torrolix.app.feature.mlKit.MlKitRepository
import com.torrolix.app.utils.expandToSquare
import com.torrolix.app.utils.resize
import java.text.DecimalFormat
import javax.inject.Inject
import org.pytorch.IValue
import org.pytorch.Module
import org.pytorch.torchvision.TensorImageUtils
import timber.log.Timber

/**
 * Определить тип пола по лицу на PyTorch
 *
 */
class GenderTypeServiceImpl @Inject constructor(
    private val modulePy: Module,
) : GenderTypeService {

    /**
     * Prints at most three decimals, e.g. 1.23456 becomes "1.235".
     */
    private val messageFormat = DecimalFormat("#.###")

    override suspend fun defineGenderType(bitmap: Bitmap): GenderResult {
        val bitmapForTensor = bitmap
            .resize(512, 512)
            .expandToSquare()

        // Each RGB channel is normalized with the shared mean and standard deviation constants.
        val inputTensorGenderTypeNor = TensorImageUtils.bitmapToFloat32Tensor(
            bitmapForTensor,
            MlKitRepository.NORM_MEAN_RGB,
            MlKitRepository.NORM_STD_RGB
        )

        Timber.d("================ defineGenderType ================")
        Timber.d("defineGenderType bitmapToFloat32TensorNorm")
        Timber.d("defineGenderType bitmap size: ${bitmapForTensor.width} x ${bitmapForTensor.height}")
        val outputTensor = modulePy.forward(IValue.from(inputTensorGenderTypeNor)).toTensor()
        val scores: FloatArray? = outputTensor.dataAsFloatArray
        // Index 0 is read as male and index 1 as female; without data both become Float.MIN_VALUE
        // and tie.
        val maleScore = scores?.get(0) ?: Float.MIN_VALUE
        val femaleScore = scores?.get(1) ?: Float.MIN_VALUE

        val scoreText = "Female: ${messageFormat.format(femaleScore)} Male: ${
            messageFormat.format(
                maleScore
            )
        }"

        val genderType: GenderType = when {
            // The comparisons are strict: e.g. 0.8 against 0.2 gives MALE, and equal scores give
            // UNDEFINED.
            maleScore > femaleScore -> GenderType.MALE
            femaleScore > maleScore -> GenderType.FEMALE
            else -> GenderType.UNDEFINED
        }

        Timber.d("defineGenderType gender: $genderType; score: $scoreText")
        Timber.d("\n")

        // Returns the prepared bitmap, not the caller's original.
        return GenderResult(bitmapForTensor, scoreText, genderType)
    }
}
