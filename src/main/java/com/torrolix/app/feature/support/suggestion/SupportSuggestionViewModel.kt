/*
 * Holds the state and events for the suggestion form: verifyText keeps isMessageCorrect in line
 * with whether the typed text has any non-blank character, and sendSuggestion trims the text,
 * passes it to the repository, then posts a side effect that moves to the confirmed screen.
 */
package com.torrolix.app.feature.support.suggestion

import androidx.lifecycle.ViewModel
import com.torrolix.app.feature.support.SupportRepository
import javax.inject.Inject
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

class SupportSuggestionViewModel @Inject constructor(
    private val supportRepository: SupportRepository
) : ViewModel(), ContainerHost<SupportSuggestionState, SupportSuggestionSideEffects> {

    /**
     * The state starts with isMessageCorrect false, so the form counts as invalid until verifyText
     * sees non-blank text.
     */
    override val container =
        container<SupportSuggestionState, SupportSuggestionSideEffects>(
            SupportSuggestionState(false)
        )


    fun verifyText(text: CharSequence) = intent {
        if (text.isBlank()) reduce { state.copy(isMessageCorrect = false) }
        else reduce { state.copy(isMessageCorrect = true) }
    }


    fun sendSuggestion(text: String) = intent {
        val trimmedString = text.trim()
        supportRepository.sendSuggestion(trimmedString)
        // Posted only after the repository call returns; if that call throws, no navigation event
        // is emitted.
        postSideEffect(SupportSuggestionSideEffects.NavigateToConfirmedScreen)
    }
}
