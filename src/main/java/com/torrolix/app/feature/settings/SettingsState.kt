/*
 * Settings toggles held as immutable state; both default to off.
 */
package com.torrolix.app.feature.settings

data class SettingsState(
    val isNotificationOn: Boolean = false,
    val isShowGuideOn: Boolean = false
)
