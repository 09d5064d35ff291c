/*
 * Picks the ViewModelProvider.Factory: the lazily resolved owner's default factory when it has
 * one, and the fragment's own default factory otherwise.
 */
package com.torrolix.app.feature.previewScreen

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Provides the ViewModelFactory for the screen.
 */
class PreviewScreenSpecialInlinedViewModelsDefaultClosure5(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerDelegate.value
        // If the owner does not implement HasDefaultViewModelProviderFactory, the as? cast yields
        // null and the fragment's factory is used.
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
