/*
 * Chooses creation extras: a non-null result from the optional extrasProducer wins, and a missing
 * producer or null result falls back to the host activity's defaults.
 */
package com.torrolix.app.feature.homeScreen

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class HomeScreenSpecialInlinedActivityViewModelsDefaultClosure5(
    private val extrasProducer: Function0<CreationExtras>?,
    private val fragment: Fragment
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    public override fun invoke(): CreationExtras {
        val extras = extrasProducer?.invoke()
        if (extras != null) {
            return extras
        } else {
            return fragment.requireActivity().defaultViewModelCreationExtras
        }
    }
}
