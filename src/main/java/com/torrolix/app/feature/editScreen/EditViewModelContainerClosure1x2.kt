/*
 * Builds blurred images for the current gallery item's request in three processing types, using
 * the state's AI filter. It logs how long that took and tells the view the blurred photos are
 * updated. It then asks the model to create segments.
 */
package com.torrolix.app.feature.editScreen

import org.orbitmvi.orbit.syntax.Syntax
import timber.log.Timber
import kotlin.time.measureTimedValue

internal class EditViewModelContainerClosure1x2(
    private val model: EditViewModel
) : suspend (Syntax<EditState, EditSideEffects>) -> Unit {

    override suspend fun invoke(syntax: Syntax<EditState, EditSideEffects>) {
        with(syntax) {
            val blurTime = measureTimedValue {
                model.editorRepository.createBlurredImages(
                    state.galleryItem.requestId,
                    setOf(
                        ProcessingType.TONED,
                        ProcessingType.STRONG,
                        ProcessingType.BODYBUILDER,
                    ),
                    state.aiFilter
                )
            }
            Timber.d("Blur time: ${blurTime.duration.inWholeMilliseconds}")
            // This is posted only after createBlurredImages returns, and before segments are
            // created.
            postSideEffect(EditSideEffects.UpdateBlurredPhotos)
            model.createSegments(true)
        }
    }
}
