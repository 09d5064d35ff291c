/*
 * Produces the creation extras for building a view model, preferring a caller-supplied producer
 * and then the owner's defaults.
 */
package com.torrolix.app.feature.processingScreen

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/** Adapt [extrasProducer] and [ownerDelegate] to creation extras. */
class ProcessingScreenSpecialInlinedViewModelsDefaultClosure4(
  private val extrasProducer: (() -> CreationExtras)?,
  private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
  /**
   * The first non-null source wins. The result is CreationExtras.Empty only when no producer is
   * given and the owner has no default factory support.
   */
  override fun invoke(): CreationExtras =
    extrasProducer?.invoke()
      ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
      ?: CreationExtras.Empty
}
