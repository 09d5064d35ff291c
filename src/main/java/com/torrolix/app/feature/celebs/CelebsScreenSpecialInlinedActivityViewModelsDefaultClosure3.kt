/*
 * Gives a fragment the default ViewModel factory of its host activity.
 */
package com.torrolix.app.feature.celebs

import androidx.lifecycle.ViewModelProvider
import androidx.fragment.app.Fragment

class CelebsScreenSpecialInlinedActivityViewModelsDefaultClosure3(private val thisViewModels: Fragment) :
    Function0<ViewModelProvider.Factory> {
    /**
     * requireActivity throws unless the fragment is attached, so call this only after attachment.
     */
    override fun invoke() = thisViewModels.requireActivity().defaultViewModelProviderFactory
}
