/*
 * One-time events for the onboarding screen; FinishOnboarding is the only one.
 */
package com.torrolix.app.feature.onboarding

sealed class OnboardingSideEffect {

    object FinishOnboarding : OnboardingSideEffect()
}
