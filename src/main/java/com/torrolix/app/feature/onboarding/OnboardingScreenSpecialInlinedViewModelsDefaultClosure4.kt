/*
 * Resolves the CreationExtras for creating a view model. Both the producer and its result may be
 * null, and either null falls through to the owner.
 */
package com.torrolix.app.feature.onboarding

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class OnboardingScreenSpecialInlinedViewModelsDefaultClosure4(
  private val extrasProducer: Function0<CreationExtras?>?,
  private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
  // Prefers the supplied extras, then the owner's defaults, then empty extras.
  override operator fun invoke(): CreationExtras {
    val producer = extrasProducer
    if (producer != null) {
      val extras = producer.invoke()
      if (extras != null) return extras
    }
    // The owner is read only here, so it is never resolved when the producer supplies extras.
    val owner = ownerDelegate.value
    var hasExtras: HasDefaultViewModelProviderFactory? =
        if (owner is HasDefaultViewModelProviderFactory) owner else null
    // An owner that does not implement HasDefaultViewModelProviderFactory yields
    // CreationExtras.Empty.
    return if (hasExtras != null) hasExtras.defaultViewModelCreationExtras else CreationExtras.Empty
  }
}
