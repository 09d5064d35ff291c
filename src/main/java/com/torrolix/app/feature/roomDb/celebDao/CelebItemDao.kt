/*
 * Declares suspend Room operations on celeb_items: read all rows, look one up by celeb_id, upsert
 * by primary key, and delete by entity or by a list of ids.
 */
package com.torrolix.app.feature.roomDb.celebDao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface CelebItemDao {
    @Query("SELECT * FROM celeb_items")
        suspend fun getAll(): List<CelebItemEntity>

    /**
     * Returns null when no row has this celeb_id.
     */
    @Query("SELECT * FROM celeb_items WHERE celeb_id = :celebId LIMIT 1")
    suspend fun findItemBy(celebId: String): CelebItemEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
        suspend fun insertAll(celebItems: Array<CelebItemEntity>)

    /**
     * REPLACE removes any existing row with the same celeb_id before inserting, so repeated
     * inserts update a row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
        suspend fun insertAll(celebItems: List<CelebItemEntity>)

    @Delete
        suspend fun delete(galleryEntity: CelebItemEntity)

    /**
     * Ids not in the table are ignored, and an empty list deletes nothing.
     */
    @Query("DELETE FROM celeb_items WHERE celeb_id IN (:items)")
        suspend fun deleteAll(items: List<String>)
}
