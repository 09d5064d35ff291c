/*
 * Declares two suspending operations: splitting a bitmap into body-part regions, and a
 * gender-dependent check of a segmented image.
 */
package com.torrolix.app.feature.mlKit.body_part

import android.graphics.Bitmap

import com.torrolix.app.feature.mlKit.gender.GenderType

interface BodyPartService {

    suspend fun getBodyParts(bitmap: Bitmap): BodyPartsResult

    suspend fun isValid(preparedBitmap: Bitmap, gender: GenderType): BodyValidationResult

}
