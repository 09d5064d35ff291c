/*
 * Snapshot of demo processing, holding the current step and optional scaled before and after
 * bitmaps; it starts at PREPARE with no bitmaps.
 */
package com.torrolix.app.feature.demo

import android.graphics.Bitmap
import com.torrolix.app.feature.processingScreen.ProcessingStep

data class DemoProcessingState(
    val processingStep: ProcessingStep = ProcessingStep.PREPARE,
    val scaledBitmapBefore: Bitmap? = null,
    val scaledBitmapAfter: Bitmap? = null,
)
