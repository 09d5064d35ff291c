/*
 * Deletes the file at filePath if it exists. A missing file is skipped quietly, and a failed
 * delete is only logged, so no error reaches the caller.
 */
package com.torrolix.app.feature.fileManager

import java.io.File

import kotlinx.coroutines.CoroutineScope

import timber.log.Timber

internal class FileManagerDeleteFileClosure2(
    private val filePath: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val file = File(filePath)
        Timber.d("deleteFile filePath: $filePath")
        Timber.d("deleteFile file: $file")
        if (file.exists()) {
            if (file.delete()) {
                Timber.d("File was deleted: %s", file)
            } else Timber.e("Can't delete file: %s", file)
        }
    }
}
