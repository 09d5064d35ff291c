/*
 * Turns a face bitmap into an embedding with a PyTorch module and compares two embeddings.
 * getPersonResult normalizes the bitmap as given, runs forward and keeps the output as a float
 * list. isSamePerson then accepts a pair only when their cosine similarity exceeds
 * PERSON_THRESHOLD.
 */
package com.torrolix.app.feature.mlKit.person

import android.graphics.Bitmap
import com.torrolix.app.feature.mlKit.MlKitRepository
import javax.inject.Inject
import kotlin.math.pow
import kotlin.math.sqrt
import org.pytorch.IValue
import org.pytorch.Module
import org.pytorch.torchvision.TensorImageUtils
import timber.log.Timber

/**
 * Вытащить из данных вектор (эмбеддинг)
 *
 */
class PersonTypeServiceImpl @Inject constructor(
    private val modulePy: Module,
) : PersonTypeService {

    companion object {
        /**
         * Strict lower bound on cosine similarity for a match.
         */
        const val PERSON_THRESHOLD = 0.7f
    }

    /**
     * Оценить схожесть двух векторов
     *
     * @param vectorA первый вектор
     * @param vectorB второй вектор
     * @return схожесть векторов
     */
    fun cosineSimilarity(vectorA: List<Float>, vectorB: List<Float>): Float {
        val size = vectorA.size
        var dotProduct = 0f
        var normsA = 0f
        var normsB = 0f
        // Loops over vectorA's length, so vectorB must be at least that long.
        for (i in 0 until size) {
            dotProduct += vectorA[i] * vectorB[i]
            normsA += vectorA[i].toDouble().pow(2.0).toFloat()
            normsB += vectorB[i].toDouble().pow(2.0).toFloat()
        }

        // Example: [1, 0] and [1, 1] give 1 / (1 × 1.414) ≈ 0.707; zero or empty vectors give NaN.
        return dotProduct / (sqrt(normsA) * sqrt(normsB))
    }

    override suspend fun getPersonResult(
        faceBox: Bitmap
    ): PersonResult {
        // Nothing is resized here, so the tensor shape follows the bitmap's own dimensions.
        val inputTensorPersonNorm = TensorImageUtils.bitmapToFloat32Tensor(
            faceBox,
            MlKitRepository.NORM_MEAN_RGB,
            MlKitRepository.NORM_STD_RGB
        )
        Timber.d("================ definePerson ================")
        Timber.d("definePerson bitmapToFloat32TensorNorm")
        Timber.d("definePerson faceBox size: ${faceBox.width} x ${faceBox.height}")
        val outputTensor = modulePy.forward(IValue.from(inputTensorPersonNorm)).toTensor()
        // Missing output data throws IllegalStateException instead of returning an empty stamp.
        val personStamp = checkNotNull(outputTensor.dataAsFloatArray) { "Require argument" }.toList()
        Timber.d("\n")

        return PersonResult(faceBox, personStamp)
    }

    /**
     * Является ли одним и тем же человеком
     *
     * @param faceStamp эталонный вектор лица
     * @param faceStamp2 текущий вектор лица
     */
    override suspend fun isSamePerson(
        faceStamp: List<Float>?,
        faceStamp2: List<Float>?
    ): Boolean {
        if (faceStamp == null || faceStamp2 == null) return false
        // A NaN similarity compares false, so degenerate vectors never match; the 0.707 example
        // would match.
        return cosineSimilarity(faceStamp, faceStamp2) > PERSON_THRESHOLD
    }
}
