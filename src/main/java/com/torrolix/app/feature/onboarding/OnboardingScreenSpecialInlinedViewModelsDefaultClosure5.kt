/*
 * Resolves the ViewModelProvider.Factory used to create a view model, from a lazily resolved owner
 * with the fragment as fallback.
 */
package com.torrolix.app.feature.onboarding

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class OnboardingScreenSpecialInlinedViewModelsDefaultClosure5(
  private val fragment: Fragment,
  private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
  // Prefers the owner's default factory, falling back to the fragment's.
  override operator fun invoke(): ViewModelProvider.Factory {
    // Reading value here resolves the owner on the first call.
    val owner = ownerDelegate.value
    var hasFactory: HasDefaultViewModelProviderFactory? = if (owner
        is HasDefaultViewModelProviderFactory) owner else null
    // The fragment's factory is used in two cases: the owner does not implement
    // HasDefaultViewModelProviderFactory, or its default factory is null.
    return if (hasFactory != null) {
      var result: ViewModelProvider.Factory? = hasFactory.defaultViewModelProviderFactory
      if (result != null) result
      else  fragment.defaultViewModelProviderFactory
    } else  fragment.defaultViewModelProviderFactory
  }
}
