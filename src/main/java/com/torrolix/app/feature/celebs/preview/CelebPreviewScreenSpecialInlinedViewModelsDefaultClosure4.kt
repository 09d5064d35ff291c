/*
 * Supplies the CreationExtras for a view-model lookup: a non-null result from the optional
 * producer wins, otherwise the owner's default extras, otherwise an empty set.
 */
package com.torrolix.app.feature.celebs.preview

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CelebPreviewScreenSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override operator fun invoke(): CreationExtras {
        val extrasResult = extrasProducer?.invoke()
        if (extrasResult != null) {
            return extrasResult
        }
        // Reading the lazy value here resolves the owner only when the producer is absent or
        // returns null.
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
