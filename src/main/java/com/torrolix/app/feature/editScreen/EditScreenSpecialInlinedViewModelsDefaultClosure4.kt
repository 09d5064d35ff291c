package com.torrolix.app.feature.editScreen

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Chooses the CreationExtras for building a ViewModel: a caller-supplied producer wins, otherwise
 * the owner's default extras, otherwise CreationExtras.Empty.
 */
class EditScreenSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A null producer skips straight to the owner lookup.
        extrasProducer?.invoke()?.let { return it }
        // The Lazy owner is resolved only when no producer supplied the extras.
        val owner = ownerDelegate.value
        val factory = owner as? HasDefaultViewModelProviderFactory
        return if (factory != null) {
            factory.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
