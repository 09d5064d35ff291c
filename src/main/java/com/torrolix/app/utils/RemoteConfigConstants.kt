/*
 * Holds the names of remote config keys and a cache expiration value in seconds-like units.
 */
package com.torrolix.app.utils

object RemoteConfigConstants {
    private const val DEVELOP_CACHE_EXPIRATION = 0L
    private const val DEFAULT_CACHE_EXPIRATION = 60L
    /**
     * Returns DEFAULT_CACHE_EXPIRATION, 60, in every build; it is a getter rather than a constant.
     */
    val CACHE_EXPIRATION: Long
        get() = DEFAULT_CACHE_EXPIRATION


    const val DISCOUNT_AVAILABLE = "DiscountAvailableAndroid"
    const val TATTOOS_AVAILABILITY = "Before_After_Tattoos_Available_Android"
    const val AI_AVATARS_AVAILABILITY = "Before_After_Ai_Avatars_Available_Android"
    const val IS_CELEBS_RESTRICTED = "Before_After_Celebs_Processing_Available"
    const val EDITOR_CONFIG = "EditorConfigAndroid"
    const val SCAN_SCREEN = "scan_screen"
    const val PAYWALL_AFTER_ONBOARDING = "PaywallAfterOnboardingAndroid"
}
