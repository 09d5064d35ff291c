/*
 * Zero-argument callback that asks the settings screen to show its store dialog.
 */
package com.torrolix.app.feature.settings

internal class SettingsScreenOnViewCreatedClosure5x1x1(private val screen: SettingsScreen) : Function0<Unit> {
    override fun invoke() {
        screen.showGooglePlayDialog()
    }
}
