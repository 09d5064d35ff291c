/*
 * Runs as an orbit intent body on a TattooViewModel, reading the current state through Syntax and
 * asking the editor repository to collect body parts for the request.
 */
package com.torrolix.app.feature.editScreen.tattoo

import com.torrolix.app.feature.editScreen.uriByPumpLevel

import org.orbitmvi.orbit.syntax.Syntax

internal class TattooViewModelContainerClosure1x1(
    private val model: TattooViewModel
) : suspend (Syntax<TattooState, TattooSideEffect>) -> Unit {
    // Collects body parts for the current pump level first, then for every original image.
    override suspend fun invoke(syntax: Syntax<TattooState, TattooSideEffect>) {
        val requestId = syntax.state.galleryItem.requestId
        val originalImages = model.getOriginalImages(syntax.state)
        // uriByPumpLevel picks one original image by the state's pumpLevel, and that image is
        // converted to a string for the repository.
        model.editorRepository.collectBodyParts(
            requestId,
            originalImages.uriByPumpLevel(syntax.state.pumpLevel).toString()
        )

        // This call comes after the pump-level request and before the per-image loop.
        model.changeCurrentTattoos(syntax.state.selectedTattoos)
        // Every image uses the same requestId; an empty collection makes no further requests.
        for (imageUri in originalImages.values) {
            model.editorRepository.collectBodyParts(requestId, imageUri)
        }
    }
}
