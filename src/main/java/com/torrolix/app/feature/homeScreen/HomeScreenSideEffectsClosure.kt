/*
 * Takes no input and just has the screen run showGooglePlayDialog.
 */
package com.torrolix.app.feature.homeScreen

internal class HomeScreenSideEffectsClosure(private val receiver: HomeScreen)
    : Function0<Unit> {

    override fun invoke() {
        this.receiver.showGooglePlayDialog()
    }
}
