/*
 * Builds the CreationExtras for creating a ViewModel. A null producer, or a producer that returns
 * null, falls through to the lazily resolved owner's default extras. An owner that does not
 * implement HasDefaultViewModelProviderFactory yields CreationExtras.Empty, so the result is never
 * null.
 */
package com.torrolix.app.feature.editScreen.tattoo

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class TattooScreenSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    // Explicit extras win; otherwise the owner's defaults, or empty extras.
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke()
            ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
}
