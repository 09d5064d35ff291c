package com.torrolix.app.feature.celebs

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.sample
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container
import timber.log.Timber

class CelebsViewModel @Inject constructor(
    private val celebRepository: CelebRepository
) : ViewModel(), ContainerHost<CelebsState, CelebsSideEffect> {
    companion object {
        /**
         * Milliseconds.
         */
        private const val THROTTLING_PERIOD = 2000L
    }

    /**
     * skipState starts true and is cleared only after the first loadCelebs() result is reduced
     * into state.
     */
    override val container = container<CelebsState, CelebsSideEffect>(
        CelebsState(
            skipState = true
        ),
        onCreate = {
            loadCelebs()
            listeningPreloadingCelebs()
        }
    )

    // Listens to the repository's preloading flow.
    // In sample(), the flow is sampled periodically with a fixed period (THROTTLING_PERIOD).
    private fun listeningPreloadingCelebs() = intent {
        // At most one size per 2000 ms window reaches distinctUntilChanged, so repeats and
        // intermediate sizes never trigger a reload.
        celebRepository.preloadingFlow
            .sample(THROTTLING_PERIOD)
            .distinctUntilChanged()
            .collect { newPageSize ->
                onUpdateCelebs(newPageSize)
            }
    }

    // Loads the current celebs
    internal fun loadCelebs() = intent {
        val celebsImage = celebRepository.getCelebImages()
        // update the State with loaded Celebs
        reduce {
            state.copy(
                skipState = false,
                celebsImages = celebsImage
            )
        }
    }

    private fun onUpdateCelebs(celebsSize: Int) = intent {
        // Reload the celebs after the preloaded count changed
        Timber.d("preloadCeleb onUpdateCelebs: $celebsSize")
        // The reload ignores celebsSize and always fetches the repository's full current image
        // list.
        loadCelebs()
    }

    fun onViewCreated(
        scenario: CelebScenario
    ) = intent {
        // Each view creation resets the repository's default page to 0 before the scenario side
        // effect is posted.
        celebRepository.setNewDefaultPage(0)

        // create an object with the list scenario to apply
        val params = CelebsSideEffect.ChangeListParams(
            celebScenario = scenario
        )
        // pass the object in side effect
        postSideEffect(params)
    }
}
