/*
 * Sets the pump level in state only when it changed and lies within -33 to 100 inclusive. Other
 * values return silently, so 101 or -34 leave state untouched.
 */
package com.torrolix.app.feature.editScreen

import org.orbitmvi.orbit.syntax.Syntax

internal class EditViewModelChangePumpLevelClosure(
    private val pumpLevel: Int
) : suspend (Syntax<EditState, EditSideEffects>) -> Unit {

    override suspend fun invoke(syntax: Syntax<EditState, EditSideEffects>) {
        with(syntax) {
            if (pumpLevel == state.pumpLevel) {
                return
            }
            if (pumpLevel < -33 || pumpLevel > 100) {
                return
            }
            reduce { state.copy(pumpLevel = pumpLevel) }
        }
    }
}
