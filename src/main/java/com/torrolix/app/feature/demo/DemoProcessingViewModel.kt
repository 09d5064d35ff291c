/*
 * Runs a timed demo of image processing in an Orbit MVI container. startProcessing moves the state
 * through PREPARE, START, LOADING and FINISH, and loads the before and after bitmaps from the
 * repository along the way. Exceptions thrown inside intents are only logged.
 */
package com.torrolix.app.feature.demo

import androidx.lifecycle.ViewModel
import com.torrolix.app.feature.processingScreen.ProcessingRepository
import com.torrolix.app.feature.processingScreen.ProcessingStep
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.delay
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container
import timber.log.Timber

class DemoProcessingViewModel @Inject constructor(
    private val processingRepository: ProcessingRepository
) : ViewModel(), ContainerHost<DemoProcessingState, Nothing> {

    override val container = container<DemoProcessingState, Nothing>(
        initialState = DemoProcessingState(processingStep = ProcessingStep.PREPARE),
        buildSettings = {
            exceptionHandler = CoroutineExceptionHandler { _, exception ->
                Timber.e(exception)
            }
        },
        onCreate = {
            Timber.d("DemoProcessingViewModel onCreate")
        }
    )

    fun startProcessing(demoItem: DemoItem) = intent {
        Timber.d("startProcessing")

        // Once FINISH is reached, later calls do nothing, so a finished demo is not replayed.
        if (state.processingStep == ProcessingStep.FINISH) return@intent
        reduce { state.copy(processingStep = ProcessingStep.PREPARE) }
        delay(1000L)

        // The before bitmap is published together with START, before the after bitmap is loaded.
        val beforeBitmap = processingRepository.prepareBitmapFrom(demoItem.imageResBefore)
        reduce { state.copy(processingStep = ProcessingStep.START, scaledBitmapBefore = beforeBitmap) }

        val afterBitmap = processingRepository.prepareBitmapFrom(demoItem.imageResAfter)
        reduce { state.copy(processingStep = ProcessingStep.LOADING, scaledBitmapAfter = afterBitmap) }
        // Fixed pauses of 1000 ms and 1500 ms make a run take at least 2.5 seconds plus bitmap
        // loading.
        delay(1500L)

        reduce { state.copy(processingStep = ProcessingStep.FINISH) }
    }
}
