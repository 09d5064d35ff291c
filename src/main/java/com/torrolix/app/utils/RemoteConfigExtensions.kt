/*
 * Sets up Firebase Remote Config and reads its flags. setup installs the XML defaults and the
 * minimum fetch interval, then starts a fetch-and-activate that nothing waits for, so reads return
 * the defaults until activation. Boolean flags are read directly, while the editor config and the
 * per-gender availability keys are JSON strings parsed with Gson.
 */
package com.torrolix.app.utils

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson
import com.torrolix.app.R
import com.torrolix.app.feature.editScreen.EditorRemoteConfigData

fun FirebaseRemoteConfig.setup() {
    setDefaultsAsync(R.xml.remote_config_defaults)
    setConfigSettingsAsync(
        FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(RemoteConfigConstants.CACHE_EXPIRATION)
            .build()
    )
    fetchAndActivate()
}

fun FirebaseRemoteConfig.addActivateListener(block: () -> Unit) {
    // Each call starts another fetch, and the block runs when that fetch completes, whether it
    // succeeded or failed.
    fetchAndActivate().addOnCompleteListener { block() }
}

/**
 * [RemoteConfigConstants.EDITOR_CONFIG] holds the JSON of [EditorRemoteConfigData]; empty means the code defaults
 */
fun FirebaseRemoteConfig.getEditorConfig(): EditorRemoteConfigData =
    Gson().fromJson(getString(RemoteConfigConstants.EDITOR_CONFIG), EditorRemoteConfigData::class.java)
        ?: EditorRemoteConfigData()

/**
 * The availability keys hold a JSON object per gender: {"male":true,"female":false}
 */
fun FirebaseRemoteConfig.isAiAvatarsAvailable(isFemale: Boolean): Boolean =
    isAvailableFor(RemoteConfigConstants.AI_AVATARS_AVAILABILITY, isFemale)

fun FirebaseRemoteConfig.isTattoosAvailable(isFemale: Boolean): Boolean =
    isAvailableFor(RemoteConfigConstants.TATTOOS_AVAILABILITY, isFemale)

fun FirebaseRemoteConfig.isCelebsRestricted(): Boolean = getBoolean(RemoteConfigConstants.IS_CELEBS_RESTRICTED)

fun FirebaseRemoteConfig.isDiscountEnabled(): Boolean = getBoolean(RemoteConfigConstants.DISCOUNT_AVAILABLE)

fun FirebaseRemoteConfig.isScanAvailable(): Boolean = getBoolean(RemoteConfigConstants.SCAN_SCREEN)

fun FirebaseRemoteConfig.isShowPaywallAfterOnboarding(): Boolean =
    getBoolean(RemoteConfigConstants.PAYWALL_AFTER_ONBOARDING)

/**
 * Both parameters have defaults, so Kotlin gives the class a no-argument constructor that Gson
 * uses; a gender missing from the JSON therefore reads false.
 */
private class GenderAvailability(val male: Boolean = false, val female: Boolean = false)

private fun FirebaseRemoteConfig.isAvailableFor(key: String, isFemale: Boolean): Boolean {
    // A missing key reads as an empty string, which Gson parses to null, giving false, while
    // malformed JSON throws JsonSyntaxException. For example, {"male":true,"female":false} with
    // isFemale true gives false.
    val availability = Gson().fromJson(getString(key), GenderAvailability::class.java) ?: return false
    return if (isFemale) availability.female else availability.male
}
