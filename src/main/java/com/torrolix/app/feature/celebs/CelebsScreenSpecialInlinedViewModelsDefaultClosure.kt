/*
 * Returns the same fragment it was given each time it is invoked.
 */
package com.torrolix.app.feature.celebs

import androidx.fragment.app.Fragment

class CelebsScreenSpecialInlinedViewModelsDefaultClosure(private val thisViewModels: Fragment) :
    Function0<Fragment> {
    override fun invoke() = thisViewModels
}
