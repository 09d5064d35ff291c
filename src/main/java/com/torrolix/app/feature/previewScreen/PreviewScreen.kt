/*
 * Shows a photo chosen for processing, either straight away or after checking the view model's
 * pose, body-part and face results, and routes failed checks to the incorrect-photo screen with a
 * reason. onCreate subscribes render to states and sideEffects to one-off events from
 * PreviewViewModel; side effects supply a blurred background bitmap or an internet error popup.
 * The Generate path disables its button, captures the activity window as a bitmap, passes it to
 * the view model and then opens the processing screen. Every error popup's action pops this screen
 * off the back stack.
 */
package com.torrolix.app.feature.previewScreen

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.torrolix.app.R
import com.torrolix.app.common.DataPicker
import com.torrolix.app.common.viewBinding.FragmentViewBindingDelegate
import com.torrolix.app.databinding.PreviewScreenBinding
import com.torrolix.app.feature.analytics.AnalyticsTracker
import com.torrolix.app.feature.camera.CameraData
import com.torrolix.app.feature.mlKit.face.FaceStatus
import com.torrolix.app.utils.gone
import com.torrolix.app.utils.safeNavigate
import com.torrolix.app.utils.safePopBackStack
import com.torrolix.app.utils.string
import com.torrolix.app.utils.takeScreenShot
import com.torrolix.app.utils.visible
import com.torrolix.app.utils.withGlide
import com.torrolix.app.view.PopupView
import com.torrolix.app.view.PopupViewDialog
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.internal.Ref
import org.orbitmvi.orbit.viewmodel.observe
import timber.log.Timber

@AndroidEntryPoint
class PreviewScreen : Hilt_PreviewScreen(R.layout.preview_screen) {

    /**
     * Assigned in onCreate; as a lateinit property, reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dataPicker: DataPicker

    private val binding by FragmentViewBindingDelegate(PreviewScreenBinding::class.java, this)
    internal val args by navArgs<PreviewScreenArgs>()
    internal val viewModel by viewModels<PreviewViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        AnalyticsTracker.instance.trackAppEvent("show_preview_screen")
        dataPicker = DataPicker(this)
        // Uses the fragment itself as lifecycle owner, so render and sideEffects receive emissions
        // for as long as the fragment is observing.
        viewModel.observe(this, state = ::render, sideEffect = ::sideEffects)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.apply {
            // Ignores taps that come within 1000 ms of the last accepted one
            val clickTime = Ref.LongRef()
            imageClose.setOnClickListener {
                // Example: clickTime starts at 0, so a tap at uptime 5000 passes and stores 5000;
                // a tap at 5800 is within 6000 and ignored; a tap at 6001 goes through.
                if (SystemClock.uptimeMillis() <= clickTime.element + 1000) {
                    return@setOnClickListener
                }
                clickTime.element = SystemClock.uptimeMillis()
                safePopBackStack()
            }
        }
    }

    override fun onDestroyView() {
        // Logged before super on every view teardown, whether the user closed the screen or
        // navigated onward.
        AnalyticsTracker.instance.trackAppEvent("photo_preview_behavior")
        super.onDestroyView()
    }

    private fun render(state: PreviewState) {
        when {
            // A skip state loads the image without validation and leaves the bottom buttons
            // untouched.
            state.skipState -> {
                initViews()
            }

            else -> {
                // All three checks must pass; for example, a valid pose and body part with a face
                // result not valid for preview still sends the user away.
                val isValidPreview = state.isPoseValid &&
                        state.isBodyPartValid &&
                        state.faceResult.isValidForPreview()

                if (isValidPreview.not()) {
                    navigateToIncorrectScreen(state)
                } else {
                    initViews()
                    // Always true in this branch, so Generate is shown whenever the buttons are
                    // set up here.
                    updateBottomButtons(isValidPreview)
                }
            }
        }
    }

    private fun sideEffects(sideEffect: PreviewSideEffect) {
        when (sideEffect) {
            is PreviewSideEffect.BlurImageReady -> {
                // Passing resources lets the drawable scale the bitmap for the screen density.
                binding.backgroundView.setImageDrawable(
                    BitmapDrawable(
                        resources,
                        sideEffect.bitmap
                    )
                )
            }

            PreviewSideEffect.ShowInternetError -> showInternetError()
        }
    }

    private fun showInternetError() {
        val message = requireContext().string(R.string.no_internet_connection)

        PopupViewDialog.newInstance(
            context = requireContext(),
            data = PopupView.Data(
                imageRes = R.drawable.ic_alert_red_64,
                title = message,
                action = {
                    safePopBackStack()
                }
            )
        ).show()
    }

    private fun navigateToIncorrectScreen(state: PreviewState) {
        // Checks are ordered: an invalid pose wins even when several faces were found, and the
        // else text covers a face result that failed for a reason other than MORE_THAN_ONE.
        val errorMessage = when {
            state.isPoseValid.not() -> getString(R.string.we_cant_recognize_the_body)
            state.faceResult.faceStatus == FaceStatus.MORE_THAN_ONE -> getString(R.string.more_the_one_person_in_photo)
            state.isBodyPartValid.not() -> getString(R.string.clothes_cover_your_body)
            else -> getString(R.string.we_cant_recognize_the_body)
        }

        // Only previewText changes; the other gallery item fields carry over to the next screen.
        val item = state.galleryItem.copy(previewText = errorMessage)
        PreviewScreenDirections.toIncorrectPhotoScreen(item).also {
            safeNavigate(it)
        }
    }

    private fun navigateToProcessingScreen() {
        PreviewScreenDirections.toProcessingScreen(
            CameraData(
                imageUriOriginal = viewModel.container.stateFlow.value.galleryItem.uriBefore,
                isRetakeAvailable = args.galleryItem.isRetakeAvailable
            )
        ).also {
            safeNavigate(it)
        }
    }

    private fun initViews() = binding.apply {
        // A failed load goes to onLoadImageError, which hides Generate and offers only a way back.
        photoView.withGlide(
            model = viewModel.container.stateFlow.value.galleryItem.uriBefore,
            doOnError = { onLoadImageError() },
        )
    }

    private fun updateBottomButtons(isPossibleToGenerate: Boolean) = binding.apply {
        buttonRetake.visible(true)
        buttonGenerate.visible(isPossibleToGenerate)

        // Each call builds listeners with a new AtomicReference(0L), so every render that reaches
        // here replaces the previous listeners and their stored time.
        buttonRetake.setOnClickListener(
            PreviewScreenUpdateBottomButtonsLambdaInlinedSafeClickClosure4x1(AtomicReference(0L), 1000, this@PreviewScreen)
        )

        buttonGenerate.setOnClickListener(
            PreviewScreenUpdateBottomButtonsLambdaInlinedSafeClickClosure4x2(AtomicReference(0L), 1000, this@PreviewScreen)
        )
    }

    private fun onLoadImageError() {
        binding.buttonGenerate.gone()

        val title = getString(R.string.sorry_the_image_is_damaged)
        val content = getString(R.string.ai_will_soon_remove)

        PopupViewDialog.newInstance(
            context = requireActivity(),
            data = PopupView.Data(
                imageRes = R.drawable.ic_alert_red_64,
                title = title,
                subTitle = content,
                action = {
                    safePopBackStack()
                }
            )
        ).show()
    }

    internal fun onGenerateClicked() {
        // Disabled before capture so that repeated taps cannot start a second screenshot; only the
        // error callback enables it again.
        binding.buttonGenerate.isEnabled = false

        activity?.window?.takeScreenShot(
            onSuccess = ::onTakeScreenShotComplete,
            onError = ::onTakeScreenShotError
        )
    }

    private fun onTakeScreenShotComplete(bitmap: Bitmap) {
        // The screenshot goes to the view model before navigation, while this fragment and its
        // view model still exist.
        viewModel.saveScreenShot(bitmap)
        navigateToProcessingScreen()
    }

    private fun onTakeScreenShotError(error: Throwable) {
        Timber.e(error)
        // Re-enabled because the capture failed and nothing was handed on.
        binding.buttonGenerate.isEnabled = true

        val title = getString(R.string.processing_doesnt_work)
        val content = getString(R.string.sorry_something_is_wrong)

        PopupViewDialog.newInstance(
            context = requireContext(),
            data = PopupView.Data(
                imageRes = R.drawable.ic_alert_124,
                title = title,
                subTitle = content,
                action = {
                    safePopBackStack()
                }
            )
        ).show()
    }
}
