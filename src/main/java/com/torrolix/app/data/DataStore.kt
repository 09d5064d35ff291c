/*
 * Declares suspend accessors for persisted app settings: flags for the guide, notifications,
 * gallery analysis and developer subscription, counters for paywall, app entrance and processing,
 * the default page, the current language and the splash scenario, plus clearSettings. Most values
 * come as a get/set pair, and every call is a suspend function, so callers need a coroutine.
 */
package com.torrolix.app.data

import com.torrolix.app.feature.splash.SplashScenario

interface DataStore {
    suspend fun isShowGuide(): Boolean
    suspend fun setShowGuide(isEnable: Boolean)

    suspend fun getSplashScenario(): SplashScenario
    suspend fun saveSplashScenario(scenario: SplashScenario)
    /**
     * Read-only here, since the interface offers no setter for it.
     */
    suspend fun getUUID(): String
    suspend fun isNotificationOn(): Boolean
    suspend fun isGalleryAnalysisOn(): Boolean
    suspend fun setGalleryAnalysis(isActive: Boolean)
    suspend fun getPaywallEntranceCounter(): Int
    suspend fun setPaywallEntranceCounter(count: Int)
    suspend fun setAppEntranceCounter(count: Int)
    suspend fun getAppEntranceCounter(): Int
    suspend fun setDevSubscription(isActive: Boolean)
    suspend fun isDevSubscribed(): Boolean
    suspend fun clearSettings()

    suspend fun setCurrentLanguage(language: String)

    suspend fun getCurrentLanguage(): String

    suspend fun setDefaultPage(newDefaultPage: Int)

    suspend fun getDefaultPage(): Int

    suspend fun setProcessCounter(count: Int)

    suspend fun getProcessCounter(): Int

    suspend fun setWannaAmazeNotificationShown(isShown: Boolean)

    suspend fun isWannaAmazeNotificationShown(): Boolean

    suspend fun setDontForgetNotificationShown(isShown: Boolean)

    suspend fun isDontForgetNotificationShown(): Boolean

    suspend fun setDiscountScreenShownAfter2PhotoProcessing(isShown: Boolean)

    suspend fun isDiscountScreenShownAfter2PhotoProcessing(): Boolean
}
