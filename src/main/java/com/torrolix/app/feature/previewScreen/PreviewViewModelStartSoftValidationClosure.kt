/*
 * Runs a lighter photo check for one gallery item as an Orbit intent body. Only pose and face are
 * checked, by calling mlKitRepository directly, and the result is written to state with the same
 * skipState false-then-true sequence.
 */
package com.torrolix.app.feature.previewScreen

import android.net.Uri
import com.torrolix.app.feature.gallery.GalleryItem
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import org.orbitmvi.orbit.syntax.Syntax

internal class PreviewViewModelStartSoftValidationClosure(
    private val galleryItem: GalleryItem,
    private val viewModel: PreviewViewModel
) : suspend (Syntax<PreviewState, PreviewSideEffect>) -> Unit {

    override suspend fun invoke(syntax: Syntax<PreviewState, PreviewSideEffect>) {
        val uriBefore = Uri.parse(galleryItem.uriBefore)
        coroutineScope {
            // Pose and face checks run in parallel; body parts are not checked here
            val poseDeferred = async { viewModel.mlKitRepository.isPoseValid(uriBefore) }
            val faceDeferred = async { viewModel.mlKitRepository.getFaceResult(uriBefore, true) }

            val poseValid = poseDeferred.await()
            val faceResult = faceDeferred.await()

            syntax.reduce {
                state.copy(
                    skipState = false,
                    isPoseValid = poseValid,
                    isBodyPartValid = true,
                    faceResult = faceResult
                )
            }

            // The pause between the two reduces keeps skipState false for at least 100 ms before
            // it returns to true.
            delay(100)

            syntax.reduce {
                state.copy(
                    skipState = true
                )
            }
        }
    }
}
