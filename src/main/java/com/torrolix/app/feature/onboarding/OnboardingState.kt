/*
 * Holds the current onboarding step; a state built without arguments starts at ONE.
 */
package com.torrolix.app.feature.onboarding

data class OnboardingState(
    val onboardingStep: OnboardingStep = OnboardingStep.ONE
)
