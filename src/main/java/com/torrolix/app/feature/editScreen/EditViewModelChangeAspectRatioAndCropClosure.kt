/*
 * Applies a chosen aspect ratio and crop. It stores the ratio in state and records the crop's
 * matrix, width and height as a presentation config. It then posts a side effect carrying both
 * values so the view can update.
 */
package com.torrolix.app.feature.editScreen

import org.orbitmvi.orbit.syntax.Syntax

internal class EditViewModelChangeAspectRatioAndCropClosure(
    private val crop: CropData,
    private val aspectRatio: String
) : suspend (Syntax<EditState, EditSideEffects>) -> Unit {

    override suspend fun invoke(syntax: Syntax<EditState, EditSideEffects>) {
        with(syntax) {
            reduce { state.copy(aspectRatio = aspectRatio) }
            // Presentation 1 keeps the crop chosen here
            state.presentationsConfig[1] = PresentationConfig(
                crop.matrix,
                crop.width,
                crop.height
            )
            postSideEffect(EditSideEffects.UpdateAspectRatioAndCrop(aspectRatio, crop))
        }
    }
}
