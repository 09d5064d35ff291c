/*
 * Contract for deciding whether the body in a bitmap is rotated.
 */
package com.torrolix.app.feature.mlKit.bodyRotation

import android.graphics.Bitmap

interface BodyRotationService {
    suspend fun isRotated(bitmap: Bitmap): BodyRotationResult
}
