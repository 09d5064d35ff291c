/*
 * Suspend function that, given an Orbit syntax for the camera state, only posts
 * StartHibernationMode and leaves state untouched.
 */
package com.torrolix.app.feature.camera

import org.orbitmvi.orbit.syntax.Syntax

internal class CameraViewModelHibernationModeClosure2x1 :
  suspend (Syntax<CameraState, CameraSideEffect>) -> Unit {

  override suspend fun invoke(syntax: Syntax<CameraState, CameraSideEffect>) {
    syntax.postSideEffect(CameraSideEffect.StartHibernationMode)
  }
}
