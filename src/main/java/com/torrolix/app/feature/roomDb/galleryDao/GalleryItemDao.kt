/*
 * Room data-access interface for the image_items table, keyed by gallery_id. It reads rows, ids,
 * counts and pages of valid images, overwrites rows by id on batch insert, and deletes single rows
 * or sets of ids.
 */
package com.torrolix.app.feature.roomDb.galleryDao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface GalleryItemDao {

    @Query("SELECT * FROM image_items")
    suspend fun getAll(): List<GalleryItemEntity>

    /**
     * A row whose gallery_id already exists is replaced whole, so every column takes the new
     * entity's value.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(items: List<GalleryItemEntity>)

    @Query("SELECT * FROM image_items WHERE gallery_id IN (:galleryIds)")
    suspend fun loadAllByIds(galleryIds: IntArray): List<GalleryItemEntity>

    @Query("SELECT * FROM image_items WHERE uri = :uri LIMIT 1")
    suspend fun findItemBy(uri: String): GalleryItemEntity?

    @Delete
    suspend fun delete(galleryEntity: GalleryItemEntity)

    @Query("SELECT gallery_id FROM image_items")
    suspend fun getAllGalleryIds(): List<Long>

    @Query("SELECT COUNT(*) FROM image_items")
    suspend fun getSize(): Int

    /**
     * With offset 40 and pageSize 20, this skips the first 40 valid rows and returns at most the
     * next 20.
     */
    @Query("SELECT * FROM image_items WHERE is_image_valid == 1 LIMIT :pageSize OFFSET :offset")
    suspend fun getValidImagesPage(offset: Int, pageSize: Int): List<GalleryItemEntity>

    @Query("SELECT * FROM image_items WHERE is_image_valid == 1")
    suspend fun getAllValidImages(): List<GalleryItemEntity>

    @Query("UPDATE image_items SET uri_after = :uriAfter WHERE gallery_id = :galleryId")
    fun updateGalleryItem(galleryId: Long, uriAfter: String)

    @Query("DELETE FROM image_items WHERE gallery_id IN (:items)")
    suspend fun deleteAll(items: List<Long>)
}
