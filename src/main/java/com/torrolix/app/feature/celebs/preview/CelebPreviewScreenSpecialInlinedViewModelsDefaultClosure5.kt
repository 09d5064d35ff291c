/*
 * Supplies the ViewModelProvider.Factory for a view-model lookup, preferring the lazily resolved
 * owner's default factory and falling back to the given fragment's own default factory.
 */
package com.torrolix.app.feature.celebs.preview

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class CelebPreviewScreenSpecialInlinedViewModelsDefaultClosure5(
    private val thisViewModels: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    override operator fun invoke(): ViewModelProvider.Factory {
        val owner = ownerDelegate.value
        // If the owner does not implement HasDefaultViewModelProviderFactory, the safe cast yields
        // null and the fragment's factory is returned instead.
        val factoryOwner: HasDefaultViewModelProviderFactory? = owner as? HasDefaultViewModelProviderFactory
        if (factoryOwner != null) {
            val factoryPromise: ViewModelProvider.Factory? = factoryOwner.defaultViewModelProviderFactory
            if (factoryPromise != null) {
                return factoryPromise
            }
        }
        return thisViewModels.defaultViewModelProviderFactory
    }
}
