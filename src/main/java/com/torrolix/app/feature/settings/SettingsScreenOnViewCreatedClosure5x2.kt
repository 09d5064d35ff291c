/*
 * Zero-argument callback that asks the settings screen to open support.
 */
package com.torrolix.app.feature.settings

internal class SettingsScreenOnViewCreatedClosure5x2(private val screen: SettingsScreen) : Function0<Unit> {
    override fun invoke() {
        screen.navigateToSupportScreen()
    }
}
