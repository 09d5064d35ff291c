package com.torrolix.app.feature.editScreen.share

// Forwards side effects collected from the view model to the screen.
class BeforeAfterShareScreenOnViewCreatedClosure2(private val receiver: BeforeAfterShareScreen) :
    suspend (ShareSideEffects) -> Unit {
    /**
     * Each effect is passed through unchanged; the screen decides the reaction.
     */
    override suspend fun invoke(effects: ShareSideEffects) = receiver.sideEffects(effects)
}
