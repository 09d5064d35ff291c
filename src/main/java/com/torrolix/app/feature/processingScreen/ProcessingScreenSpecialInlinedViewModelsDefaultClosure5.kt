/*
 * Chooses the factory that creates the view model: the owner's default factory when it offers one,
 * otherwise the fragment's.
 */
package com.torrolix.app.feature.processingScreen

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/** Adapt [ownerDelegate] to a view model factory, falling back to the fragment's. */
class ProcessingScreenSpecialInlinedViewModelsDefaultClosure5(
  private val fragment: Fragment,
  private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
  /**
   * Reading ownerDelegate.value may resolve the owner here. Owners that don't implement
   * HasDefaultViewModelProviderFactory fall through to the fragment's factory.
   */
  override fun invoke(): ViewModelProvider.Factory =
    (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
      ?: fragment.defaultViewModelProviderFactory
}
