/*
 * Chooses the CreationExtras for building a view model, in a fixed order of fallbacks.
 */
package com.torrolix.app.feature.settings

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class SettingsScreenSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: Function0<CreationExtras>?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // Explicit extras win whenever the producer exists and returns non-null.
        val factoryPromisedExtras: CreationExtras? = extrasProducer?.invoke()
        if (factoryPromisedExtras != null) {
            return factoryPromisedExtras
        }
        val owner = ownerDelegate.value
        // Otherwise the owner's defaults are used, but only when the owner exposes a default
        // factory.
        val fromOwner = if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            null
        }
        // CreationExtras.Empty is the last resort, so the result is never null.
        return fromOwner ?: CreationExtras.Empty
    }
}
