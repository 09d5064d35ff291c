/*
 * Defines the closed set of one-off events the edit screen emits: some carry data (aspect ratio
 * with crop, background list or item, saved file Uri) and others are bare signals.
 */
package com.torrolix.app.feature.editScreen

import android.net.Uri
import com.torrolix.app.feature.editScreen.background.BackgroundItem
import com.torrolix.app.feature.editScreen.background.BackgroundItemsList

sealed class EditSideEffects{
    data class UpdateAspectRatioAndCrop(val aspectRatio: String, val crop: CropData): EditSideEffects()
    data class UpdateBackgroundsList(val bgList: BackgroundItemsList): EditSideEffects()
    data class UpdateBackground(val background: BackgroundItem): EditSideEffects()
    data class FileResultSaved(val uri: Uri): EditSideEffects()
    /**
     * Objects carry no payload, so receivers can match them by identity alone.
     */
    object ShowFileError: EditSideEffects()
    object UpdateBlurredPhotos: EditSideEffects()
    object UpdateSegmentedPhotos: EditSideEffects()
    object UpdateAiFilters: EditSideEffects()
}
