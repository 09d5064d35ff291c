/*
 * Streams a bitmap as a JPEG request body, compressing at quality 95 straight into the sink so no
 * separate byte array is built; the length stays unknown.
 */
package com.torrolix.app.feature.network

import android.graphics.Bitmap
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okio.BufferedSink

class BitmapRequestBody(private val bitmap: Bitmap) : RequestBody() {

    override fun contentType(): MediaType = "image/jpeg".toMediaType()

    override fun writeTo(sink: BufferedSink) {
        bitmap.compress(Bitmap.CompressFormat.JPEG, 95, sink.outputStream())
    }
}
