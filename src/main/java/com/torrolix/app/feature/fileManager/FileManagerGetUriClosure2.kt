/*
 * Resolves a Uri for file with the getUri extension, using the context that fileManager holds.
 */
package com.torrolix.app.feature.fileManager

import android.net.Uri

import com.torrolix.app.utils.getUri

import kotlinx.coroutines.CoroutineScope

import java.io.File

internal class FileManagerGetUriClosure2 internal constructor(
    private val file: File,
    private val fileManager: FileManager
) : suspend (CoroutineScope) -> Uri {

    override suspend fun invoke(scope: CoroutineScope): Uri {
        return file.getUri(fileManager.context)
    }
}
