/*
 * Declares the method a Dagger component implements to inject members into an OnboardingScreen
 * instance.
 */
package com.torrolix.app.feature.onboarding;

public interface OnboardingScreen_GeneratedInjector {
  void injectOnboardingScreen(OnboardingScreen onboardingScreen);
}
