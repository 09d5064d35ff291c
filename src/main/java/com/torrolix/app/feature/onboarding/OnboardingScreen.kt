/*
 * Runs a four-step onboarding screen whose step comes from OnboardingViewModel state. render()
 * resets the shared Lottie views through prepareStep, loads the step's body, bottom-frame and text
 * animations, and routes the button, swipes and back presses to the view model. When the body
 * animation ends, bodyAnimationFinished plays the bottom frame and, for steps ONE to THREE, adds
 * press-and-release handling on top of swiping. The FinishOnboarding side effect pauses the
 * animations and navigates to the paywall or home. prepareDrawables has to fill cachedDrawables
 * before the first render, because prepareStep reads indexes 0 to 3.
 */
package com.torrolix.app.feature.onboarding

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.airbnb.lottie.LottieDrawable
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.torrolix.app.R
import com.torrolix.app.common.DownTouchListener
import com.torrolix.app.common.OnSwipeTouchListener
import com.torrolix.app.common.viewBinding.FragmentViewBindingDelegate
import com.torrolix.app.databinding.OnboardingScreenBinding
import com.torrolix.app.feature.analytics.AnalyticsTracker
import com.torrolix.app.feature.billing.BillingManager
import com.torrolix.app.utils.gone
import com.torrolix.app.utils.isShowPaywallAfterOnboarding
import com.torrolix.app.utils.playOnAnimationEnd
import com.torrolix.app.utils.safeClick
import com.torrolix.app.utils.safeDelay
import com.torrolix.app.utils.safeNavigate
import com.torrolix.app.utils.visible
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.orbitmvi.orbit.viewmodel.observe
import timber.log.Timber

@AndroidEntryPoint
class OnboardingScreen : Hilt_OnboardingScreen(R.layout.onboarding_screen) {

    private val binding by FragmentViewBindingDelegate(OnboardingScreenBinding::class.java, this)

    internal val viewModel: OnboardingViewModel by viewModels()

    @Inject lateinit var billingManager: BillingManager

    /**
     * Holds one preloaded still image per step, at the index of that step's ordinal. The fragment
     * instance outlives its view, so a recreated view inserts a fresh set at indexes 0 to 3 ahead
     * of the older entries.
     */
    private val cachedDrawables = arrayListOf<Drawable>()

    /**
     * Runs from the body animation's end callback. It plays the bottom frame once, then installs
     * whatever extra interaction the step allows.
     */
    private fun bodyAnimationFinished(step: OnboardingStep) {
        // Resets the loop count because step FOUR sets it to INFINITE and the same view is reused
        // for every step.
        binding.lottieFrameBottom.repeatCount = 0
        binding.lottieFrameBottom.visible()
        binding.lottieFrameBottom.playAnimation()
        when (step) {
            OnboardingStep.ONE -> {
                initSwipeAndTouchGestures()
            }
            OnboardingStep.TWO -> {
                initSwipeAndTouchGestures()
            }
            OnboardingStep.THREE -> {
                initSwipeAndTouchGestures()
                binding.lottieText.setAnimation(R.raw.onboarding_perfect_text)
                binding.lottieText.visible()
                binding.lottieText.playAnimation()
                // Once the text has played for a while, its range is narrowed to 0.25 to 1.0, so
                // any later replay skips the first quarter.
                binding.lottieText.safeDelay(500) {
                    binding.lottieText.setMinAndMaxProgress(0.25f, 1.0f)
                }
            }
            // Step FOUR installs no touch listener, so only the swipe gesture from render() stays
            // active. The repeat count is changed after playAnimation, which makes the already
            // started bottom frame loop.
            OnboardingStep.FOUR -> {
                binding.lottieFrameBottom.repeatCount = LottieDrawable.INFINITE
            }
        }
    }

    /**
     * The three animations are paused before navigating so none keep running while the screen
     * leaves.
     */
    private fun finishOnboarding() {
        binding.lottieBody.pauseAnimation()
        binding.lottieFrameBottom.pauseAnimation()
        binding.lottieText.pauseAnimation()
        AnalyticsTracker.instance.trackAppEvent("onboarding_finished")
        // The paywall is shown only when the user has no subscription and the remote config flag
        // allows it. Every other combination goes to the home screen.
        if (!billingManager.isSubscribed() && FirebaseRemoteConfig.getInstance().isShowPaywallAfterOnboarding()) {
            val directions = OnboardingScreenDirections.toPaywallScreen(true)
            safeNavigate(directions)
        } else {
            safeNavigate(OnboardingScreenDirections.toHomeScreen())
        }
    }

    /**
     * setOnTouchListener replaces any earlier listener, so calling this removes the
     * press-and-release handling from the previous step. A left swipe advances and a right swipe
     * goes back.
     */
    private fun initOnlySwipeGesture() {
        binding.root.setOnTouchListener(object : OnSwipeTouchListener(binding.root.context) {
            override fun onSwipeLeft() {
                viewModel.onNextSwiped()
                super.onSwipeLeft()
            }

            override fun onSwipeRight() {
                viewModel.onPreviousButtonClicked()
                super.onSwipeRight()
            }
        })
    }

    /**
     * Installs the same swipe handling as initOnlySwipeGesture and also passes every raw touch to
     * a DownTouchListener.
     */
    private fun initSwipeAndTouchGestures() {
        // The body image's progress is set to 0 while isDown is true and to 1 otherwise. For
        // example, pressing shows the first frame and releasing jumps to the last one.
        val listener = DownTouchListener { isDown ->
            val value = if (isDown) {
                0f
            } else {
                1f
            }
            binding.lottieBody.progress = value

        }
        binding.root.setOnTouchListener(object : OnSwipeTouchListener(binding.root.context) {
            override fun onSwipeLeft() {
                viewModel.onNextSwiped()
                super.onSwipeLeft()
            }

            override fun onSwipeRight() {
                viewModel.onPreviousButtonClicked()
                super.onSwipeRight()
            }

            // The down/up listener sees each event first, but only the swipe detector's result is
            // returned to the view.
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                listener.onTouch(v, event)
                return super.onTouch(v, event)
            }
        })
    }



    /**
     * Each image must decode, otherwise the function returns early and adds nothing. In that case
     * the cachedDrawables[0..3] lookups in prepareStep would run past the list's end.
     */
    private fun prepareDrawables() {
        val d1 = Drawable.createFromStream(requireActivity().assets.open("images_scan/2_scan_before.webp"),null) ?: return
        val d2 = Drawable.createFromStream(requireActivity().assets.open("images_chat/3_scan_before.webp"),null) ?: return
        val d3 = Drawable.createFromStream(requireActivity().assets.open("images_perfect/4_scan_before.webp"),null) ?: return
        val d4 = Drawable.createFromStream(requireActivity().assets.open("images_tinder/Tinder_01_before.webp"),null) ?: return
        // Indexed inserts put the new set in front, so indexes 0 to 3 always hold the latest
        // images even if the list already had entries.
        cachedDrawables.add(0, d1)
        cachedDrawables.add(1, d2)
        cachedDrawables.add(2, d3)
        cachedDrawables.add(3, d4)
    }

    /**
     * Clears every animation and progress value left by the previous step, hides the text layer
     * and shows the step's still image until render() loads the animation.
     */
    private fun prepareStep(onboardingStep: OnboardingStep): OnboardingScreenBinding {
        binding.lottieBody.cancelAnimation()
        binding.lottieFrameBottom.cancelAnimation()
        binding.lottieText.cancelAnimation()
        binding.lottieText.gone()
        binding.lottieBody.progress = 0f
        binding.lottieFrameBottom.progress = 0f
        binding.lottieText.progress = 0f
        when(onboardingStep) {
            OnboardingStep.ONE -> {
                binding.lottieBody.setImageDrawable(cachedDrawables[0])
            }
            OnboardingStep.TWO -> {
                binding.lottieBody.setImageDrawable(cachedDrawables[1])
            }
            OnboardingStep.THREE -> {
                binding.lottieBody.setImageDrawable(cachedDrawables[2])
            }
            OnboardingStep.FOUR -> {
                binding.lottieBody.setImageDrawable(cachedDrawables[3])
            }
        }
        return binding
    }

    /**
     * Each branch runs the same sequence: reset the views, swipe-only gestures, asset folder and
     * animations, then the end-of-body callback, texts, button and dot position. The order matters
     * because prepareStep cancels whatever the earlier step started.
     */
    internal fun render(state: OnboardingState) = with(state) {
        Timber.d(state.toString())
        when (onboardingStep) {
            OnboardingStep.ONE -> {
                prepareStep(onboardingStep)
                initOnlySwipeGesture()
                binding.lottieText.gone()
                binding.lottieBody.imageAssetsFolder = "images_scan/"
                binding.lottieBody.setAnimation(R.raw.onboarding_scan)
                binding.lottieFrameBottom.setAnimation(R.raw.onboarding_scan_bottom)
                // Registers bodyAnimationFinished to run when the body animation ends. The
                // captured onboardingStep is the step of the state that was rendered.
                binding.lottieBody.playOnAnimationEnd {
                    bodyAnimationFinished(onboardingStep)
                }
                binding.textTitle.text = getText(R.string.just_take_a_photo)
                binding.buttonBottom.text = getString(R.string.general_got_it)
                binding.buttonBottom.safeClick { viewModel.onNextButtonClicked() }
                binding.dotsView.setPosition(onboardingStep.ordinal)
            }

            OnboardingStep.TWO -> {
                prepareStep(onboardingStep)
                initOnlySwipeGesture()
                binding.lottieText.gone()
                binding.lottieBody.imageAssetsFolder = "images_chat/"
                binding.lottieFrameBottom.progress = 0f
                binding.lottieBody.setAnimation(R.raw.onboarding_chat)
                binding.lottieFrameBottom.setAnimation(R.raw.onboarding_chat_bottom)
                binding.lottieBody.playOnAnimationEnd {
                    bodyAnimationFinished(onboardingStep)
                }
                binding.textTitle.text = getText(R.string.discover_a_new_side)
                binding.buttonBottom.text = getString(R.string.i_want_this)
                binding.buttonBottom.safeClick { viewModel.onNextButtonClicked() }
                binding.dotsView.setPosition(onboardingStep.ordinal)
            }

            OnboardingStep.THREE -> {
                prepareStep(onboardingStep)
                initOnlySwipeGesture()
                // Unlike steps ONE and TWO, the text layer is not hidden again here, but
                // prepareStep has already hidden it.
                binding.lottieBody.imageAssetsFolder = "images_perfect/"
                binding.lottieBody.setAnimation(R.raw.onboarding_perfect)
                binding.lottieFrameBottom.setAnimation(R.raw.onboarding_perfect_bottom)
                binding.lottieBody.playOnAnimationEnd {
                    bodyAnimationFinished(onboardingStep)
                }
                binding.textTitle.text = getText(R.string.make_progress_with_ai)
                binding.buttonBottom.setText(R.string.save_with_nufa)
                binding.buttonBottom.safeClick { viewModel.onNextButtonClicked() }
                binding.dotsView.setPosition(onboardingStep.ordinal)
            }
            OnboardingStep.FOUR -> {
                prepareStep(onboardingStep)
                initOnlySwipeGesture()
                binding.lottieBody.imageAssetsFolder = "images_tinder/"
                binding.lottieBody.setAnimation(R.raw.onboarding_tinder)
                binding.lottieFrameBottom.setAnimation(R.raw.onboarding_tinder_bottom)
                // Sets the bottom frame to its last frame while the body plays, then
                // bodyAnimationFinished restarts it and loops it.
                binding.lottieFrameBottom.progress = 1f
                binding.lottieBody.playOnAnimationEnd {
                    bodyAnimationFinished(onboardingStep)
                }
                // The text animation is started by a delay instead of at the end of the body
                // animation. It then gets the same narrowing to 0.25 to 1.0 as step THREE after a
                // second delay.
                binding.lottieText.safeDelay(500) {
                    binding.lottieText.setAnimation(R.raw.onboarding_tinder_text)
                    binding.lottieText.visible()
                    binding.lottieText.playAnimation()
                    binding.lottieText.safeDelay(500) {
                        binding.lottieText.setMinAndMaxProgress(0.25f, 1.0f)
                    }
                }
                binding.textTitle.text = getText(R.string.use_for_dating_apps)
                binding.buttonBottom.text = getString(R.string.lets_do_this)
                binding.buttonBottom.safeClick { viewModel.onNextButtonClicked() }
                binding.dotsView.setPosition(onboardingStep.ordinal)
            }
        }
    }

    /**
     * The when must cover every OnboardingSideEffect. Currently there is one, which finishes
     * onboarding.
     */
    internal fun sideEffects(sideEffect: OnboardingSideEffect) = when(sideEffect) {
        OnboardingSideEffect.FinishOnboarding -> finishOnboarding()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsTracker.instance.trackAppEvent("show_onboarding_screen")
        // Must come before observe, because the first state delivered to render() already indexes
        // cachedDrawables.
        prepareDrawables()

        // Connects the view model's state stream to render and its side effects to sideEffects for
        // this fragment's lifecycle.
        viewModel.observe(this, state = ::render, sideEffect = ::sideEffects)
        // A back press steps back through onboarding instead of leaving the screen. The callback
        // is tied to viewLifecycleOwner, so it is removed together with the view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            viewModel.onPreviousButtonClicked()
        }
    }
}
