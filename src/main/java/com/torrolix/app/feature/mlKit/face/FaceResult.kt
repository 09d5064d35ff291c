/*
 * Carries one detection outcome: an optional crop and bounds, with status NOT_DETECTED by default.
 */
package com.torrolix.app.feature.mlKit.face

import android.graphics.Bitmap
import android.graphics.Rect

data class FaceResult(
    var faceBox: Bitmap? = null,
    val faceRect: Rect? = null,
    var faceStatus: FaceStatus = FaceStatus.NOT_DETECTED
) {
    fun isValidForPreview(): Boolean {
        // Only MORE_THAN_ONE blocks preview.
        return faceStatus != FaceStatus.MORE_THAN_ONE
    }
}
