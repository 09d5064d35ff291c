/*
 * Tells Hilt how to build the app-wide services from the application context: billing, stored
 * preferences, image loading, file access and connection tracking. Each provider is marked
 * @Singleton in SingletonComponent, so the component builds each service once and hands the same
 * instance to every injection point for the life of the application. The billing manager receives
 * the DataStore built by provideDataStore, so both share one store.
 */
package com.torrolix.app.di

import android.content.Context
import com.torrolix.app.data.DataStore
import com.torrolix.app.data.DataStoreImp
import com.torrolix.app.data.ImageLoader
import com.torrolix.app.feature.billing.BillingManager
import com.torrolix.app.feature.billing.BillingManagerImpl
import com.torrolix.app.feature.fileManager.FileManager
import com.torrolix.app.feature.internetConnection.ConnectionStateTracker
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    @Provides
    @Singleton
    fun provideBillingManager(
        @ApplicationContext appContext: Context,
        dataStore: DataStore
    ): BillingManager {
        return BillingManagerImpl(appContext, dataStore)
    }

    @Provides
    @Singleton
    fun provideDataStore(@ApplicationContext appContext: Context): DataStore {
        return DataStoreImp(appContext)
    }

    @Provides
    @Singleton
    fun provideImageLoader(@ApplicationContext appContext: Context): ImageLoader {
        return ImageLoader(appContext)
    }

    @Provides
    @Singleton
    fun provideFileManager(@ApplicationContext appContext: Context): FileManager {
        return FileManager(appContext)
    }

    @Provides
    @Singleton
    fun provideConnectionStateTracker(@ApplicationContext appContext: Context): ConnectionStateTracker {
        return ConnectionStateTracker(appContext)
    }
}
