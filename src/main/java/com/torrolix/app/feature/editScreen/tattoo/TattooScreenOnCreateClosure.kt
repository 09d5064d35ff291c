/*
 * Adapts a TattooScreen into a suspend callback that hands each emitted TattooState to the
 * screen's render.
 */
package com.torrolix.app.feature.editScreen.tattoo

internal class TattooScreenOnCreateClosure(
    private val screen: TattooScreen
) : suspend (TattooState) -> Unit {
    override suspend fun invoke(state: TattooState) {
        screen.render(state)
    }
}
