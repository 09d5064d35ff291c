package com.torrolix.app.feature.onboarding.carousel

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Supplies the [CreationExtras] for the carousel screen's view model.
 */
class CarouselScreenSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    /**
     * The owner delegate is read only when no producer is given, so a supplied producer never
     * forces the owner to resolve.
     */
    override operator fun invoke(): CreationExtras {
        // Extras from the explicit producer take precedence.
        extrasProducer?.let { producer ->
            return producer.invoke()
        }

        // Otherwise use the owner's default extras, or empty extras if it has none.
        val owner = ownerDelegate.value as? HasDefaultViewModelProviderFactory
        // Owners that don't implement HasDefaultViewModelProviderFactory get CreationExtras.Empty.
        return owner?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
