/*
 * Producer that returns the Fragment it was built with, so it can serve as an owner producer.
 */
package com.torrolix.app.feature.settings

import androidx.fragment.app.Fragment

class SettingsScreenSpecialInlinedViewModelsDefaultClosure(private val thisViewModels: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return thisViewModels
    }
}
