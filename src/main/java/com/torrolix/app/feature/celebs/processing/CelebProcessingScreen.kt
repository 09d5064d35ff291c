/*
 * Runs the screen shown while a celebrity photo is generated. It plays a Lottie animation over a
 * screenshot, then moves on to the edit screen with a shared-element transition. The view model
 * drives everything: onCreate subscribes render and sideEffects, and onViewCreated passes it the
 * chosen celeb item. The START, LOADING and FINISH steps then move the animation through its
 * segments. The back button does nothing for as long as the view exists.
 */
package com.torrolix.app.feature.celebs.processing

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.navArgs
import com.airbnb.lottie.LottieDrawable
import com.torrolix.app.R
import com.torrolix.app.common.viewBinding.FragmentViewBindingDelegate
import com.torrolix.app.databinding.CelebProcessingScreenBinding
import com.torrolix.app.feature.analytics.AnalyticsTracker
import com.torrolix.app.feature.billing.BillingManager
import com.torrolix.app.feature.gallery.GalleryImageSource
import com.torrolix.app.feature.gallery.GalleryItem
import com.torrolix.app.feature.processingScreen.ProcessingSideEffect
import com.torrolix.app.feature.processingScreen.ProcessingStep
import com.torrolix.app.utils.gone
import com.torrolix.app.utils.onLottieListener
import com.torrolix.app.utils.playOnAnimationEnd
import com.torrolix.app.utils.prepareFileShareIntent
import com.torrolix.app.utils.safeDelay
import com.torrolix.app.utils.safeNavigate
import com.torrolix.app.utils.safePopBackStack
import com.torrolix.app.utils.visible
import com.torrolix.app.utils.withGlide
import com.torrolix.app.view.PopupView
import com.torrolix.app.view.PopupViewDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.orbitmvi.orbit.viewmodel.observe
import timber.log.Timber

@AndroidEntryPoint
class CelebProcessingScreen : Hilt_CelebProcessingScreen(R.layout.celeb_processing_screen) {

    companion object {
        /**
         * Duration in milliseconds of the screenshot fade-out that runs while the Lottie animation
         * starts.
         */
        const val LOTTIE_SYNC_DURATION = 300L
        /**
         * Pause in milliseconds between the end of the final Lottie segment and navigation to the
         * edit screen.
         */
        const val FINISH_DELAY = 500L
        /**
         * FIRST_PART and SECOND_PART are progress fractions from 0 to 1 that split the animation.
         * START plays 0 to 0.72 and then loops 0.34 to 0.72, and FINISH plays 0.72 to 1 once.
         */
        const val FIRST_PART = 0.34F
        const val SECOND_PART = 0.72F
    }

    @Inject
    lateinit var billingManager: BillingManager

    private val binding by FragmentViewBindingDelegate(CelebProcessingScreenBinding::class.java, this)

    private val viewModel: CelebProcessingViewModel by viewModels()

    private val args: CelebProcessingScreenArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The screen opens on the captured screenshot with the animation hidden, so nothing moves
        // until the view model reports START.
        binding.imageScreenShot.setImageBitmap(viewModel.getScreenShot())
        binding.imageScreenShot.visible()
        binding.lottieView.gone()

        binding.lottieView.imageAssetsFolder = "images_processing/"
        binding.lottieView.setAnimation(R.raw.processing_generate_375_812)
        binding.imageScreenShot.invalidate()
        // Hands the navigation argument to the view model, which then emits the processing steps
        // that render reacts to.
        viewModel.onViewCreatedWith(args.celebItem)

        // The callback consumes every back press while the view lives. It is tied to
        // viewLifecycleOwner, so it is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            Timber.d("Back press blocked!")
        }
    }

    private fun onProcessingFinished(state: CelebProcessingState) {
        AnalyticsTracker.instance.trackAppEvent("celeb_process_photo_finished")
        // Both URIs are stored as strings, and the photo is tagged with the CELEB source.
        val photo = GalleryItem(uriBefore = state.uriBefore.toString(), uriAfter = state.uriAfter.toString(), imageSource = GalleryImageSource.CELEB)

        with(binding) {
            imageScreenShot.visible()
            lottieView.visible()
            lottieView.withGlide(state.uriBefore)
            val action = CelebProcessingScreenDirections.toEditScreen(photo)
            // The pair map imageScreenShot and lottieView to the transition names "imageBefore"
            // and "imageAfter" that the edit screen uses for its shared-element animation.
            safeNavigate(action, FragmentNavigatorExtras(binding.imageScreenShot to "imageBefore", binding.lottieView to "imageAfter"))
        }
    }

    private fun render(state: CelebProcessingState) {
        when (state.processingStep) {
            ProcessingStep.PREPARE -> {
                Timber.d("Processing PREPARE")
            }
            ProcessingStep.START -> {
                // здесь трекаем начало генерации фото.
                AnalyticsTracker.instance.trackAppEvent("celeb_process_photo_started")

                Timber.d("Processing START")
                // Fades the screenshot to transparent over 300 ms, revealing the Lottie view
                // underneath.
                binding.imageScreenShot.animate()
                    .alpha(0.0F)
                    .setDuration(LOTTIE_SYNC_DURATION)
                binding.lottieView.apply {
                    // The first pass runs from 0 to 0.72. The callback then narrows the range to
                    // 0.34 to 0.72, so with REVERSE and INFINITE the loop swings 0.72, 0.34, 0.72
                    // and so on until FINISH changes it.
                    setMinAndMaxProgress(0.0F, SECOND_PART)
                    repeatMode = LottieDrawable.REVERSE
                    repeatCount = LottieDrawable.INFINITE
                    onLottieListener(null, {
                        // keep looping between FIRST_PART and SECOND_PART
                        this.setMinAndMaxProgress(FIRST_PART, SECOND_PART)
                    })
                    playAnimation()
                    visible()
                }
                // Starts the random caption animations that run alongside the main loop.
                startPlayingText()
            }
            ProcessingStep.LOADING -> {
                Timber.d("Processing LOADING")
                // Shows the result image in the screenshot view and restores full opacity, undoing
                // the fade from START.
                binding.imageScreenShot.withGlide(state.uriAfter)
                binding.imageScreenShot.alpha = 1.0F
            }
            ProcessingStep.FINISH -> {
                Timber.d("Processing FINISH")
                binding.apply {
                    // Replaces the listener set in START. The first callback switches to the last
                    // segment, 0.72 to 1, played once with no repeat, which ends the infinite
                    // loop. The other callback then waits FINISH_DELAY before navigating.
                    lottieView.onLottieListener(
                        null,
                        {
                            // play the last part once
                            lottieView.apply {
                                setMinAndMaxProgress(SECOND_PART, 1.0f)
                                repeatMode = LottieDrawable.RESTART
                                repeatCount = 0
                            }
                        },
                        null,
                        {
                            // proceed to the edit screen after a short delay
                            lottieView.safeDelay(FINISH_DELAY) {
                                onProcessingFinished(state)
                            }
                        }
                    )
                    // Stops the caption animation through its own listener so captions do not keep
                    // cycling during the final segment.
                    lottieText.onLottieListener(
                        null,
                        {
                            lottieText.cancelAnimation()
                        }
                    )
                }
            }
        }
    }

    private fun shareImage(packageId: String = "", uri: Uri) {
        val sharedIntent = requireContext().prepareFileShareIntent(
            uriList = arrayListOf(uri),
            type = "jpg",
            text = getString(R.string.share_your_perfect_body),
            packageId = packageId
        )
        // When no activity can handle the intent, a popup is shown instead of the chooser.
        if (sharedIntent.resolveActivity(requireContext().packageManager) == null) {
            showNoAppPopup()
        } else {
            startActivity(
                Intent.createChooser(sharedIntent, getString(R.string.general_share))
            )
        }
    }

    private fun showNoAppPopup() {
        PopupViewDialog.newInstance(
            context = requireContext(),
            data = PopupView.Data(
                imageRes = R.drawable.ic_alert_124,
                title = getString(R.string.we_have_not_found_the_app),
                subTitle = getString(R.string.the_app_is_not_installed)
            )
        ).show()
    }

    /**
     * Uses the activity as context and leaves the screen immediately after showing the popup.
     */
    private fun showProcessError() {
        PopupViewDialog.newInstance(
            context = requireActivity(),
            data = PopupView.Data(
                imageRes = R.drawable.ic_alert_red_64,
                title = "Sorry something went wrong",
                subTitle = "We are already working on this problem"
            )
        ).show()
        safePopBackStack()
    }

    /**
     * Routes one-off effects from the view model. A saved image closes the screen, and any effect
     * not listed here is only logged.
     */
    private fun sideEffects(sideEffect: ProcessingSideEffect) {
        Timber.d("sideEffects: $sideEffect")
        when (sideEffect) {
            is ProcessingSideEffect.ShareImage -> shareImage(sideEffect.packageId, sideEffect.uri)
            ProcessingSideEffect.ImageSaved -> safePopBackStack()
            ProcessingSideEffect.ImageSaveLoading -> {
                Timber.d("Loading")
            }
            ProcessingSideEffect.ShowProcessError -> showProcessError()
            else -> Timber.d("sideEffect skipped")
        }
    }

    /**
     * Looks up the raw resources text_1 through text_14 by name. A missing name gives
     * getIdentifier a result of 0.
     */
    private fun startPlayingText() {
        val drawablesList = mutableListOf<Int>()
        for (i in 1..14) {
            drawablesList.add(
                resources.getIdentifier(
                    "text_$i",
                    "raw",
                    requireContext().packageName
                )
            )
        }
        binding.lottieText.apply {
            cancelAnimation()
            // Loads a random caption now but only shows it after one second. Each time a caption
            // ends, another random one is loaded and played.
            setAnimation(drawablesList.random())
            safeDelay(1000) {
                visible()
                playOnAnimationEnd {
                    pauseAnimation()
                    setAnimation(drawablesList.random())
                    playAnimation()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Subscribes in onCreate, so state and effects are delivered according to the fragment's
        // lifecycle rather than the view's.
        viewModel.observe(this, state = this::render, sideEffect = this::sideEffects)
    }
}
