/*
 * The two startup paths the splash chooses between and forwards onward.
 */
package com.torrolix.app.feature.splash

enum class SplashScenario {
    ONBOARDING,
    HOME
}
