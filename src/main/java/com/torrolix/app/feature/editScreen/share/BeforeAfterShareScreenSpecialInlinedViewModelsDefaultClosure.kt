/*
 * Hands back the same fragment instance on each call, with no lookup or copying.
 */
package com.torrolix.app.feature.editScreen.share

import androidx.fragment.app.Fragment

class BeforeAfterShareScreenSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment): () -> Fragment {
    override fun invoke(): Fragment = fragment
}
