/*
 * Drives automatic carousel paging through an Orbit container. Each selection or restore cancels
 * the single shared timer job and launches a new one in viewModelScope that posts side effects
 * after delays, so only the latest timer can advance the page.
 */
package com.torrolix.app.feature.onboarding.carousel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container
import timber.log.Timber

class CarouselViewModel @Inject constructor() : ViewModel(), ContainerHost<CarouselState, CarouselSideEffect> {
    override val container = container<CarouselState, CarouselSideEffect>(CarouselState())

    private var nextPageJob: Job? = null

    /**
     * Stops the pending auto-advance but keeps the job reference; the next selection restarts
     * timing.
     */
    fun onNextScreenClicked() = nextPageJob?.cancel()

    fun onPageSelected(position: Int) = intent {
        Timber.d("onPageSelected: $position")
        reduce {
            state.copy(carouselLastPosition = position)
        }
        // Restart the automatic paging for the newly selected page.
        nextPageJob?.cancel()
        nextPageJob = viewModelScope.launch {
            delay(300)
            postSideEffect(CarouselSideEffect.HighlightCard)
            // With default state, NextPage arrives 300 + 1150 = 1450 ms after selection.
            delay(state.pageDelay)
            postSideEffect(CarouselSideEffect.NextPage)
        }
    }

    fun restoreLastState() = intent {
        Timber.d("restoreLastState: ${state.carouselLastPosition}")
        reduce {
            state.copy(carouselLastPosition = state.carouselLastPosition)
        }
        nextPageJob?.cancel()
        // Unlike page selection, no highlight is posted here; only the page delay runs before
        // NextPage.
        nextPageJob = viewModelScope.launch {
            delay(state.pageDelay)
            postSideEffect(CarouselSideEffect.NextPage)
        }
    }
}
