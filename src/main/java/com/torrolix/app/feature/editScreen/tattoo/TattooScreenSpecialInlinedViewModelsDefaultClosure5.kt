/*
 * Chooses the ViewModelProvider.Factory for a ViewModel from a lazily resolved owner, and reading
 * ownerDelegate.value on each call resolves that owner. Because defaultViewModelProviderFactory is
 * non-null, the fragment's factory is used only when the owner does not implement
 * HasDefaultViewModelProviderFactory.
 */
package com.torrolix.app.feature.editScreen.tattoo

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class TattooScreenSpecialInlinedViewModelsDefaultClosure5(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    // Prefers the owner's default factory, falling back to the fragment's.
    override fun invoke(): ViewModelProvider.Factory =
        (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
}
