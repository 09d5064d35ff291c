/*
 * Copies two flags from the view model into state in one reduce. isBlurNeeded sets
 * isBlurCardVisible and isCeleb sets isBodyCardVisible, so the cards follow the model's current
 * values.
 */
package com.torrolix.app.feature.editScreen

import org.orbitmvi.orbit.syntax.Syntax

internal class EditViewModelContainerClosure1x1(
    private val model: EditViewModel
) : suspend (Syntax<EditState, EditSideEffects>) -> Unit {

    override suspend fun invoke(syntax: Syntax<EditState, EditSideEffects>) {
        with(syntax) {
            reduce {
                state.copy(
                    isBlurCardVisible = model.isBlurNeeded,
                    isBodyCardVisible = model.isCeleb
                )
            }
        }
    }
}
