/*
 * Suspend function object that hands each CameraSideEffect to CameraScreen.sideEffects for
 * navigation or logging.
 */
package com.torrolix.app.feature.camera

internal class CameraScreenOnCreateClosure2(private val screen: CameraScreen) : suspend (CameraSideEffect) -> Unit {
    override suspend fun invoke(cameraSideEffect: CameraSideEffect) {
        screen.sideEffects(cameraSideEffect)
    }
}
