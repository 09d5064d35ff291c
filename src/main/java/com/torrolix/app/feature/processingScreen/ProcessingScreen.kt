/*
 * Shows a processing animation while ProcessingViewModel works on the camera data from the
 * navigation arguments, then opens the edit screen with the result. Orbit's observe sends each
 * state to render and each one-shot event to sideEffects. render reacts to the PREPARE, START,
 * LOADING and FINISH steps: START loops the main Lottie clip and begins the rotating text clips,
 * and FINISH navigates away. Side effects can share an image through a chooser, show an error
 * popup and pop back, or tell the activity-wide HomeViewModel that a photo was saved.
 */
package com.torrolix.app.feature.processingScreen

import android.net.Uri
import android.os.Bundle
import android.content.Intent
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.airbnb.lottie.LottieDrawable
import com.torrolix.app.R
import com.torrolix.app.common.DataPicker
import com.torrolix.app.common.viewBinding.FragmentViewBindingDelegate
import com.torrolix.app.databinding.ProcessingScreenBinding
import com.torrolix.app.feature.analytics.AnalyticsTracker
import com.torrolix.app.feature.gallery.GalleryRepository
import com.torrolix.app.feature.homeScreen.HomeViewModel
import com.torrolix.app.utils.addSecureFlag
import com.torrolix.app.utils.onLottieListener
import com.torrolix.app.utils.playOnAnimationEnd
import com.torrolix.app.utils.prepareFileShareIntent
import com.torrolix.app.utils.safeDelay
import com.torrolix.app.utils.safeNavigate
import com.torrolix.app.utils.safePopBackStack
import com.torrolix.app.utils.visible
import com.torrolix.app.view.PopupView
import com.torrolix.app.view.PopupViewDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.viewmodel.observe
import timber.log.Timber

@AndroidEntryPoint
class ProcessingScreen : Hilt_ProcessingScreen(R.layout.processing_screen) {

    private val viewModel: ProcessingViewModel by viewModels()
    private val sharedViewModel: HomeViewModel by activityViewModels()
    private val binding by FragmentViewBindingDelegate(ProcessingScreenBinding::class.java, this)
    private val args: ProcessingScreenArgs by navArgs()

    @Inject lateinit var galleryRepository: GalleryRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireActivity().addSecureFlag()
        // Observation is tied to this fragment's lifecycle, not the view's.
        viewModel.observe(this, state = ::render, sideEffect = ::sideEffects)
    }

    override fun onDestroyView() {
        // Gallery analysis is launched in the activity's scope, so leaving this screen does not
        // cancel it. It runs only when DataPicker reports file permission.
        if (DataPicker(this).hasFilePermission()) {
            requireActivity().lifecycleScope.launch {
                galleryRepository.startGalleryAnalysis()
            }
        }
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lottieView.imageAssetsFolder = "images_processing/"
        // The retake variant of the clip is chosen only when the camera data says a retake is
        // available.
        binding.lottieView.setAnimation(with(args.cameraData) {
            if (isRetakeAvailable)
                R.raw.processing_retake_generate_375_812
            else
                R.raw.processing_generate_375_812
        })
        // The clip is set before the view model starts on the camera data, so a later START finds
        // the chosen animation loaded.
        viewModel.onViewCreatedWith(args.cameraData)

        // Back navigation is swallowed while processing runs
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            Timber.d("Back press blocked!")
        }
    }

    private fun render(state: ProcessingState) {
        Timber.d("ProcessingStep ${state.processingStep}")
        when (state.processingStep) {
            ProcessingStep.PREPARE -> {
                Timber.d("Processing started")
            }
            ProcessingStep.START -> {
                AnalyticsTracker.instance.trackAppEvent("processing_start")
                with(binding.lottieView) {
                    // The first pass plays from 0 to SECOND_PART. With REVERSE mode each repeat
                    // runs the other way, and the repeat listener narrows the range to
                    // FIRST_PART..SECOND_PART. The intro segment therefore plays once, and the
                    // clip then swings between 34% and 71.5% of its timeline until navigation.
                    setMinAndMaxProgress(0f, SECOND_PART)
                    repeatMode = LottieDrawable.REVERSE
                    repeatCount = LottieDrawable.INFINITE
                    onLottieListener(onRepeat = { setMinAndMaxProgress(FIRST_PART, SECOND_PART) })
                    playAnimation()
                }
                startPlayingText()
            }
            // LOADING leaves the UI as START set it.
            ProcessingStep.LOADING -> {

            }
            ProcessingStep.FINISH -> {
                onProcessingFinished(state)
            }
        }
    }

    private fun onProcessingFinished(state: ProcessingState) {
        AnalyticsTracker.instance.trackAppEvent("processing_finish")
        // The processed item is handed to the edit screen as a navigation argument.
        safeNavigate(ProcessingScreenDirections.toEditScreen(state.processedItem))
    }

    private fun shareImage(packageId: String = "", uri: Uri) {
        val intent = requireContext().prepareFileShareIntent(
            arrayListOf(uri),
            "jpg",
            getString(R.string.share_your_perfect_body),
            packageId
        )
        // A null result means no installed activity can handle the share intent, so a popup is
        // shown instead of the chooser.
        if (intent.resolveActivity(requireContext().packageManager) == null) {
            showNoAppPopup()
        } else {
            startActivity(
                Intent.createChooser(intent, getString(R.string.general_share))
            )
        }
    }

    private fun showNoAppPopup() {
        PopupViewDialog.newInstance(
            requireContext(), PopupView.Data(
                imageRes = R.drawable.ic_alert_124,
                title = "We did not find other applications",
                subTitle = "The application is not installed or not available"
            )
        ).show()
    }

    private fun showProcessError() {
        // The dialog is built on the activity, because the fragment pops itself right after
        // showing it.
        PopupViewDialog.newInstance(
            requireActivity(), PopupView.Data(
                imageRes = R.drawable.ic_alert_red_64,
                title = "Sorry something went wrong",
                subTitle = "We are already working on this problem"
            )
        ).show()
        safePopBackStack()
    }

    private fun sideEffects(sideEffect: ProcessingSideEffect) {
        // Object effects are matched by equality and ShareImage by type, since it carries a
        // package id and uri. Any other effect is ignored.
        when {
            sideEffect == ProcessingSideEffect.ImageSaveLoading -> {
                Timber.d("Loading")
            }
            sideEffect is ProcessingSideEffect.ShareImage -> {
                shareImage(sideEffect.packageId, sideEffect.uri)
            }
            sideEffect == ProcessingSideEffect.ShowProcessError -> {
                showProcessError()
            }
            sideEffect == ProcessingSideEffect.ProcessPhotoSaved -> {
                sharedViewModel.onProcessPhotoSaved()
            }
        }
    }

    private fun startPlayingText() {
        // Raw resources named text_1 to text_14 are looked up by name to build the pool of text
        // clips.
        val textSequence = mutableListOf<Int>()
        (1..14).forEach {
            textSequence.add(resources.getIdentifier("text_$it", "raw", requireContext().packageName))
        }
        binding.lottieText.run {
            cancelAnimation()
            setAnimation(textSequence.random())
            speed = 1f
            // After a one-second delay the view is shown. Each time a clip ends, another random
            // one from the pool is played, and this may repeat the same clip.
            safeDelay(1000) {
                // Any error while showing or chaining the clips is logged rather than thrown.
                try {
                    visible()
                    playOnAnimationEnd {
                        pauseAnimation()
                        setAnimation(textSequence.random())
                        playAnimation()
                    }
                } catch (e: Throwable) {
                    Timber.e(e)
                }
            }
        }
    }

    companion object {
        /**
         * These are fractions of the main clip's progress, from 0 to 1, that bound its looping
         * segment.
         */
        const val FIRST_PART = 0.34F
        const val SECOND_PART = 0.715F
    }
}
