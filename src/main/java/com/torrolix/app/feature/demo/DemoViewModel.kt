/*
 * Keeps Orbit MVI state and, the first time the view is created, posts a page selection chosen by
 * the scenario.
 */
package com.torrolix.app.feature.demo

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

class DemoViewModel @Inject constructor() : ViewModel(),
    ContainerHost<DemoState, DemoSideEffect> {

    override val container: Container<DemoState, DemoSideEffect> = container(DemoState())

    fun onViewCreated(demoScenario: DemoScenario): Job = intent {
        // Makes the selection happen once per ViewModel: after skipState is set, later calls
        // return at once.
        if (state.skipState) return@intent
        delay(50L)
        when (demoScenario) {
            DemoScenario.CELEBS -> {
                postSideEffect(DemoSideEffect.SelectPage(0))
            }
            DemoScenario.DEMO -> {
                postSideEffect(DemoSideEffect.SelectPage(1))
            }
        }
        // Set only after posting, so a call cancelled during the delay leaves the flag false and a
        // later call selects again.
        reduce {
            state.copy(skipState = true)
        }
    }
}
