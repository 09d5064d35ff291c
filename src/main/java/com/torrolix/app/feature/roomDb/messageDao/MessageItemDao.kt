/*
 * Room DAO for the messages table: read every row, mark all as read, wipe the table, or bulk
 * insert.
 */
package com.torrolix.app.feature.roomDb.messageDao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface MessageItemDao{
    @Query("SELECT * FROM messages")
    suspend fun getAll(): List<MessageItemEntity>

    @Query("UPDATE messages SET isNew = 0 WHERE isNew = 1")
    suspend fun readAllMessage()

    @Query("DELETE FROM messages")
    suspend fun deleteAll()

    /**
     * An inserted item whose messageId already exists overwrites the stored row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(items: List<MessageItemEntity>)
}
