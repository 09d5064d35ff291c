/*
 * Pairs a bitmap with the rectangle around its positive pixels.
 */
package com.torrolix.app.feature.mlKit

import android.graphics.Bitmap
import android.graphics.Rect

data class TensorBitmap(
    val bitmap: Bitmap,
    val boundingBox: Rect,
)
