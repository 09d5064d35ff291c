/*
 * Room DAO over the gallery_items table, whose rows are keyed by itemId: list all, look one up,
 * upsert, or delete one row or a list of ids.
 */
package com.torrolix.app.feature.roomDb.processedDao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface ProcessedItemDao{
    @Query("SELECT * FROM gallery_items")
    suspend fun getAll(): List<ProcessedItemEntity>

    /**
     * Returns null when no row has that itemId.
     */
    @Query("SELECT * FROM gallery_items WHERE itemId = :requestId")
    suspend fun findItemBy(requestId: String): ProcessedItemEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(vararg galleryItems: ProcessedItemEntity)

    @Delete
    suspend fun delete(galleryEntity: ProcessedItemEntity)

    /**
     * Ids with no matching row delete nothing.
     */
    @Query("DELETE FROM gallery_items WHERE itemId IN (:items)")
    suspend fun deleteAll(items: List<String>)
}
