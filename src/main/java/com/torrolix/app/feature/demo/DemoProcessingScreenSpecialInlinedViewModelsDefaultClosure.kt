/*
 * A producer that always returns the fragment it was built with.
 */
package com.torrolix.app.feature.demo

import androidx.fragment.app.Fragment

class DemoProcessingScreenSpecialInlinedViewModelsDefaultClosure(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
