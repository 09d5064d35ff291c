/*
 * Returns the activity's ViewModelStore rather than the fragment's own, so the store outlives this
 * fragment; throws when no activity is attached.
 */
package com.torrolix.app.feature.homeScreen

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

class HomeScreenSpecialInlinedActivityViewModelsDefaultClosure4(
    private val fragment: Fragment
) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    public override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
