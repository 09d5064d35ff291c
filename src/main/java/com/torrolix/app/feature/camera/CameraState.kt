/*
 * Immutable camera screen state: pose result, gender type and body-part validity, defaulting to
 * PoseResult(), UNDEFINED and false.
 */
package com.torrolix.app.feature.camera

import com.torrolix.app.feature.mlKit.gender.GenderType
import com.torrolix.app.feature.mlKit.pose.PoseResult

data class CameraState(
  val poseResult: PoseResult = PoseResult(),
  val genderType: GenderType = GenderType.UNDEFINED,
  val isBodyPartsValid: Boolean = false,
)
