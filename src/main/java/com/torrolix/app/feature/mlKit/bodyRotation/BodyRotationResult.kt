/*
 * Rotation check result; defaults to no bitmap and rotated true.
 */
package com.torrolix.app.feature.mlKit.bodyRotation

import android.graphics.Bitmap

data class BodyRotationResult(
    val bitmap: Bitmap? = null,
    val isRotated: Boolean = true,
)
