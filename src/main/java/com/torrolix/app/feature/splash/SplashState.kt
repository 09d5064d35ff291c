/*
 * Loading by default, and ONBOARDING holds until the view model's load replaces both.
 */
package com.torrolix.app.feature.splash

data class SplashState(
    val isLoading: Boolean = true,
    val scenario: SplashScenario = SplashScenario.ONBOARDING,
)
