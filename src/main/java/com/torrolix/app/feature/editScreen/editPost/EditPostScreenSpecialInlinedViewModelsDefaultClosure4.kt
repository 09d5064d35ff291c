/*
 * Produces the CreationExtras for building a view model, trying the explicit producer first, then
 * the owner's default extras, and finally an empty set.
 */
package com.torrolix.app.feature.editScreen.editPost

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class EditPostScreenSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    /**
     * Example: with a null producer and an owner that does not implement
     * HasDefaultViewModelProviderFactory, both earlier options yield null and CreationExtras.Empty
     * is returned.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke()
            ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)
                ?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
}
