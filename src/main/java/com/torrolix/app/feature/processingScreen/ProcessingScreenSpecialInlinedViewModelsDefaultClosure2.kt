package com.torrolix.app.feature.processingScreen

import androidx.lifecycle.ViewModelStoreOwner

/** Adapt [ownerProducer] to a view model store owner. */
class ProcessingScreenSpecialInlinedViewModelsDefaultClosure2(
  private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
  /**
   * Calls ownerProducer on every invoke and caches nothing, so each call may return a different
   * owner.
   */
  override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
