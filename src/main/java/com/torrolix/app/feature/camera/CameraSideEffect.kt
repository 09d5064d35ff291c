package com.torrolix.app.feature.camera

/**
 * One-off events from the view model, handled by CameraScreen.sideEffects.
 */
sealed class CameraSideEffect {
    object ShowGuide : CameraSideEffect()
    object StartHibernationMode : CameraSideEffect()
    data class Error(val throwable: Throwable) : CameraSideEffect()
}
