/*
 * Row shape of the messages table, keyed by messageId; new rows start with isNew true and readDate
 * as an empty string.
 */
package com.torrolix.app.feature.roomDb.messageDao

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "messages")
data class MessageItemEntity(
    @PrimaryKey
    val messageId: String,
    val inputText: String,
    val outputText: String,
    val dateText: String,
    val isNew: Boolean = true,
    val readDate: String = ""
)
