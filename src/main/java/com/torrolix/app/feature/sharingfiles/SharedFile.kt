/*
 * Models what was shared with the app: one URI, several URIs, text, or nothing.
 */
package com.torrolix.app.feature.sharingfiles

import android.net.Uri
import java.util.ArrayList

sealed class SharedFile {
    data class SharedSingleFile(var fileUri: Uri) : SharedFile()

    data class SharedMultipleFile(var fileUrls: ArrayList<Uri>) : SharedFile()

    data class SharedText(var text: String) : SharedFile()

    object SharedEmptyFile : SharedFile()
}
