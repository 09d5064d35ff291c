/*
 * Callback for the end of the front-camera countdown; it calls CameraScreen.onTimerFinished.
 */
package com.torrolix.app.feature.camera

internal class CameraScreenShowFrontCameraProgressClosure1x1(private val screen: CameraScreen) : Function0<Unit> {
    override fun invoke() {
        screen.onTimerFinished()
    }
}
