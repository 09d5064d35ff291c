package com.torrolix.app.feature.onboarding

/* Suspend adapter that forwards each collected state to OnboardingScreen.render(). */
internal class OnboardingScreenOnViewCreatedClosure(private val receiver: OnboardingScreen)
    : suspend (OnboardingState) -> Unit {

  /**
   * Each emitted state goes straight to render, with no filtering or deduplication here.
   */
  override suspend fun invoke(state: OnboardingState): Unit = receiver.render(state)
}
