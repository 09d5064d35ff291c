package com.torrolix.app.feature.editScreen

// Reference to EditScreen.render used as a state collector
internal class EditScreenOnCreateClosure(
    private val receiver: EditScreen) : suspend (EditState) -> Unit {
    /**
     * The collector calls this once per emitted state, in emission order.
     */
    override suspend fun invoke(state: EditState) {
        receiver.render(state)
    }
}
