/*
 * Holds the one-off events the crop view model sends to CropScreen.
 */
package com.torrolix.app.feature.editScreen.crop

sealed class CropSideEffect {
    class AspectRatioChanged(val aspectRatio: String) : CropSideEffect()
}
