/*
 * A closed set of preview side effects: one carries a Bitmap, and the other is a singleton with no
 * payload.
 */
package com.torrolix.app.feature.previewScreen

import android.graphics.Bitmap

sealed class PreviewSideEffect {
    class BlurImageReady(val bitmap: Bitmap) : PreviewSideEffect()

    object ShowInternetError : PreviewSideEffect()

}
