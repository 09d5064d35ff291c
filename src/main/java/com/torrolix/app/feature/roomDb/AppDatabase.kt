/*
 * Declares the Room database over four entity tables at schema version 4 and exposes one DAO per
 * table. AppTypeConverters handles column types Room cannot store directly.
 */
package com.torrolix.app.feature.roomDb

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.torrolix.app.feature.roomDb.celebDao.CelebItemDao
import com.torrolix.app.feature.roomDb.celebDao.CelebItemEntity
import com.torrolix.app.feature.roomDb.galleryDao.GalleryItemDao
import com.torrolix.app.feature.roomDb.galleryDao.GalleryItemEntity
import com.torrolix.app.feature.roomDb.messageDao.MessageItemDao
import com.torrolix.app.feature.roomDb.messageDao.MessageItemEntity
import com.torrolix.app.feature.roomDb.processedDao.ProcessedItemDao
import com.torrolix.app.feature.roomDb.processedDao.ProcessedItemEntity

/**
 * Version 4 is the target of MIGRATION_3_4. Any change to these entities' columns requires raising
 * the version together with a matching migration.
 */
@Database(
    entities = [
        CelebItemEntity::class,
        ProcessedItemEntity::class,
        GalleryItemEntity::class,
        MessageItemEntity::class,
    ],
    version = 4,
)
/**
 * Registered at database level, so these converters apply to every entity and DAO here.
 */
@TypeConverters(value = [
    AppTypeConverters::class
])
abstract class AppDatabase: RoomDatabase() {
    abstract fun celebItemDao(): CelebItemDao
    abstract fun processedItemDao(): ProcessedItemDao
    abstract fun galleryItemDao(): GalleryItemDao
    abstract fun messageItemDao(): MessageItemDao
}
