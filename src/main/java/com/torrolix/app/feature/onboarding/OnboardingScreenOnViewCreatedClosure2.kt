package com.torrolix.app.feature.onboarding

/* Suspend adapter that forwards each side effect to OnboardingScreen.sideEffects(). */
internal class OnboardingScreenOnViewCreatedClosure2(private val receiver: OnboardingScreen)
    : suspend (OnboardingSideEffect) -> Unit {

  /**
   * Each effect is forwarded as received, with no filtering or buffering here.
   */
  override suspend fun invoke(effect: OnboardingSideEffect): Unit =
      receiver.sideEffects(effect)
}
