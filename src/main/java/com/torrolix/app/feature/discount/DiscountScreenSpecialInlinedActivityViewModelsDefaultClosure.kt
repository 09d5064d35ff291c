/*
 * Supplies the ViewModelStore of the fragment's host activity, so view models resolved through it
 * are shared across that activity.
 */
package com.torrolix.app.feature.discount

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class DiscountScreenSpecialInlinedActivityViewModelsDefaultClosure(private val fragment: Fragment): () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
