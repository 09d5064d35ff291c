/*
 * Wraps one non-null bitmap that has a segment drawn on it.
 */
package com.torrolix.app.feature.processingScreen

import android.graphics.Bitmap

data class DrawSegmentResult(
    val bitmapWithSegment: Bitmap,
)
