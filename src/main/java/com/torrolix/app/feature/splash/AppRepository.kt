/*
 * Keeps the file shared into the app in memory for the life of this singleton. It starts as
 * SharedEmptyFile, is replaced by cacheSharedImage and goes back to empty on clearCache. It also
 * passes through the stored splash scenario from DataStore and the tracker's current connection
 * state.
 */
package com.torrolix.app.feature.splash

import com.torrolix.app.data.DataStore
import com.torrolix.app.feature.internetConnection.ConnectionStateTracker
import com.torrolix.app.feature.sharingfiles.SharedFile
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Singleton
class AppRepository @Inject constructor(
    private val dataStore: DataStore,
    private val connectionStateTracker: ConnectionStateTracker
) {
    private val defaultDispatcher = Dispatchers.Default
    private var cachedSharedFile: SharedFile = SharedFile.SharedEmptyFile

    suspend fun cacheSharedImage(sharedFile: SharedFile) = withContext(defaultDispatcher) {
        cachedSharedFile = sharedFile
    }

    fun getSharedFile(): SharedFile {
        return cachedSharedFile
    }

    suspend fun getSplashScenario(): SplashScenario {
        return dataStore.getSplashScenario()
    }

    fun isInternetAvailable(): Boolean {
        // Reads the flow's current value without suspending, so the result reflects connectivity
        // at this instant only.
        return connectionStateTracker.connectionStateFlow.value
    }

    fun clearCache() {
        cachedSharedFile = SharedFile.SharedEmptyFile
    }
}
