/*
 * Downloads an image from url through a Firebase Performance instrumented stream and decodes it,
 * with retryCount handed to retryIO. The result is null when BitmapFactory cannot decode the
 * bytes.
 */
package com.torrolix.app.feature.fileManager

import android.graphics.Bitmap
import android.graphics.BitmapFactory

import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.torrolix.app.utils.syntax.retryIO

import java.net.URL

import kotlinx.coroutines.CoroutineScope

internal class FileManagerDownloadBitmapClosure2(
    private val retryCount: Int,
    private val url: String
) : suspend (CoroutineScope) -> Bitmap? {

    override suspend fun invoke(scope: CoroutineScope): Bitmap? =
        retryIO(retryCount) {
            val connection = FirebasePerfUrlConnection.openStream(URL(url))

            // use closes the stream after decoding, even if decodeStream throws, so each attempt
            // releases its connection.
            connection.use { it ->
                BitmapFactory.decodeStream(it)
            }
        }
}
