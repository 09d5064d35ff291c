/*
 * Thin suspend layer over DataStore for the notification and guide flags and settings reset; each
 * call forwards directly, keeping that store's threading and failures.
 */
package com.torrolix.app.feature.settings

import com.torrolix.app.data.DataStore
import javax.inject.Singleton

@Singleton
class SettingsRepository(private val dataStore: DataStore) {
    suspend fun clearSettings() {
        dataStore.clearSettings()
    }

    suspend fun isNotificationOn(): Boolean {
        return dataStore.isNotificationOn()
    }

    suspend fun isShowGuide(): Boolean {
        return dataStore.isShowGuide()
    }

    suspend fun setShowGuide(isEnable: Boolean) {
        dataStore.setShowGuide(isEnable)
    }
}
