package com.torrolix.app.feature.support

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container
import timber.log.Timber

class SupportViewModel @Inject constructor(
    private val supportRepository: SupportRepository,
) : ViewModel(), ContainerHost<SupportState, Nothing> {

    override val container = container<SupportState, Nothing>(SupportState())

    private fun loadMessages() = intent {
        supportRepository.loadMessages()
            .onSuccess { messages ->
                onMessagesLoaded(messages)
            }
            .onFailure { onMessageLoadError(it) }
    }

    private fun onMessageLoadError(error: Throwable) = intent {
        Timber.e(error)
        // Loading failed, so the new-message flag is still derived from the stored messages
        // instead of keeping its previous value.
        val checkedMessages = supportRepository.getAllMessages()
        val hasNew = checkedMessages.any { it.isNew() }
        reduce { state.copy(hasNewMessages = hasNew) }
    }

    private fun onMessagesLoaded(loadedMessages: List<MessageItem>) = intent {
        // The flag is computed from the list updateMessageStatus returns, not from the freshly
        // loaded list.
        val checkedMessages = supportRepository.updateMessageStatus(loadedMessages)
        val hasNew = checkedMessages.any { it.isNew() }
        reduce { state.copy(hasNewMessages = hasNew) }
    }

    /**
     * Returns the Job of the loading intent to the caller.
     */
    fun onViewCreated(): Job = loadMessages()
}
