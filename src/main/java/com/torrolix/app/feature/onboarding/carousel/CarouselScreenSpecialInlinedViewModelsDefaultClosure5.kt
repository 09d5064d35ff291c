package com.torrolix.app.feature.onboarding.carousel

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies the [ViewModelProvider.Factory] for the carousel screen's view model.
 */
class CarouselScreenSpecialInlinedViewModelsDefaultClosure5(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    /**
     * The owner is resolved again on every call. The fragment's factory is used only when the
     * owner supplies none.
     */
    override operator fun invoke(): ViewModelProvider.Factory {
        // Prefer the owner's default factory.
        val owner = ownerDelegate.value as? HasDefaultViewModelProviderFactory
        // The safe cast yields null for owners without HasDefaultViewModelProviderFactory, which
        // sends them to the fragment fallback.
        owner?.defaultViewModelProviderFactory?.let { return it }

        // Otherwise fall back to the fragment's default factory.
        return fragment.defaultViewModelProviderFactory
    }
}
