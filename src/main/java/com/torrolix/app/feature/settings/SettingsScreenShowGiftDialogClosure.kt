/*
 * Zero-argument callback that asks the settings screen to navigate to the discount screen.
 */
package com.torrolix.app.feature.settings

internal class SettingsScreenShowGiftDialogClosure(private val screen: SettingsScreen) : Function0<Unit> {
    override fun invoke() {
        screen.navigateToDiscount()
    }
}
