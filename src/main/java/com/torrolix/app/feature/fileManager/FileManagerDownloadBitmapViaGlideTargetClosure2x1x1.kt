/*
 * Adapts a Glide load to a suspended coroutine: the target resumes continuation with the loaded
 * bitmap, or with an exception when the load fails.
 */
package com.torrolix.app.feature.fileManager

import android.graphics.Bitmap
import android.graphics.drawable.Drawable

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * A continuation can be resumed only once, so each instance serves a single load request.
 */
class FileManagerDownloadBitmapViaGlideTargetClosure2x1x1 internal constructor(
    private val continuation: Continuation<Bitmap>,
    private val ref: FileManager
) : CustomTarget<Bitmap>() {
    override fun onResourceReady(
        resource: Bitmap,
        transition: Transition<in Bitmap>?
    ) {
        continuation.resume(resource)
    }

    override fun onLoadCleared(placeholder: Drawable?) {
        // On clear, the target removes itself from Glide using ref's context. The continuation is
        // not touched here.
        Glide.with(ref.context).clear(this)
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        continuation.resumeWithException(Exception("error on load glide image"))
    }
}
