/*
 * Suspending function value that forwards every SettingsState it receives to the screen's
 * onCreateRender.
 */
package com.torrolix.app.feature.settings

internal class SettingsScreenOnCreateClosure(private val screen: SettingsScreen) : suspend (SettingsState) -> Unit {
    override suspend fun invoke(p1: SettingsState) {
        screen.onCreateRender(p1)
    }
}
