/*
 * Opens one Room database file for the app and exposes each of its four DAOs as a singleton taken
 * from that instance. Every repository therefore reads and writes through the same database.
 */
package com.torrolix.app.di

import android.content.Context
import androidx.room.Room
import com.torrolix.app.feature.roomDb.AppDatabase
import com.torrolix.app.feature.roomDb.MIGRATION_3_4
import com.torrolix.app.feature.roomDb.celebDao.CelebItemDao
import com.torrolix.app.feature.roomDb.galleryDao.GalleryItemDao
import com.torrolix.app.feature.roomDb.messageDao.MessageItemDao
import com.torrolix.app.feature.roomDb.processedDao.ProcessedItemDao
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object RoomDbModule {

    /**
     * Registered migrations run first, and MIGRATION_3_4 upgrades schema 3 to 4. For any version
     * change that no migration covers, such as one from 2, fallbackToDestructiveMigration drops
     * and recreates all tables, erasing stored items. There is no allowMainThreadQueries call, so
     * Room rejects blocking queries on the main thread.
     */
    @Provides
    @Singleton
    fun provideYourDatabase(
        @ApplicationContext appContext: Context,
    ): AppDatabase = Room.databaseBuilder(
        appContext, AppDatabase::class.java, "nufa_db"
    )
        .addMigrations(MIGRATION_3_4)
        .fallbackToDestructiveMigration()
        .build()

    @Provides
    @Singleton
    fun provideCelebItemDao(database: AppDatabase): CelebItemDao {
        return database.celebItemDao()
    }

    @Provides
    @Singleton
    fun provideProcessedItemDao(database: AppDatabase): ProcessedItemDao {
        return database.processedItemDao()
    }

    @Provides
    @Singleton
    fun provideGalleryItemDao(database: AppDatabase): GalleryItemDao {
        return database.galleryItemDao()
    }

    @Provides
    @Singleton
    fun provideMessageItemDao(database: AppDatabase): MessageItemDao {
        return database.messageItemDao()
    }
}
