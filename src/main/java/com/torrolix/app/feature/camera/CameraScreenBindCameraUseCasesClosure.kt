/*
 * Function object that passes a pose result to CameraScreen.sendPoseResult, which adds the preview
 * bitmap before the view model receives it.
 */
package com.torrolix.app.feature.camera

import com.torrolix.app.feature.mlKit.pose.PoseAnalyzer

internal class CameraScreenBindCameraUseCasesClosure(private val screen: CameraScreen) : Function1<PoseAnalyzer, Unit> {
    override fun invoke(poseAnalyser: PoseAnalyzer) {
        screen.sendPoseResult(poseAnalyser)
    }
}
