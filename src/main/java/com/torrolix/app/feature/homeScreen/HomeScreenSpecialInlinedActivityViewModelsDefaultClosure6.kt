/*
 * Gives the host activity's default view model factory; requireActivity inside throws
 * IllegalStateException if the fragment has no activity at that time.
 */
package com.torrolix.app.feature.homeScreen

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

class HomeScreenSpecialInlinedActivityViewModelsDefaultClosure6(
    private val fragment: Fragment
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    public override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
