/*
 * Loads support messages into an Orbit state container when it is created, and marks every message
 * read two seconds after the view reports creation; it emits no side effects.
 */
package com.torrolix.app.feature.support.answers

import androidx.lifecycle.ViewModel
import com.torrolix.app.feature.support.SupportRepository
import javax.inject.Inject
import kotlinx.coroutines.delay
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

class SupportAnswersViewModel @Inject constructor(
    private val supportRepository: SupportRepository
) : ViewModel(), ContainerHost<SupportAnswersState, Nothing> {

    override val container = container<SupportAnswersState, Nothing>(SupportAnswersState()) {
        loadMessages()
    }

    private fun loadMessages() = intent {
        val messages = supportRepository.getAllMessages()
        // Positional copy: the first constructor parameter becomes false and the second the loaded
        // messages, so reordering SupportAnswersState's fields breaks this.
        reduce { state.copy(false, messages) }
    }

    // Marks all messages as read once the screen has been shown for a moment.
    fun onViewCreated() = intent {
        // If the intent is cancelled during this wait, readAllMessages is skipped.
        delay(2000)
        supportRepository.readAllMessages()
    }
}
