/*
 * Returns the fragment it was built with, unchanged, on every call.
 */
package com.torrolix.app.feature.onboarding

import androidx.fragment.app.Fragment

class OnboardingScreenSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) :
    Function0<Fragment> {
  override operator fun invoke(): Fragment = fragment
}
