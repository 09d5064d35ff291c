/*
 * Holds the screen's immutable state: the current processing step plus the before and after URIs.
 */
package com.torrolix.app.feature.celebs.processing

import android.net.Uri
import com.torrolix.app.feature.processingScreen.ProcessingStep

/**
 * Defaults to PREPARE and Uri.EMPTY, so unset URIs are never null.
 */
data class CelebProcessingState(
    val processingStep : ProcessingStep = ProcessingStep.PREPARE,
    val uriBefore: Uri = Uri.EMPTY,
    val uriAfter: Uri = Uri.EMPTY,
)
