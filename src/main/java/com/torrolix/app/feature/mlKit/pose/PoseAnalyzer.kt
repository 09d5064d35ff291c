/*
 * Holds an ML Kit pose together with an optional, replaceable preview bitmap.
 */
package com.torrolix.app.feature.mlKit.pose

import android.graphics.Bitmap
import com.google.mlkit.vision.pose.Pose

data class PoseAnalyzer(
    val pose: Pose,
    var previewBitmap: Bitmap? = null
)
