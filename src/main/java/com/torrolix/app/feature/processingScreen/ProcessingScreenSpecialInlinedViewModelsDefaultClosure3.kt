/*
 * Returns the view model store of the lazily resolved owner, read again on each call.
 */
package com.torrolix.app.feature.processingScreen

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/** Adapt [ownerDelegate] to its view model store. */
class ProcessingScreenSpecialInlinedViewModelsDefaultClosure3(
  private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
  /**
   * The first call forces the lazy owner, and later calls reuse that same owner.
   */
  override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
