/*
 * Lets the user choose an AI avatar filter for a gallery image: the view model holds the state,
 * and the fragment draws it. The Orbit observer set up in onCreate sends state to render, which
 * shows or hides the loading animations. It sends side effects to sideEffects, which refreshes the
 * list or the preview, opens sharing, or shows an error popup. Apply returns the chosen filter id
 * to the previous screen as a fragment result and then pops back. Save asks the view model to
 * store the file, and the FileResultSaved effect that follows opens the share screen.
 */
package com.torrolix.app.feature.editScreen.ai_avatars

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.airbnb.lottie.LottieDrawable
import com.torrolix.app.R
import com.torrolix.app.common.roundCorners
import com.torrolix.app.common.viewBinding.FragmentViewBindingDelegate
import com.torrolix.app.databinding.AiAvatarsScreenBinding
import com.torrolix.app.feature.analytics.AnalyticsTracker
import com.torrolix.app.feature.editScreen.CropData
import com.torrolix.app.utils.onLottieListener
import com.torrolix.app.utils.playOnAnimationEnd
import com.torrolix.app.utils.safeClick
import com.torrolix.app.utils.safeNavigate
import com.torrolix.app.utils.safePopBackStack
import com.torrolix.app.utils.visible
import com.torrolix.app.view.PopupView
import com.torrolix.app.view.PopupViewDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlin.LazyThreadSafetyMode
import org.orbitmvi.orbit.viewmodel.observe
import timber.log.Timber

@AndroidEntryPoint
class AiAvatarsScreen : Hilt_AiAvatarsScreen(R.layout.ai_avatars_screen) {

    private val binding by FragmentViewBindingDelegate(AiAvatarsScreenBinding::class.java, this)
    private val args: AiAvatarsScreenArgs by navArgs()
    private val viewModel: AiAvatarsViewModel by viewModels()
    /**
     * The adapter is built on first access, with no locking. When a paid item is tapped by a user
     * without a subscription, the paywall opens and the selection stays as it was. Any other tap
     * is logged and becomes the current avatar.
     */
    private val avatarsAdapter by lazy(LazyThreadSafetyMode.NONE) {
        AiAvatarsAdapter(
            viewModel.isSubscribed(),
            0,
            {
                if (!viewModel.isSubscribed() && it.isPaid) {
                    safeNavigate(AiAvatarsScreenDirections.toPaywallScreen())
                } else {
                    AnalyticsTracker.instance.trackAppEvent(
                        "filter_tap", mapOf(
                            "id" to it.id,
                            "name" to it.name,
                            "is_paid" to it.isPaid.toString(),
                            "source" to "editor"
                        )
                    )
                    viewModel.changeCurrentAvatar(it)
                }
            }
        )
    }

    private val lottieTexts by lazy(LazyThreadSafetyMode.NONE) {
        // Looks up the raw resources by name at runtime, so index 0 maps to text_1 and index 13
        // maps to text_14.
        IntArray(14) {
            resources.getIdentifier(
                "text_${it + 1}",
                "raw",
                requireContext().packageName
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AnalyticsTracker.instance.trackAppEvent("show_tattoo_screen")
        viewModel.observe(this, state = ::render, sideEffect = ::sideEffects)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs before initViews, which reads state.galleryItem when it sets up the preview image.
        viewModel.onViewCreated(args.galleryItem)
        initViews()
    }

    private fun initViews() {
        with(binding) {
            cancelBtn.safeClick(throttleTime = 1000) {
                safePopBackStack()
            }
            applyBtn.safeClick(throttleTime = 1000) {
                Timber.d("save filter id: ${viewModel.state.selectedAiAvatar.filterId}")
                // The calling screen receives the filter id under "selected_filter_key" for the
                // request "request_key_ai_avatar", and it must listen with these same keys.
                setFragmentResult(
                    "request_key_ai_avatar",
                    bundleOf("selected_filter_key" to viewModel.state.selectedAiAvatar.filterId)
                )
                safePopBackStack()
            }
            saveBtn.safeClick(throttleTime = 1000) {
                viewModel.onSaveClicked()
            }
            image.roundCorners(12f)
            image.setPresentation(
                1, viewModel.getImageUri(), args.pumpLevel,
                !viewModel.isSubscribed(), false, null,
                viewModel.state.galleryItem.genderType, true,
                args.background, 0, 0
            )
            recycler.adapter = avatarsAdapter
        }
    }

    private fun navigateToShareScreen(uri: Uri) {
        // Passes a default CropData, the saved file's URI as a string and the currently selected
        // filter id.
        safeNavigate(
            AiAvatarsScreenDirections.toBeforeAfterShareScreen(
                viewModel.state.galleryItem,
                args.background,
                CropData(),
                1,
                args.pumpLevel,
                uri.toString(),
                viewModel.state.selectedAiAvatar.filterId
            )
        )
    }

    private fun render(state: AiAvatarsState) {
        with(binding) {
            if (state.isLoading) {
                progressView.visible()
                // The first pass plays the animation from 0 to 0.715. Each repeat then narrows the
                // range to 0.34–0.715, and because the repeat mode is REVERSE, the animation
                // bounces between those two points without replaying its opening part.
                progressView.setMinAndMaxProgress(0f, 0.715f)
                progressView.repeatMode = LottieDrawable.REVERSE
                progressView.repeatCount = LottieDrawable.INFINITE
                progressView.onLottieListener(onRepeat = {
                    progressView.setMinAndMaxProgress(0.34f, 0.715f)
                })
                progressView.playAnimation()
                startPlayingText()
            } else {
                lottieText.visibility = View.GONE
                progressView.visibility = View.GONE
            }
        }
    }

    /**
     * Shows a generic alert popup with a title and a message when the file could not be handled.
     */
    private fun showPopupFileError() {
        val context = requireContext()
        PopupViewDialog.newInstance(
            context, PopupView.Data(
                R.drawable.ic_alert_124,
                getString(R.string.something_is_wrong),
                getString(R.string.something_is_wrong_with_the_files)
            )
        ).show()
    }

    private fun sideEffects(sideEffect: AiAvatarsSideEffect) {
        when (sideEffect) {
            is AiAvatarsSideEffect.AiAvatarChanged -> {
                // Reloads the preview with the image URI that the view model now gives for the
                // newly chosen avatar.
                binding.image.updateImages(viewModel.getImageUri(), args.pumpLevel)
            }

            is AiAvatarsSideEffect.AiAvatarsListUpdate -> {
                Timber.d("AiAvatarsListUpdate")

                val items = sideEffect.items
                // If the selected avatar is not in the new list, indexOf returns -1, and the index
                // falls back to 0 so that the first item is highlighted.
                var index = items.indexOf(sideEffect.selectedAiAvatar)
                if (index < 0) {
                    index = 0
                }
                // The subscription flag is updated before the items are set, so the new list uses
                // the current paid state.
                avatarsAdapter.isSubscribed = viewModel.isSubscribed()
                avatarsAdapter.setItems(items)
                avatarsAdapter.selectedPosition = index
            }

            is AiAvatarsSideEffect.Error -> {
                // Errors are not shown on this screen
            }

            is AiAvatarsSideEffect.FileResultSaved -> {
                AnalyticsTracker.instance.trackAppEvent("save")
                navigateToShareScreen(sideEffect.uri)
            }

            AiAvatarsSideEffect.ShowFileError -> {
                showPopupFileError()
            }
        }
    }

    /**
     * Starts a random one of the 14 text animations. The callback passed to playOnAnimationEnd
     * then loads another random pick each time, and that pick can be the same one, so the texts
     * keep cycling while loading is shown.
     */
    private fun startPlayingText() {
        with(binding.lottieText) {
            cancelAnimation()
            setAnimation(lottieTexts.random())
            speed = 1F
            visible()
            playOnAnimationEnd {
                pauseAnimation()
                setAnimation(lottieTexts.random())
                playAnimation()
            }
        }
    }
}
