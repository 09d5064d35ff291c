/*
 * Owner producer that returns the fragment itself as the ViewModelStoreOwner.
 */
package com.torrolix.app.feature.camera

import androidx.fragment.app.Fragment

class CameraScreenSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
