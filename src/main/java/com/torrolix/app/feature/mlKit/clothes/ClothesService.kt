/*
 * Contract for deciding, from a prepared bitmap and a gender, whether clothes are shown.
 */
package com.torrolix.app.feature.mlKit.clothes

import android.graphics.Bitmap

import com.torrolix.app.feature.mlKit.gender.GenderType

interface ClothesService {

    suspend fun hasClothes(
        preparedBitmap: Bitmap,
        genderType: GenderType
    ): ClothesResult
}
