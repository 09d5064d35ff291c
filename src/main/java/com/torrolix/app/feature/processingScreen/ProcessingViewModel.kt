/*
 * Runs a one-shot photo processing pipeline inside an Orbit container and moves state through
 * PREPARE, START, LOADING and FINISH. On view creation it loads the image, detects gender and
 * processes the photo through mlKitRepository. It then builds the output URIs on the IO dispatcher
 * and stores the result as a GalleryItem. Success and failure are reported to the UI as side
 * effects.
 */
package com.torrolix.app.feature.processingScreen

import android.graphics.Bitmap
import android.net.Uri

import androidx.lifecycle.ViewModel

import com.torrolix.app.feature.camera.CameraData
import com.torrolix.app.feature.gallery.GalleryImageSource
import com.torrolix.app.feature.gallery.GalleryItem
import com.torrolix.app.feature.gallery.GalleryRepository
import com.torrolix.app.feature.mlKit.MlKitRepository

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

class ProcessingViewModel @Inject constructor(
    internal val processingRepository: ProcessingRepository,
    private val mlKitRepository: MlKitRepository,
    private val galleryRepository: GalleryRepository
) : ViewModel(), ContainerHost<ProcessingState, ProcessingSideEffect> {
    /**
     * The container starts in PREPARE and registers the shown closure as its onCreate hook.
     */
    override val container: Container<ProcessingState, ProcessingSideEffect> =
        container(
            ProcessingState(processingStep = ProcessingStep.PREPARE),
            onCreate = ProcessingViewModelContainerClosure()
        )

    /**
     * Returns an empty string when resultBitmap is null; otherwise it draws the segment over the
     * original and saves it with the flag set to true, returning the saved location as text.
     */
    internal suspend fun getProcessedUri(originalBitmap: Bitmap, resultBitmap: Bitmap?): String = resultBitmap?.let {
        val drawnBitmap = processingRepository.drawSegment(originalBitmap, resultBitmap)
        processingRepository.saveNormalizedFile(drawnBitmap, true).toString()
    } ?: ""

    fun onViewCreatedWith(cameraData: CameraData): Job = intent {

        // A call after processing has finished only swaps sourceData, so the pipeline does not run
        // again and processedItem is kept.
        if (state.processingStep == ProcessingStep.FINISH) {
            reduce { state.copy(sourceData = cameraData) }
            return@intent
        }
        galleryRepository.stopGalleryAnalysis()

        reduce {
            state.copy(
                processingStep = ProcessingStep.PREPARE,
                sourceData = cameraData
            )
        }
        val imageUri = Uri.parse(cameraData.imageUriOriginal)

        reduce {
            state.copy(
                processingStep = ProcessingStep.START
            )
        }
        // The bitmap here is used only for gender detection and is recycled right after;
        // processPhoto reads the image from the URI instead.
        val bitmap = processingRepository.getBitmap(imageUri)
        val gender = mlKitRepository.getGender(bitmap)
        bitmap?.recycle()

        val processedData = mlKitRepository.processPhoto(
            imageUriOriginal = imageUri,
            gender = gender
        )

        // On an empty result the screen gets an error and ends in FINISH with no processedItem.
        if (processedData.isEmpty()) {
            postSideEffect(ProcessingSideEffect.ShowProcessError)
            reduce {
                state.copy(
                    processingStep = ProcessingStep.FINISH
                )
            }
            return@intent
        }

        // During LOADING, state exposes this bitmap as scaledBitmapAfter.
        val bitmapFrom = processingRepository.prepareBitmapFrom(imageUri)
        reduce {
            state.copy(
                processingStep = ProcessingStep.LOADING,
                scaledBitmapAfter = bitmapFrom
            )
        }

        // The four withContext calls run one after another, each on Dispatchers.IO, and each
        // suspends until its closure returns.
        val uriToned = withContext(
            Dispatchers.IO,
            ProcessingViewModelOnViewCreatedWithUriTonedClosure1x1(this@ProcessingViewModel, bitmapFrom, processedData)
        )
        val uriStrong = withContext(
            Dispatchers.IO,
            ProcessingViewModelOnViewCreatedWithUriStrongClosure1x1(this@ProcessingViewModel, bitmapFrom, processedData)
        )
        val uriBodybuilder = withContext(
            Dispatchers.IO,
            ProcessingViewModelOnViewCreatedWithUriBodybuilderClosure1x1(this@ProcessingViewModel, bitmapFrom, processedData)
        )
        val uriBefore = withContext(
            Dispatchers.IO,
            ProcessingViewModelOnViewCreatedWithUriBeforeClosure1x1(this@ProcessingViewModel, bitmapFrom)
        )

        // checkNotNull throws IllegalStateException when requestId is null, which ends the intent
        // before anything is saved.
        val galleryItem = GalleryItem(
            requestId = checkNotNull(processedData.requestId) { "Request id is required" },
            uriBefore = uriBefore.toString(),
            uriBodybuilder = uriBodybuilder,
            uriAfter = uriStrong,
            uriToned = uriToned,
            uriStrong = uriStrong,
            imageSource = GalleryImageSource.PROCESSED,
            genderType = gender
        )

        bitmapFrom.recycle()

        // The item is stored and the counter is incremented before the saved side effect is
        // posted.
        processingRepository.addItem(galleryItem)
        processingRepository.incrementProcessCounter()
        postSideEffect(ProcessingSideEffect.ProcessPhotoSaved)

        // Reaching FINISH means later onViewCreatedWith calls take the early exit above.
        reduce {
            state.copy(
                processingStep = ProcessingStep.FINISH,
                processedItem = galleryItem
            )
        }
    }
}
