/*
 * Closed set of one-off screen events; only ShareImage carries data, a Uri and a package id.
 */
package com.torrolix.app.feature.editScreen.share

import android.net.Uri

sealed class ShareSideEffects {
    data class ShareImage(
        val packageId: String = "",
        val uri: Uri,
    ) : ShareSideEffects()

    object ShowFileError : ShareSideEffects()

    object RemoveBlur : ShareSideEffects()

}
