/*
 * Holds settings as Orbit MVI state: each resume reads both flags from the repository into
 * SettingsState, while the guide toggle and restore intents only write to the repository, so state
 * reflects them at the next resume.
 */
package com.torrolix.app.feature.settings

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

class SettingsViewModel @Inject constructor(
    private val settingsRepository: SettingsRepository
) : ViewModel(), ContainerHost<SettingsState, SettingsSideEffects> {

    override val container: Container<SettingsState, SettingsSideEffects> = container(
        SettingsState()
    )

    fun onShowGuideChanged(isEnable: Boolean): Job = intent {
        settingsRepository.setShowGuide(isEnable)
    }

    fun onViewResumed(): Job = loadSettings()

    fun restoreSettings(): Job = intent {
        settingsRepository.clearSettings()
    }

    /**
     * Both reads finish before a single reduce, so the state changes in one step.
     */
    private fun loadSettings(): Job = intent {
        val notification = settingsRepository.isNotificationOn()
        val guidePage = settingsRepository.isShowGuide()
        reduce {
            state.copy(isNotificationOn = notification, isShowGuideOn = guidePage)
        }
    }
}
