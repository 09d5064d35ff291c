/*
 * Holds the post-editing screen state: a loading flag, two optional bitmaps and blur-card
 * visibility.
 */
package com.torrolix.app.feature.editScreen.editPost

import android.graphics.Bitmap

data class EditPostState(
    var isLoading: Boolean = false,
    val bitmapBefore: Bitmap? = null,
    val bitmapAfter: Bitmap? = null,
    val isBlurCardVisible: Boolean = false,
)
