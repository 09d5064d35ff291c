/*
 * Runs a celeb processing screen as a timed sequence of Orbit MVI states, starting from PREPARE.
 * When a CelebItem arrives, its before and after URIs are parsed. For non-subscribers, the after
 * image is first re-saved through FileManager as a temp file, and that file's URI is used instead.
 * The steps then advance PREPARE, START, LOADING and FINISH with delays between them.
 */
package com.torrolix.app.feature.celebs.processing

import android.net.Uri
import androidx.lifecycle.ViewModel
import com.torrolix.app.feature.billing.BillingManager
import com.torrolix.app.feature.celebs.CelebItem
import com.torrolix.app.feature.fileManager.FileManager
import com.torrolix.app.feature.processingScreen.ProcessingSideEffect
import com.torrolix.app.feature.processingScreen.ProcessingStep
import com.torrolix.app.feature.screenShot.ScreenshotRepository
import com.torrolix.app.utils.getBitmap
import javax.inject.Inject
import kotlinx.coroutines.delay
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container
import timber.log.Timber

class CelebProcessingViewModel @Inject constructor(
    private val screenshotRepository: ScreenshotRepository,
    val billingManager: BillingManager,
    val fileManager: FileManager
) : ViewModel(), ContainerHost<CelebProcessingState, ProcessingSideEffect> {

    override val container =
        container<CelebProcessingState, ProcessingSideEffect>(CelebProcessingState(ProcessingStep.PREPARE)) {
            Timber.d("CelebProcessingViewModel onCreate")
        }

    /**
     * Passes straight through to the repository's cached screenshot. No state is touched.
     */
    fun getScreenShot() = screenshotRepository.getCachedScreenshot()

    fun onViewCreatedWith(celebItem: CelebItem) = intent {
        val before = Uri.parse(celebItem.uriBefore)
        var after = Uri.parse(celebItem.uriAfter)

        // A call after FINISH only refreshes the URIs and returns, so the step sequence does not
        // replay.
        if (state.processingStep == ProcessingStep.FINISH) {
            reduce {
                state.copy(
                    uriBefore = before,
                    uriAfter = after
                )
            }
            return@intent
        }

        // Without a subscription the "after" image is replaced by a temporary copy
        if (!billingManager.isSubscribed()) {
            val bitmap = fileManager.context.getBitmap(after, isMutable = false)
            val temp = fileManager.createTempImageFile(bitmap)
            after = fileManager.getUri(temp)
            // The bitmap is recycled only after createTempImageFile has returned, since nothing
            // here reads it again.
            bitmap.recycle()
        }

        // The delays total 4.5 s (1000 + 2000 + 1500 ms) from PREPARE to FINISH.
        reduce { state.copy(processingStep = ProcessingStep.PREPARE) }
        delay(1000L)
        reduce { state.copy(processingStep = ProcessingStep.START) }
        delay(2000L)
        // The URIs reach state only from LOADING on. PREPARE and START keep whatever URIs the
        // state already held.
        reduce {
            state.copy(
                processingStep = ProcessingStep.LOADING,
                uriBefore = before,
                uriAfter = after
            )
        }
        delay(1500L)
        reduce {
            state.copy(
                processingStep = ProcessingStep.FINISH,
                uriBefore = before,
                uriAfter = after
            )
        }
    }

}
