/*
 * Invokes the producer and casts its result to ViewModelStoreOwner, so any other result type
 * throws ClassCastException.
 */
package com.torrolix.app.feature.onboarding

import androidx.lifecycle.ViewModelStoreOwner

class OnboardingScreenSpecialInlinedViewModelsDefaultClosure2(
  private val ownerProducer: Function0<Any?>
) : Function0<ViewModelStoreOwner> {
  override operator fun invoke(): ViewModelStoreOwner = ownerProducer.invoke() as
      ViewModelStoreOwner
}
