/*
 * Runs as an Orbit intent body for the edit screen. It maps the rounded pump level to a processing
 * type, for example 66 to STRONG. If the model has no image URIs for that type yet, it shows
 * loading while the repository processes the photo for that type alone. In either case it then
 * posts UpdateAiFilters so the screen refreshes its filters.
 */
package com.torrolix.app.feature.editScreen

import org.orbitmvi.orbit.syntax.Syntax
import timber.log.Timber

internal class EditViewModelGetFilteredImageClosure(
    private val roundedPumpLevel: Int,
    private val model: EditViewModel
) : suspend (Syntax<EditState, EditSideEffects>) -> Unit {

    override suspend fun invoke(syntax: Syntax<EditState, EditSideEffects>) {
        with(syntax) {
            val processingType = getProcessingTypeByPumpLevel(roundedPumpLevel)
            // Images for this processing type are already available: only refresh the filters
            if (!model.getImageUriListByProcessingTypes().containsKey(processingType)) {
                reduce { state.copy(isLoading = true) }
                try {
                    // The tattoo mask filter goes to processPhoto as plain tattoo_realistic. The
                    // mask itself comes from a second call for the same processing type, which
                    // runs only after the photo is processed.
                    val isTattoo = state.aiFilter == "tattoo_realistic-mask"
                    val mainFilter = if (isTattoo) "tattoo_realistic" else state.aiFilter
                    model.editorRepository.processPhoto(
                        requestId = model.requestId,
                        filterId = mainFilter,
                        gender = state.galleryItem.genderType,
                        processingTypes = setOf(processingType)
                    )
                    if (isTattoo) {
                        model.editorRepository.generateTattooMask(
                            requestId = model.requestId,
                            processingType = processingType,
                            tattoos = state.tattoos
                        )
                    }
                } catch (e: Throwable) {
                    // Any failure, including one in mask generation, is only logged. Loading is
                    // still cleared and the filter update still posts.
                    Timber.e(e)
                }
                reduce { state.copy(isLoading = false) }
            }
            postSideEffect(EditSideEffects.UpdateAiFilters)
        }
    }
}
