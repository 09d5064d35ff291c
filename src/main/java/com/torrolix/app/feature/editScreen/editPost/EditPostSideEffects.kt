/*
 * One-off events from the post editor: an image was saved (with a share flag), an image should be
 * shared, or a file error should be shown.
 */
package com.torrolix.app.feature.editScreen.editPost

import android.net.Uri

sealed class EditPostSideEffects {
    data class ImageSaved(
        val uri: Uri,
        val withShare: Boolean
    ) : EditPostSideEffects()

    data class ShareImage(
        val packageId: String = "",
        val uri: Uri,
    ) : EditPostSideEffects()

    object ShowFileError : EditPostSideEffects()

}
