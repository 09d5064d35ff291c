/*
 * Zero-argument callback that sends the settings screen to onboarding.
 */
package com.torrolix.app.feature.settings

internal class SettingsScreenOnViewCreatedClosure2x3(private val screen: SettingsScreen) : Function0<Unit> {
    override fun invoke() {
        screen.navigateToOnboarding()
    }
}
