/*
 * Runs the full photo check for one gallery item as an Orbit intent body. The pose, face and
 * body-part checks start at the same time on the before-image URI, and their results are written
 * to PreviewState in one reduce. skipState is then set to false, held there for 100 ms, and set
 * back to true, so each run produces a false-then-true change.
 */
package com.torrolix.app.feature.previewScreen

import android.net.Uri
import com.torrolix.app.feature.gallery.GalleryItem
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import org.orbitmvi.orbit.syntax.Syntax

internal class PreviewViewModelStartHardValidationClosure(
    private val galleryItem: GalleryItem,
    private val viewModel: PreviewViewModel
) : suspend (Syntax<PreviewState, PreviewSideEffect>) -> Unit {

    override suspend fun invoke(syntax: Syntax<PreviewState, PreviewSideEffect>) {
        val uriBefore = Uri.parse(galleryItem.uriBefore)
        // coroutineScope waits for all three async tasks before returning, and a failure in any
        // one of them cancels the others and passes the error to the caller.
        coroutineScope {
            // Pose, face and body part checks run in parallel
            val poseDeferred = async(block = PreviewViewModelStartHardValidationPoseTaskClosure1x1x1(viewModel, uriBefore))
            val faceDeferred = async(block = PreviewViewModelStartHardValidationFaceTaskClosure1x1x1(viewModel, uriBefore))
            val bodyPartDeferred = async(block = PreviewViewModelStartHardValidationBodyPartsTaskClosure1x1x1(viewModel, uriBefore))

            val poseValid = poseDeferred.await()
            val faceResult = faceDeferred.await()
            val bodyPartResult = bodyPartDeferred.await()

            syntax.reduce {
                state.copy(
                    skipState = false,
                    isPoseValid = poseValid,
                    isBodyPartValid = bodyPartResult.isValid,
                    faceResult = faceResult
                )
            }
            delay(100)
            syntax.reduce {
                state.copy(
                    skipState = true
                )
            }
        }
    }
}
