/*
 * Yields creation extras for an activity-scoped view model.
 */
package com.torrolix.app.feature.discount

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class DiscountScreenSpecialInlinedActivityViewModelsDefaultClosure2(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
): () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A caller-given producer takes precedence; without one, the host activity's default
        // extras are used.
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
