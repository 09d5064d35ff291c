/*
 * Suspending contract that classifies gender from a bitmap into a GenderResult.
 */
package com.torrolix.app.feature.mlKit.gender

import android.graphics.Bitmap

interface GenderTypeService {
    suspend fun defineGenderType(bitmap: Bitmap): GenderResult
}
