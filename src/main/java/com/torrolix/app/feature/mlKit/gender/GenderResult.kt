/*
 * Holds the model's input bitmap, formatted scores and chosen gender.
 */
package com.torrolix.app.feature.mlKit.gender

import android.graphics.Bitmap

data class GenderResult(
    val preparedBitmap: Bitmap? = null,
    val scoreText: String = "",
    val genderType: GenderType = GenderType.UNDEFINED
)
