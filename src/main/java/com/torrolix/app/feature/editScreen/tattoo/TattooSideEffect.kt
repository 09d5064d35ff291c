/*
 * Lists the one-off events that reach the screen's sideEffects handler, each carrying its own
 * payload; ShowFileError is a single object because it carries none.
 */
package com.torrolix.app.feature.editScreen.tattoo

import android.graphics.Bitmap
import android.net.Uri

sealed class TattooSideEffect {
    class FileResultSaved(val uri: Uri) : TattooSideEffect()
    /**
     * The uri here may be null, unlike in FileResultSaved.
     */
    class TattooUriUpdate(val uri: Uri?) : TattooSideEffect()
    class TattooBitmapUpdate(val resultBitmap: Bitmap?) : TattooSideEffect()
    class TattooVisibilityUpdate(val showTattoo: Boolean): TattooSideEffect()
    class Close(val filter: String) : TattooSideEffect()
    object ShowFileError : TattooSideEffect()
}
