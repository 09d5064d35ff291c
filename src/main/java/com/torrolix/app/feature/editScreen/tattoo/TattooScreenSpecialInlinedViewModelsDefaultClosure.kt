/*
 * Returns the wrapped fragment on every call, as a no-argument producer.
 */
package com.torrolix.app.feature.editScreen.tattoo

import androidx.fragment.app.Fragment

class TattooScreenSpecialInlinedViewModelsDefaultClosure(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
