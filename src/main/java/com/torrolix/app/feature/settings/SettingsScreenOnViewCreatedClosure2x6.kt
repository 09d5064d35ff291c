/*
 * Zero-argument callback that asks the settings screen to open the language picker.
 */
package com.torrolix.app.feature.settings

internal class SettingsScreenOnViewCreatedClosure2x6(private val screen: SettingsScreen) : Function0<Unit> {
    override fun invoke() {
        screen.navigateToLanguagePickerScreen()
    }
}
