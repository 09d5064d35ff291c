/*
 * Suspend function object that draws each CameraState from the view model through
 * CameraScreen.render.
 */
package com.torrolix.app.feature.camera

internal class CameraScreenOnCreateClosure(private val screen: CameraScreen) : suspend (CameraState) -> Unit {
    override suspend fun invoke(cameraState: CameraState) {
        screen.render(cameraState)
    }
}
