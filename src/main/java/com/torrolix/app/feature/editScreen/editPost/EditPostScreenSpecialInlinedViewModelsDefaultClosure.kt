/*
 * Wraps a fragment in a no-argument function that returns that same fragment on every call.
 */
package com.torrolix.app.feature.editScreen.editPost

import androidx.fragment.app.Fragment

class EditPostScreenSpecialInlinedViewModelsDefaultClosure(
    private val thisViewModels: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment {
        return thisViewModels
    }
}
