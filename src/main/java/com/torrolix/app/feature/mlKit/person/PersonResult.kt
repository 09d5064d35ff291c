/*
 * Pairs a face crop with its embedding list, empty by default.
 */
package com.torrolix.app.feature.mlKit.person

import android.graphics.Bitmap

data class PersonResult(
    var faceBox: Bitmap? = null,
    var personStamp: List<Float>? = emptyList()
)
