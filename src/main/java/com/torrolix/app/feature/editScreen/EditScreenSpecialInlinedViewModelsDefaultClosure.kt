/*
 * Producer function that returns the fragment it was constructed with on each call.
 */
package com.torrolix.app.feature.editScreen

import androidx.fragment.app.Fragment

class EditScreenSpecialInlinedViewModelsDefaultClosure(
    private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
