/*
 * Same pattern as the pose adapter: each PoseAnalyzer goes to detectBodyParts on a receiver that
 * must be a CameraViewModel.
 */
package com.torrolix.app.feature.camera

import com.torrolix.app.feature.mlKit.pose.PoseAnalyzer

// Adapts CameraViewModel.detectBodyParts to a Unit-returning suspend function.
internal class CameraViewModelOnContainerCreatedClosure2x1(
  private val receiver: Any,
) : suspend (PoseAnalyzer) -> Unit {

  override suspend fun invoke(poseAnalyzer: PoseAnalyzer) {
    (receiver as CameraViewModel).detectBodyParts(poseAnalyzer)
  }
}
