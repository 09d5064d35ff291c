/*
 * One-argument callback that forwards the Boolean it receives to onNotificationChanged.
 */
package com.torrolix.app.feature.settings

internal class SettingsScreenOnViewCreatedClosure2x5(private val screen: SettingsScreen) : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        screen.onNotificationChanged(p1)
    }
}
