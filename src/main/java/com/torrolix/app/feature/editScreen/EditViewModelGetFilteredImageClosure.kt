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
            if (!model.imageUriListByProcessingTypes.containsKey(processingType)) {
                reduce { state.copy(isLoading = true) }
                try {
                    val isTattoo = state.aiFilter == "tattoo_realistic-mask"
                    val mainFilter = if (isTattoo) "tattoo_realistic" else state.aiFilter
                    model.editorRepository.processPhoto(
                        taskId = model.requestId,
                        selectedFilter = mainFilter,
                        gender = state.galleryItem.genderType,
                        requiredFilters = setOf(processingType)
                    )
                    if (isTattoo) {
                        model.editorRepository.generateTattooMask(
                            taskId = model.requestId,
                            pumpType = processingType,
                            tattooItems = state.tattoos
                        )
                    }
                } catch (e: Throwable) {
                    Timber.e(e)
                }
                reduce { state.copy(isLoading = false) }
            }
            postSideEffect(EditSideEffects.UpdateAiFilters)
        }
    }
}
