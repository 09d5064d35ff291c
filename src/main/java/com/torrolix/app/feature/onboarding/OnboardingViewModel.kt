/*
 * Drives the onboarding pager's step through an Orbit MVI container holding OnboardingState.
 * Forward moves, by button or swipe, apply after a 250 ms delay in a stored job, while backward
 * moves reduce at once; next on step FOUR posts FinishOnboarding instead.
 */
package com.torrolix.app.feature.onboarding

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

class OnboardingViewModel @Inject constructor() : ViewModel(),
    ContainerHost<OnboardingState, OnboardingSideEffect> {

    override val container = container<OnboardingState, OnboardingSideEffect>(OnboardingState())

    /**
     * Each forward request cancels this pending advance first, so repeated taps within 250 ms
     * restart the timer and advance one step.
     */
    var nextPageJob: Job? = null

    fun onNextButtonClicked() = intent {
        if (state.onboardingStep != OnboardingStep.FOUR) {
            nextPageJob?.cancel()
            nextPageJob = viewModelScope.launch {
                delay(250)
                reduce {
                    val statuses = OnboardingStep.values()
                    // The step is read when reduce runs, after the delay; the modulo wraps the
                    // last ordinal to zero.
                    state.copy(
                        onboardingStep = statuses[(state.onboardingStep.ordinal + 1) % (statuses.size)]
                    )
                }
            }
        } else {
            postSideEffect(OnboardingSideEffect.FinishOnboarding)
        }
    }

    fun onPreviousButtonClicked() = intent {
        if (state.onboardingStep != OnboardingStep.ONE) {
            reduce {
                val statuses = OnboardingStep.values()
                // Kotlin's % keeps the sign, so ordinal 0 gives -1, mapped below to the last
                // entry.
                val index = (state.onboardingStep.ordinal - 1) % (statuses.size)
                state.copy(
                    onboardingStep = if (index < 0) statuses[statuses.size - 1] else statuses[index]
                )
            }
        }
    }

    fun onNextSwiped() = intent {
        // Unlike the button, a swipe on step FOUR does nothing.
        if (state.onboardingStep != OnboardingStep.FOUR) {
            nextPageJob?.cancel()
            nextPageJob = viewModelScope.launch {
                delay(250)
                reduce {
                    val statuses = OnboardingStep.values()
                    state.copy(
                        onboardingStep = statuses[(state.onboardingStep.ordinal + 1) % (statuses.size)]
                    )
                }
            }
        }
    }
}
