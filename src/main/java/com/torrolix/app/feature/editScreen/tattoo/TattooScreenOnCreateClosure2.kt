/*
 * Wraps a TattooScreen as a suspend callback that forwards each TattooSideEffect to the screen's
 * sideEffects handler.
 */
package com.torrolix.app.feature.editScreen.tattoo

internal class TattooScreenOnCreateClosure2(
    private val screen: TattooScreen
) : suspend (TattooSideEffect) -> Unit {
    override suspend fun invoke(effect: TattooSideEffect) {
        screen.sideEffects(effect)
    }
}
