/*
 * Defines the support message model shown in the UI and converts it to and from the database
 * entity and the raw network item.
 */
package com.torrolix.app.feature.support

import com.torrolix.app.feature.network.responses.MessageRawItem
import com.torrolix.app.feature.roomDb.messageDao.MessageItemEntity

data class MessageItem(
    val messageId: String,
    val inputText: String,
    val outputText: String,
    val dateText: String,
    private val isNew: Boolean = true,
    val readDate: String = "",
) {
    fun isNew(): Boolean = isNew
}

fun MessageItem.toMessageEntity(): MessageItemEntity {
    return MessageItemEntity(messageId, inputText, outputText, dateText, isNew(), readDate)
}

fun List<MessageItem>.toMessageEntities(): List<MessageItemEntity> {
    return this.map { it.toMessageEntity() }
}

fun MessageItemEntity.toMessageItem(): MessageItem {
    return MessageItem(messageId, inputText, outputText, dateText, isNew, readDate)
}

fun List<MessageItemEntity>.toMessageItems(): List<MessageItem> {
    return this.map { it.toMessageItem() }
}

// A message counts as new once it has an answer
fun MessageRawItem.toMessageItem(): MessageItem {
    // Null network fields become empty strings. For example, a raw item with no output gives an
    // empty answer, so isNew is false, and readDate keeps its default.
    val answer = output?.text ?: ""
    return MessageItem(
        messageId = messageId ?: "",
        inputText = input?.text ?: "",
        outputText = answer,
        dateText = date ?: "",
        isNew = answer.isNotBlank(),
    )
}
