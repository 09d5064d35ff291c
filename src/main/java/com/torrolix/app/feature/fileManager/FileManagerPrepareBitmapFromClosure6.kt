/*
 * Turns original into a 1080 by 1920 thumbnail with ThumbnailUtils.extractThumbnail, which scales
 * and centre-crops to keep the aspect ratio.
 */
package com.torrolix.app.feature.fileManager

import android.graphics.Bitmap
import android.media.ThumbnailUtils

import kotlinx.coroutines.CoroutineScope

internal class FileManagerPrepareBitmapFromClosure6 internal constructor(
    private val original: Bitmap
) : suspend (CoroutineScope) -> Bitmap {

    override suspend fun invoke(scope: CoroutineScope): Bitmap {
        return ThumbnailUtils.extractThumbnail(original, 1080, 1920)
    }
}
