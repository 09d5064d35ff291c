/*
 * Connects the support API, the local message table and the stored user UUID. Messages are fetched
 * from the server, merged with the read state kept in the database, and saved back. They can also
 * be marked all read, or answered with a new suggestion. Both API calls identify the user by the
 * UUID from DataStore.
 */
package com.torrolix.app.feature.support

import com.torrolix.app.data.DataStore
import com.torrolix.app.feature.network.ApiService
import com.torrolix.app.feature.network.request.AllMessageRequest
import com.torrolix.app.feature.network.request.MessageRequestRaw
import com.torrolix.app.feature.roomDb.messageDao.MessageItemDao
import javax.inject.Singleton

@Singleton
class SupportRepository(
    private val apiService: ApiService,
    private val messageItemDao: MessageItemDao,
    private val dataStore: DataStore,
) {
    suspend fun loadMessages(): Result<List<MessageItem>> {
        // A failed Result passes through untouched, and a success with a null suggestion list
        // gives an empty list.
        return apiService
            .getAllMessages(AllMessageRequest(dataStore.getUUID()))
            .map { response -> response.suggestion.orEmpty().map { it.toMessageItem() } }
    }

    suspend fun getAllMessages(): List<MessageItem> {
        return messageItemDao.getAll().toMessageItems()
    }

    // Keeps the read state of stored messages whose answer did not change, and stores the result
    suspend fun updateMessageStatus(messages: List<MessageItem>): List<MessageItem> {
        val storedMessages = messageItemDao.getAll().associateBy { it.messageId }
        val checkedMessages = messages.map { message ->
            val stored = storedMessages[message.messageId]
            // Suppose stored message "a" has the answer "Hi" and is already read. If the server
            // again returns "Hi", it keeps isNew false and its read date. If the answer changes,
            // the server copy is kept, with isNew set from whether its answer is non-blank.
            if (stored != null && stored.outputText == message.outputText) {
                message.copy(isNew = stored.isNew, readDate = stored.readDate)
            } else {
                message
            }
        }
        // This only upserts, so stored messages missing from the server list stay in the table.
        messageItemDao.insertAll(checkedMessages.toMessageEntities())
        return checkedMessages
    }

    suspend fun readAllMessages() {
        // Clears is_new on every stored row, and read dates are not changed.
        messageItemDao.readAllMessage()
    }

    suspend fun sendSuggestion(text: String) {
        apiService.sendMessage(MessageRequestRaw(SUGGESTION_TYPE, dataStore.getUUID(), text))
    }

    companion object {
        private const val SUGGESTION_TYPE = "suggestion"
    }
}
