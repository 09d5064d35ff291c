/*
 * Parcelable argument carrying a retake flag and an original image URI string, both with defaults.
 */
package com.torrolix.app.feature.camera

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CameraData(
    val isRetakeAvailable: Boolean = false,
    val imageUriOriginal: String = ""
) : Parcelable
