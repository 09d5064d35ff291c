/*
 * Builds a file name from a destination-specific prefix plus the current time in milliseconds,
 * then writes bitmap as PNG into the app's filesDir. PNG keeps the alpha channel that JPEG would
 * drop. It returns the Uri that getUri gives for that file.
 */
package com.torrolix.app.feature.fileManager

import android.graphics.Bitmap
import android.net.Uri

import com.torrolix.app.utils.getUri

import kotlinx.coroutines.CoroutineScope

import java.io.File
import java.io.FileOutputStream

/**
 * Saves a bitmap as PNG to internal storage
 */
internal class FileManagerSaveTransparentImageToInternalStorageClosure2 internal constructor(
    private val fileDestination: FileDestination,
    private val fileManager: FileManager,
    private val bitmap: Bitmap
) : suspend (CoroutineScope) -> Uri {

    override suspend fun invoke(scope: CoroutineScope): Uri {
        // Names are unique only per millisecond; a second save in the same millisecond overwrites
        // the first.
        val filename = when (fileDestination) {
            FileDestination.PHOTOS -> "new_body_${System.currentTimeMillis()}.png"
            FileDestination.FRIENDS -> "friends_body_${System.currentTimeMillis()}.png"
            FileDestination.GALLERY -> "gallery_body_${System.currentTimeMillis()}.png"
            FileDestination.CELEBS -> "celebs_body_${System.currentTimeMillis()}.png"
        }
        val file = File(fileManager.context.filesDir, filename)
        // Opening the stream creates the file before getUri builds its Uri.
        val fos = FileOutputStream(file)
        val uri = file.getUri(fileManager.context)
        fos.use {
            // PNG is lossless, so the quality argument of 100 is ignored; use closes the stream
            // even if compress throws.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        return uri
    }
}
