/*
 * Frames from the camera pass through a shared flow to two sampled collectors, one sampling every
 * 500 ms and the other every 3000 ms, and the results land in the Orbit state. Pose estimation may
 * run a second time with a gender taken from the preview bitmap. A countdown started while no body
 * is in frame runs a hibernation intent after five seconds unless a body appears first. Container
 * creation starts both collectors and the guide check.
 */
package com.torrolix.app.feature.camera

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torrolix.app.feature.mlKit.MlKitRepository
import com.torrolix.app.feature.mlKit.pose.PoseAnalyzer
import com.torrolix.app.feature.mlKit.pose.PoseResult
import com.torrolix.app.feature.settings.SettingsRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.sample
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container
import timber.log.Timber

class CameraViewModel @Inject constructor(
    private val mlKitRepository: MlKitRepository,
    private val settingsRepository: SettingsRepository
) : ViewModel(), ContainerHost<CameraState, CameraSideEffect> {

    /**
     * It is created with no replay or buffer, so frames emitted while no collector is subscribed
     * are dropped.
     */
    private val poseResultFlow = MutableSharedFlow<PoseAnalyzer>()
    /**
     * It is non-null while a countdown is pending, and hibernationMode relies on that to avoid
     * starting a second timer.
     */
    private var hibernationJob: Job? = null


    override val container = container<CameraState, CameraSideEffect>(
        initialState = CameraState(),
        buildSettings = {
            exceptionHandler = CameraViewModelContainerLambdaInlinedCoroutineExceptionHandlerClosure1x1(
                CoroutineExceptionHandler.Key,
                this@CameraViewModel
            )
        },
        onCreate = {
            onContainerCreated()
        }
    )


    fun collectPoses(poseResult: PoseAnalyzer) = intent {
        poseResultFlow.emit(poseResult)
    }

    /**
     * If the first estimate asks for a gender check, it reads the gender from the bitmap and
     * estimates again with it, so the stored pose and gender match. hibernationMode only sees the
     * first estimate.
     */
    internal suspend fun estimatePose(poseAnalyzer: PoseAnalyzer): Job = intent {
        val pose = poseAnalyzer.pose
        val poseResult = mlKitRepository.estimatePose(pose, state.genderType)

        hibernationMode(poseResult)

        if (poseResult.needToCheckGender()) {
            val genderType = mlKitRepository.getGender(poseAnalyzer.previewBitmap, state.genderType)
            val result = mlKitRepository.estimatePose(poseAnalyzer.pose, genderType)

            reduce { state.copy(poseResult = result, genderType = genderType) }
        } else {
            reduce { state.copy(poseResult = poseResult) }
        }
    }

    // Starts a delayed hibernation intent while no body is in frame; cancels it once a body appears.
    private fun hibernationMode(poseResult: PoseResult) {
        if (poseResult.isBodyInFrame()) {
            hibernationJob?.cancel()
            hibernationJob = null
        } else if (hibernationJob == null) {
            hibernationJob = viewModelScope.launch {
                // Frames that show a body cancel this job during the 5000 ms wait, so the intent
                // runs only after five seconds with no body detected.
                delay(HIBERNATION_MODE_TIMER)
                intent(transformer = CameraViewModelHibernationModeClosure2x1())
            }
        }
    }


    internal suspend fun detectBodyParts(poseAnalyzer: PoseAnalyzer): Job = intent {
        val bodyDetectionState = mlKitRepository.getBodyPartsResult(poseAnalyzer.previewBitmap)
        reduce {
            state.copy(isBodyPartsValid = bodyDetectionState.isValid)
        }
    }

    private fun onContainerCreated() {
        showGuide()

        // Both collectors read the same flow at different sample rates. collectLatest cancels a
        // handler that is still running when a newer sample arrives.
        viewModelScope.launch {
            poseResultFlow
                .sample(THROTTLING_POSE_PERIOD)
                .collectLatest(CameraViewModelOnContainerCreatedClosure1x1(this@CameraViewModel))
        }

        viewModelScope.launch {
            poseResultFlow
                .sample(THROTTLING_CLOTHES_PERIOD)
                .collectLatest(CameraViewModelOnContainerCreatedClosure2x1(this@CameraViewModel))
        }
    }

    private fun showGuide() = intent {
        val isNeedToShowGuide = settingsRepository.isShowGuide()
        Timber.d("isNeedToShowGuide: $isNeedToShowGuide")
        // The settings read happens before this 500 ms pause, and the side effect is posted only
        // after it.
        delay(500)
        if (isNeedToShowGuide) {
            postSideEffect(CameraSideEffect.ShowGuide)
        }
    }

    companion object {
        private const val THROTTLING_CLOTHES_PERIOD = 3000L
        private const val THROTTLING_POSE_PERIOD = 500L
        private const val HIBERNATION_MODE_TIMER = 5000L
    }
}
