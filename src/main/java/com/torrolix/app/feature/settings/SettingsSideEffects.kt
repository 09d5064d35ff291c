/*
 * Sealed set of one-off effects for the settings screen; one is declared here.
 */
package com.torrolix.app.feature.settings

sealed class SettingsSideEffects {
    object StartHeaderAnimation : SettingsSideEffects()
}
