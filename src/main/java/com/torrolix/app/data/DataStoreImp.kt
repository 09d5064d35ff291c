/*
 * Keeps app settings, flags and counters in a Preferences DataStore named "Body_Data_Store" and
 * serves them through the DataStore interface's suspend methods. Each setter runs one edit
 * transaction that writes a single key from Keys. Each getter maps the current snapshot and takes
 * only its first emission with first(), so it returns once and substitutes a fixed default when
 * the key is absent. getUUID is the one read that can write: it falls back to generateUUID.
 * isNotificationOn asks the system NotificationManager instead of stored data, and clearSettings
 * removes every key, the UUID included.
 */
package com.torrolix.app.data

import android.app.NotificationManager
import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.torrolix.app.feature.splash.SplashScenario
import java.util.UUID
import javax.inject.Singleton
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import timber.log.Timber

/**
 * The preferencesDataStore delegate is declared per instance of this class, so keeping a single
 * instance avoids opening two DataStores on the same file, which DataStore rejects.
 */
@Singleton
class DataStoreImp(private val context: Context) : DataStore {

    // extension property to get access to the preferences datastore
    private val Context.dataStore: androidx.datastore.core.DataStore<Preferences> by preferencesDataStore(name = "Body_Data_Store")

    override suspend fun setGalleryAnalysis(isActive: Boolean) {
        context.dataStore.edit {
            it[Keys.isGalleryAnalysisOn] = isActive
        }
    }

    override suspend fun isGalleryAnalysisOn(): Boolean {
        // Reports true until a value has been stored.
        return context.dataStore.data.map { it[Keys.isGalleryAnalysisOn] ?: true }.first()
    }

    override suspend fun setDevSubscription(isActive: Boolean) {
        context.dataStore.edit {
            it[Keys.isDevSubscribed] = isActive
        }
    }

    override suspend fun saveSplashScenario(scenario: SplashScenario) {
        Timber.d("saveSplashScenario: $scenario")
        context.dataStore.edit {
            // Stored by enum name, so renaming or removing a SplashScenario constant leaves an old
            // stored string that valueOf cannot resolve.
            it[Keys.splashScenario] = scenario.name
        }
    }

    override suspend fun isDevSubscribed(): Boolean {
        return context.dataStore.data.map { it[Keys.isDevSubscribed] ?: false }.first()
    }

    override suspend fun getSplashScenario(): SplashScenario {
        return context.dataStore.data.map {
            // A missing key falls back to the first declared constant; a stored name that no
            // longer matches a constant makes valueOf throw IllegalArgumentException.
            SplashScenario.valueOf(it[Keys.splashScenario] ?: SplashScenario.values().first().name)
        }.first()
    }

    /**
     * When the key is absent, generateUUID runs inside the map lambda; first() then returns that
     * new id, and later calls read the same stored value.
     */
    override suspend fun getUUID(): String {
        // a missing id is created and stored on first access
        return context.dataStore.data.map { it[Keys.uuid] ?: generateUUID() }.first()
    }

    override suspend fun setDefaultPage(newDefaultPage: Int) {
        context.dataStore.edit {
            it[Keys.defaultPage] = newDefaultPage
        }
    }

    override suspend fun getDefaultPage(): Int {
        // Reports page 0 until a value has been stored.
        return context.dataStore.data.map { it[Keys.defaultPage] ?: 0 }.first()
    }

    /**
     * Overwrites the stored value as given; nothing is incremented here, so callers pass the new
     * total, e.g. read 2 and then set 3.
     */
    override suspend fun setProcessCounter(count: Int) {
        context.dataStore.edit {
            it[Keys.processCounter] = count
        }
    }

    override suspend fun getProcessCounter(): Int {
        return context.dataStore.data.map { it[Keys.processCounter] ?: 0 }.first()
    }

    override suspend fun setAppEntranceCounter(count: Int) {
        context.dataStore.edit {
            it[Keys.appEntranceCounter] = count
        }
    }

    override suspend fun getAppEntranceCounter(): Int {
        return context.dataStore.data.map { it[Keys.appEntranceCounter] ?: 0 }.first()
    }

    override suspend fun setDiscountScreenShownAfter2PhotoProcessing(isShown: Boolean) {
        context.dataStore.edit {
            it[Keys.isDiscountScreenShownAfter2PhotoProcessing] = isShown
        }
    }

    override suspend fun isDiscountScreenShownAfter2PhotoProcessing(): Boolean {
        // Reports false until the flag has been stored.
        return context.dataStore.data.map { it[Keys.isDiscountScreenShownAfter2PhotoProcessing] ?: false }.first()
    }

    override suspend fun setPaywallEntranceCounter(count: Int) {
        context.dataStore.edit {
            it[Keys.paywallEntranceCounter] = count
        }
    }

    override suspend fun getPaywallEntranceCounter(): Int {
        return context.dataStore.data.map { it[Keys.paywallEntranceCounter] ?: 0 }.first()
    }

    override suspend fun setDontForgetNotificationShown(isShown: Boolean) {
        context.dataStore.edit {
            it[Keys.isDontForgetNotificationShown] = isShown
        }
    }

    override suspend fun isDontForgetNotificationShown(): Boolean {
        return context.dataStore.data.map { it[Keys.isDontForgetNotificationShown] ?: false }.first()
    }

    override suspend fun setWannaAmazeNotificationShown(isShown: Boolean) {
        context.dataStore.edit {
            it[Keys.isWannaAmazeNotificationShown] = isShown
        }
    }

    override suspend fun isWannaAmazeNotificationShown(): Boolean {
        return context.dataStore.data.map { it[Keys.isWannaAmazeNotificationShown] ?: false }.first()
    }

    override suspend fun setCurrentLanguage(language: String) {
        context.dataStore.edit {
            it[Keys.currentLocale] = language
        }
    }

    override suspend fun getCurrentLanguage(): String {
        // Falls back to "en" when no language has been saved.
        return context.dataStore.data.map { it[Keys.currentLocale] ?: "en" }.first()
    }

    override suspend fun setShowGuide(isEnable: Boolean) {
        context.dataStore.edit {
            it[Keys.showGuideKey] = isEnable
        }
    }

    override suspend fun isShowGuide(): Boolean {
        // The guide is shown by default until it is turned off.
        return context.dataStore.data.map { it[Keys.showGuideKey] ?: true }.first()
    }

    override suspend fun isNotificationOn(): Boolean {
        val systemService =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // When the app-wide switch is off, the answer is false without looking at any channel.
        if (!systemService.areNotificationsEnabled()) {
            return false
        }
        // One blocked channel is enough for a false result, e.g. three channels with one at
        // IMPORTANCE_NONE gives false; with no channels at all, any() is false and the method
        // returns true.
        val channelsIsNotifyDisabled = systemService
            .notificationChannels
            .map { it.importance }
            .any { it == NotificationManager.IMPORTANCE_NONE }

        return !channelsIsNotifyDisabled
    }

    override suspend fun clearSettings() {
        context.dataStore.edit {
            // After this, every getter returns its default again, and the next getUUID creates a
            // different id.
            it.clear()
        }
    }

    internal suspend fun generateUUID(): String {
        // edit returns the preferences as they stand after the transaction, so the id is read back
        // from that result; the !! holds because the key was written in the same edit.
        return context.dataStore.edit {
            it[Keys.uuid] = UUID.randomUUID().toString()
        }[Keys.uuid]!!
    }

    /**
     * The string arguments are the names stored on disk and may differ from the property names,
     * e.g. showGuideKey maps to "isShowGuideEnable", so changing a string leaves existing saved
     * values unread.
     */
    object Keys {
        val showGuideKey = booleanPreferencesKey("isShowGuideEnable")
        val splashScenario = stringPreferencesKey("splashScenario")
        val isDevSubscribed = booleanPreferencesKey("isDevSubscribed")
        val isGalleryAnalysisOn = booleanPreferencesKey("isGalleryAnalysisOn")
        val uuid = stringPreferencesKey("UUID")
        val defaultPage = intPreferencesKey("defaultPage")
        val processCounter = intPreferencesKey("processCounter")
        val appEntranceCounter = intPreferencesKey("appEntranceCounter")
        val isDiscountScreenShownAfter2PhotoProcessing =
            booleanPreferencesKey("isDiscountScreenShownAfter2PhotoProcessing")
        val paywallEntranceCounter = intPreferencesKey("paywallEntranceCounter")
        val isDontForgetNotificationShown = booleanPreferencesKey("isDontForgetNotificationShown")
        val isWannaAmazeNotificationShown = booleanPreferencesKey("isWannaAmazeNotificationShown")
        val currentLocale = stringPreferencesKey("currentLocale")
    }
}
