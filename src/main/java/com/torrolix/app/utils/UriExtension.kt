/*
 * Decodes an image Uri into a Bitmap on both old and new Android versions, and builds
 * android.resource Uris for app resources.
 */
package com.torrolix.app.utils

import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.provider.MediaStore

fun Context.getBitmap(uri: Uri, isMutable: Boolean = false): Bitmap {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        val source: ImageDecoder.Source =
            ImageDecoder.createSource(this.contentResolver, uri)

        // This path runs from API 28 on and is the only one that applies isMutable; the older
        // MediaStore path ignores it.
        ImageDecoder.decodeBitmap(source) { decoder, _, _ ->
            decoder.setMutableRequired(isMutable)
        }
    } else {
        @Suppress("DEPRECATION")
        MediaStore.Images.Media.getBitmap(
            this.contentResolver,
            uri
        )
    }
}
fun Context.resourceUri(resourceId: Int): Uri {
    val resources = this.resources
    // A drawable named icon becomes an android.resource Uri with the resource's package as
    // authority and the path drawable/icon.
    return Uri.Builder()
        .scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
        .authority(resources.getResourcePackageName(resourceId))
        .appendPath(resources.getResourceTypeName(resourceId))
        .appendPath(resources.getResourceEntryName(resourceId))
        .build()
}
