package com.torrolix.app.feature.editScreen

// Reference to EditScreen.sideEffects used as a side-effect collector
internal class EditScreenOnCreateClosure2(
    private val receiver: EditScreen) : suspend (EditSideEffects) -> Unit {
    /**
     * Each emitted side effect is handed to the receiver once.
     */
    override suspend fun invoke(effects: EditSideEffects) {
        receiver.sideEffects(effects)
    }
}
