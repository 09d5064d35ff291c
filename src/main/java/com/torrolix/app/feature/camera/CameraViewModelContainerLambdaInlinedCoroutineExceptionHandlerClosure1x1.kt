/*
 * Coroutine exception handler registered under the given key that turns any uncaught exception it
 * receives into an Error side effect on the camera view model.
 */
package com.torrolix.app.feature.camera

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class CameraViewModelContainerLambdaInlinedCoroutineExceptionHandlerClosure1x1(
  key: CoroutineExceptionHandler.Key,
  private val model: CameraViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

  override fun handleException(context: CoroutineContext, exception: Throwable) {
    // The failing context is ignored, and the report runs as a new intent of the model.
    model.intent {
      postSideEffect(CameraSideEffect.Error(exception))
    }
  }
}
