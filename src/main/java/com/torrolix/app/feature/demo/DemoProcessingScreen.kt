/*
 * Shows a demo of photo processing for the item passed in the navigation arguments. The screen
 * starts with the static before image, the top bar and a bottom button. onButtonClicked hides them
 * and asks the view model to start processing. Each state the view model emits goes to render,
 * which acts on processingStep. START loops the Lottie photo animation and random text animations,
 * LOADING puts in the after bitmap, and FINISH plays the final segment and then calls
 * onProcessingFinished, which shows the result controls. A view recreated while the state is
 * already FINISH goes straight to those controls.
 */
package com.torrolix.app.feature.demo

import android.os.Bundle
import android.transition.TransitionInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.airbnb.lottie.LottieDrawable
import com.torrolix.app.R
import com.torrolix.app.common.DataPicker
import com.torrolix.app.common.DownTouchListener
import com.torrolix.app.common.viewBinding.FragmentViewBindingDelegate
import com.torrolix.app.databinding.DemoProcessingScreenBinding
import com.torrolix.app.feature.analytics.AnalyticsTracker
import com.torrolix.app.feature.billing.BillingManager
import com.torrolix.app.feature.processingScreen.ProcessingStep
import com.torrolix.app.utils.gone
import com.torrolix.app.utils.visible
import com.torrolix.app.utils.safeDelay
import com.torrolix.app.utils.playOnAnimationEnd
import com.torrolix.app.utils.onLottieListener
import com.torrolix.app.utils.string
import com.torrolix.app.utils.drawable
import com.torrolix.app.utils.dpToPx
import com.torrolix.app.utils.safePopBackStack
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import org.orbitmvi.orbit.viewmodel.observe
import timber.log.Timber

@AndroidEntryPoint
class DemoProcessingScreen : Hilt_DemoProcessingScreen(R.layout.demo_processing_screen) {

    /**
     * Read in initTopBar during onViewCreated to decide whether the access icon is clickable.
     */
    @Inject
    lateinit var billingManager: BillingManager

    private val binding: DemoProcessingScreenBinding by FragmentViewBindingDelegate(
        DemoProcessingScreenBinding::class.java,
        this
    )
    private val viewModel: DemoProcessingViewModel by viewModels()
    /**
     * demoItem provides imageResBefore for the static image and is the item passed to
     * startProcessing.
     */
    private val args: DemoProcessingScreenArgs by navArgs()

    /**
     * Created on first access with no locking, so that first access should come from the main
     * thread.
     */
    internal val dataPicker: DataPicker by lazy(LazyThreadSafetyMode.NONE) {
        DataPicker(this)
    }

    companion object {
        /**
         * Progress fractions of the processing animation: 0 to SECOND_PART is the intro and loop,
         * FIRST_PART to SECOND_PART is the bouncing loop, and SECOND_PART to 1 is the ending.
         */
        const val FIRST_PART = 0.39f
        const val SECOND_PART = 0.61f
        /**
         * Milliseconds used for fades and delays; 500 - 150 = 350 is used for the shared element
         * transition and the first button fade-in.
         */
        const val DEF_ANIM_TIME = 500L
    }

    /**
     * Starts the fades but pops the back stack at once, so navigation does not wait for them to
     * finish.
     */
    internal fun closeWithAnim() {
        hideDemoBars()
        safePopBackStack()
    }

    /**
     * Fades the view to alpha 0 over DEF_ANIM_TIME, then marks it gone after the same delay. The
     * alpha stays 0, which is why showAlpha resets it before fading in.
     */
    private fun hideAlpha(view: View) {
        view.safeDelay(DEF_ANIM_TIME) {
            view.gone()
        }
        view.animate().alpha(0f).setDuration(DEF_ANIM_TIME)
    }

    private fun hideDemoBars() {
        hideAlpha(binding.constraintTopBar.root)
        // The access icon is hidden at once rather than faded; showTopBar shows it again only
        // after the bar has faded in.
        binding.constraintTopBar.constraintAccess.gone()

        hideAlpha(binding.buttonBottom)
    }

    private fun initTopBar() =
        binding.constraintTopBar.also { topBarBinding ->
            topBarBinding.constraintAccess.visible()
            topBarBinding.imageClose.setOnClickListener(
                DemoProcessingScreenInitTopBarLambdaInlinedSafeClickClosure26x1(Ref.LongRef(), 1000, this)
            )

            // The subscription is checked once per view creation, so a change while the screen is
            // open is not shown.
            if(billingManager.isSubscribed()) {
                topBarBinding.constraintAccess.setOnClickListener(null)
                topBarBinding.constraintAccess.isClickable = false
                topBarBinding.constraintAccess.setImageResource(R.drawable.ic_logo)
            } else {
                topBarBinding.constraintAccess.setOnClickListener(
                    DemoProcessingScreenInitTopBarLambdaInlinedSafeClickClosure26x2(Ref.LongRef(), 1000, this)
                )
                topBarBinding.constraintAccess.isClickable = true
                topBarBinding.constraintAccess.setImageResource(R.drawable.ic_pro)
            }

        }

    /**
     * Swaps the Lottie photo for the static image, hides the bars, and only then starts
     * processing. The START state hides the static image again and shows the animation.
     */
    internal fun onButtonClicked() {
        binding.lottieDemoText.cancelAnimation()
        binding.lottieDemoText.gone()
        binding.lottieDemoPhoto.setOnClickListener(null)

        binding.imageDemoPhoto.visible()
        binding.lottieDemoPhoto.gone()
        hideDemoBars()
        viewModel.startProcessing(args.demoItem)
    }

    /**
     * Restores the before image, gives the Lottie view a touch listener, and turns the bottom
     * button into the larger call-to-action before fading it and the top bar back in.
     */
    private fun onProcessingFinished() {
        binding.imageDemoPhoto.setImageResource(args.demoItem.imageResBefore)
        binding.imageDemoPhoto.visible()
        binding.lottieDemoPhoto.setOnTouchListener(
            DownTouchListener(DemoProcessingScreenOnProcessingFinishedClosure(binding.lottieDemoPhoto))
        )
        binding.buttonBottom.apply {
            updateLayoutParams<ViewGroup.LayoutParams> {
                // Fixed size in dp, converted to pixels for the layout params.
                height = 60.dpToPx
                width = 296.dpToPx
            }
            text = requireContext().string(R.string.change_your_body_with_our_app)
            showAlpha(this)
            setOnClickListener(
                DemoProcessingScreenOnProcessingFinishedLambdaInlinedSafeClickClosure19x1(
                    Ref.LongRef(),
                    1000,
                    this@DemoProcessingScreen
                )
            )
        }
        // Also sets the Lottie progress to 1, so the last frame of the processing animation stays
        // on screen.
        showTopBar()
    }

    /**
     * Runs for every emitted state; PREPARE only logs.
     */
    internal fun render(state: DemoProcessingState) {
        Timber.d("ProcessingStep ${state.processingStep}")
        when (state.processingStep) {
            ProcessingStep.PREPARE -> {
                Timber.d("Processing started")
            }
            ProcessingStep.START -> {
                binding.lottieDemoPhoto.let { lottieView ->
                    lottieView.addLottieOnCompositionLoadedListener {
                        lottieView.updateBitmap(
                            "image_2",
                            state.scaledBitmapBefore
                        )
                    }
                    // The first pass plays 0 to 0.61. With REVERSE and INFINITE, the first repeat
                    // narrows the range to 0.39–0.61, so the loop bounces 0.61 to 0.39 to 0.61 and
                    // never replays the intro.
                    lottieView.setMinAndMaxProgress(0f, SECOND_PART)
                    lottieView.repeatMode = LottieDrawable.REVERSE
                    lottieView.repeatCount = LottieDrawable.INFINITE
                    lottieView.onLottieListener(
                        onRepeat = { lottieView.setMinAndMaxProgress(FIRST_PART, SECOND_PART) }
                    )
                    lottieView.visible()
                }

                with(binding) {
                    // The gradient background and the cleared image drawable leave only the
                    // animation visible.
                    root.background = requireContext().drawable(R.drawable.purple_gradient)
                    imageDemoPhoto.gone()
                    imageDemoPhoto.setImageResource(0)
                    lottieDemoPhoto.playAnimation()
                    startPlayingText()
                }
            }
            ProcessingStep.LOADING -> {
                // Swaps the image_3 asset for the after bitmap while the loop keeps playing.
                binding.lottieDemoPhoto.let { lottieView ->
                    lottieView.addLottieOnCompositionLoadedListener {
                        lottieView.updateBitmap(
                            "image_3",
                            state.scaledBitmapAfter
                        )
                    }
                }
            }
            ProcessingStep.FINISH -> {
                binding.lottieDemoPhoto.let { lottieView ->
                    lottieView.visible()
                    // At the next repeat, the range becomes 0.61 to 1 with RESTART and a repeat
                    // count of 0, so the ending plays once. When it ends, onProcessingFinished
                    // runs DEF_ANIM_TIME later.
                    lottieView.onLottieListener(
                        onRepeat = {
                            lottieView.setMinAndMaxProgress(SECOND_PART, 1f)
                            lottieView.repeatMode = LottieDrawable.RESTART
                            lottieView.repeatCount = 0
                        },
                        onEnd = {
                            lottieView.safeDelay(DEF_ANIM_TIME) {
                                onProcessingFinished()
                            }
                        }
                    )
                }
                // The text animation is cancelled when it next repeats instead of being cut off
                // mid-play.
                binding.lottieDemoText.let { textView ->
                    textView.onLottieListener(
                        onRepeat = {
                            textView.cancelAnimation()
                        }
                    )
                }
            }
        }
    }

    /**
     * Starting from alpha 0 makes the fade run even if the view was left fully visible or at 0 by
     * hideAlpha.
     */
    private fun showAlpha(view: View, toAlpha: Float = 1f) {
        view.visible()
        view.alpha = 0f
        view.animate().alpha(toAlpha).setDuration(DEF_ANIM_TIME)
    }

    private fun showTopBar() {
        with(binding) {
            lottieDemoPhoto.progress = 1f
            // The bar fades in after 500 ms, and the access icon appears at 1000 ms, once the fade
            // has finished.
            constraintTopBar.root.safeDelay(DEF_ANIM_TIME) {
                showAlpha(constraintTopBar.root)
            }
            constraintTopBar.root.safeDelay(DEF_ANIM_TIME*2) {
                constraintTopBar.constraintAccess.visible()
            }
        }
    }

    private fun startPlayingText() {

        // Looks up raw resources text_1 to text_14 by name; getIdentifier returns 0 for any name
        // it cannot find.
        val list = mutableListOf<Int>()
        for (i in 1..14) {
            list.add(resources.getIdentifier("text_${i}", "raw", requireContext().packageName))
        }

        binding.lottieDemoText.cancelAnimation()
        // random may choose the same text twice in a row.
        binding.lottieDemoText.setAnimation(list.random())
        binding.lottieDemoText.let { textView ->
            textView.safeDelay(1000) {
                textView.visible()
                // each time the current text finishes, switch to another random one
                textView.playOnAnimationEnd {
                    textView.pauseAnimation()
                    textView.setAnimation(list.random())
                    textView.playAnimation()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AnalyticsTracker.instance.apply {
            trackAppEvent("show_demo_process_screen")
        }
        // The same 350 ms move transition is used for both the shared element enter and return.
        val transition = TransitionInflater.from(requireContext())
            .inflateTransition(android.R.transition.move).apply {
                duration = DEF_ANIM_TIME - 150
            }
        sharedElementEnterTransition = transition
        sharedElementReturnTransition = transition
        // The observer is registered with the fragment as lifecycle owner, in onCreate, so render
        // runs for every state the view model emits.
        viewModel.observe(this, state = ::render)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bound to the view lifecycle so that back presses always run closeWithAnim.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            closeWithAnim()
        }

        // Initial layout: static before image visible, Lottie hidden until processing starts.
        binding.lottieDemoPhoto.gone()
        binding.imageDemoPhoto.setImageResource(args.demoItem.imageResBefore)
        binding.imageDemoPhoto.visible()
        binding.imageDemoPhoto.setOnTouchListener(null)

        binding.lottieDemoPhoto.let { lottieView ->
            // set lottie file for processing
            lottieView.imageAssetsFolder = "images_processing/"
            lottieView.setAnimation(R.raw.processing_old_demo)
        }


        binding.buttonBottom.setOnClickListener(
            DemoProcessingScreenOnViewCreatedLambdaInlinedSafeClickClosure3x1(Ref.LongRef(), 1000, this)
        )

        // initTopBar shows the access icon and sets its clicks; showTopBar then fades the bar in
        // while the button fades in after 350 ms.
        initTopBar()
        showTopBar()
        binding.buttonBottom.safeDelay(DEF_ANIM_TIME - 150) {
            showAlpha(binding.buttonBottom)
        }
        // Reads the current state directly so that a view recreated after processing shows the
        // finished controls without waiting for a new emission.
        if (viewModel.container.stateFlow.value.processingStep == ProcessingStep.FINISH) {
            onProcessingFinished()
        }

    }

}
