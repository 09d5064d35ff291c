/*
 * The four onboarding steps, declared in order from ONE to FOUR.
 */
package com.torrolix.app.feature.onboarding

enum class OnboardingStep {
    ONE, TWO, THREE, FOUR
}
