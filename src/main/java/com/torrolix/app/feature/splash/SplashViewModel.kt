/*
 * Loads the splash scenario when its Orbit container is created and publishes it by clearing
 * isLoading. It posts no side effects, so the screen reacts only to state. Shared files from the
 * screen go straight into AppRepository, where they wait in memory.
 */
package com.torrolix.app.feature.splash

import androidx.lifecycle.ViewModel
import com.torrolix.app.feature.billing.BillingManager
import com.torrolix.app.feature.celebs.CelebRepository
import com.torrolix.app.feature.sharingfiles.SharedFile
import javax.inject.Inject
import kotlinx.coroutines.Job
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

class SplashViewModel @Inject constructor(
    private val appRepository: AppRepository,
    private val billingManager: BillingManager,
    private val celebRepository: CelebRepository
) : ViewModel(), ContainerHost<SplashState, Nothing> {

    override val container = container<SplashState, Nothing>(
        initialState = SplashState(isLoading = true),
        onCreate = { onCreate() }
    )

    private fun onCreate() = intent {
        celebRepository.startPreloadCelebs()

        val scenario = appRepository.getSplashScenario()

        // isLoading and scenario change together in one reduce, so the screen never sees a loaded
        // state that still holds the placeholder scenario.
        reduce {
            state.copy(
                isLoading = false,
                scenario = scenario
            )
        }
    }

    fun onSharedFile(sharedFile: SharedFile) = intent {
        appRepository.cacheSharedImage(sharedFile)
    }
}
