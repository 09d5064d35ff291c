/*
 * Picks the view model factory: the owner's default factory when it has one, otherwise the
 * fragment's own.
 */
package com.torrolix.app.feature.settings

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class SettingsScreenSpecialInlinedViewModelsDefaultClosure5(
    private val thisViewModels: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading the lazy owner here may trigger its first initialization.
        val owner = ownerDelegate.value
        val fromOwner = if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelProviderFactory
        } else {
            null
        }
        // An owner without a default factory, such as a plain ViewModelStoreOwner, falls back to
        // the fragment's factory.
        return fromOwner ?: thisViewModels.defaultViewModelProviderFactory
    }
}
