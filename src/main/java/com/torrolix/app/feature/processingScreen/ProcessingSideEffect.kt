/*
 * Defines one-off events for the processing screen: save states, a processing error and a share
 * request carrying a Uri.
 */
package com.torrolix.app.feature.processingScreen

import android.net.Uri

sealed class ProcessingSideEffect{
    object ProcessPhotoSaved : ProcessingSideEffect()
    object ImageSaved: ProcessingSideEffect()
    object ImageSaveLoading: ProcessingSideEffect()
    object ShowProcessError: ProcessingSideEffect()
    data class ShareImage(val packageId: String = "", val uri: Uri): ProcessingSideEffect()
}
