/*
 * Shows an edited gallery photo as a before/after presentation in a bottom sheet and lets the user
 * share it to a social app, start a new camera capture or open the paywall. Navigation arguments
 * supply the crop data, mode, shared uri and gallery item. The view model's state toggles the
 * progress view and the two action cards. Its side effects open sharing or an error popup. The
 * observer is attached before the view model is started, and the saved toast runs once the first
 * layout is ready.
 */
package com.torrolix.app.feature.editScreen.share

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.core.view.OneShotPreDrawListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torrolix.app.R
import com.torrolix.app.common.DataPicker
import com.torrolix.app.common.DataPickerState
import com.torrolix.app.common.RoundCorners
import com.torrolix.app.common.applyFullscreenBehavior
import com.torrolix.app.common.roundCorners
import com.torrolix.app.common.viewBinding.FragmentViewBindingDelegate
import com.torrolix.app.databinding.BeforeAfterShareScreenBinding
import com.torrolix.app.feature.analytics.AnalyticsTracker
import com.torrolix.app.feature.gallery.GalleryImageSource
import com.torrolix.app.utils.navigateToGoogleStore
import com.torrolix.app.utils.prepareFileShareIntent
import com.torrolix.app.utils.safeNavigate
import com.torrolix.app.utils.visible
import com.torrolix.app.utils.applyConstraint
import com.torrolix.app.utils.safeDelay
import com.torrolix.app.view.AlertPopupView
import com.torrolix.app.view.AlertPopupViewDialog
import com.torrolix.app.view.PopupView
import com.torrolix.app.view.PopupViewDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import org.orbitmvi.orbit.viewmodel.observe

@AndroidEntryPoint
class BeforeAfterShareScreen : Hilt_BeforeAfterShareScreen(R.layout.before_after_share_screen) {
    private val binding by FragmentViewBindingDelegate(BeforeAfterShareScreenBinding::class.java, this)
    private val viewModel: ShareViewModel by viewModels()
    private val args: BeforeAfterShareScreenArgs by navArgs()

    /**
     * Built only on the first tap of the change-body button; LazyThreadSafetyMode.NONE skips
     * locking, so it must be read on the main thread only.
     */
    private val dataPicker by lazy(LazyThreadSafetyMode.NONE) {
        DataPicker(this)
    }

    /**
     * Celebrity images are never watermarked (see hasWatermark below).
     */
    private val isCeleb by lazy(LazyThreadSafetyMode.NONE) {
        args.galleryItem.imageSource == GalleryImageSource.CELEB
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        AnalyticsTracker.instance.trackAppEvent(event = "show_share_screen")
        // Observation starts here, before onViewCreatedWith at the end of this method, so the
        // state and side effects that call causes reach render and sideEffects.
        viewModel.observe(this, state = ::render, sideEffect = ::sideEffects)
        (dialog as? BottomSheetDialog)?.applyFullscreenBehavior(needBehavior = true)
        binding.root.apply {
            roundCorners(radius = 12f, roundCorners = RoundCorners.TOP)
            // Sets the presentation's height to the crop height and places it slightly above the
            // vertical center, with a bias of 0.45 instead of 0.5.
            applyConstraint {
                constrainHeight(
                    R.id.beforeAfterLayout,
                    args.cropData.height,
                )
                setVerticalBias(
                    R.id.beforeAfterLayout,
                    0.45f,
                )
            }
        }

        binding.socialRecycler.apply {
            // A social target tap shares the uri from the arguments directly and does not go
            // through the view model.
            adapter =
                SocialAdapter { packageId ->
                    AnalyticsTracker.instance.trackAppEvent(event = "share")
                    shareImage(packageId, Uri.parse(args.uri))
                }
        }

        binding.beforeAfterLayout.apply {
            roundCorners(radius = 12f)
            // The watermark appears only for non-celebrity images when the user is not subscribed.
            // Mode 4 passes a width and height of zero; any other mode passes the crop size, e.g.
            // a 1080×1350 crop gives width 1080 and height 1350.
            setPresentation(
                mode = args.mode,
                images = viewModel.getImageUriListByProcessingTypesWithBackup(),
                pumpLevel = args.pumpLevel,
                hasWatermark = !isCeleb && !viewModel.isSubscribed(),
                hasLabels = false,
                matrix = args.cropData.previewMatrix,
                gender = args.galleryItem.genderType,
                isViewOnlyMode = true,
                backgroundItem = args.background,
                height = if (args.mode != 4) args.cropData.height else 0,
                width = if (args.mode != 4) args.cropData.width else 0,
            )
        }

        binding.changeBodyBtn.apply {
            roundCorners(radius = 12f)
            // Ignore repeated taps within one second
            var clickTime = 0L
            setOnClickListener {
                if (SystemClock.uptimeMillis() <= clickTime + 1000) return@setOnClickListener
                clickTime = SystemClock.uptimeMillis()
                navigateToCameraScreen()
            }
        }

        binding.removeBlurBtn.apply {
            roundCorners(radius = 12f)
            // Ignore repeated taps within one second
            var clickTime = 0L
            setOnClickListener {
                if (SystemClock.uptimeMillis() <= clickTime + 1000) return@setOnClickListener
                clickTime = SystemClock.uptimeMillis()
                navigateToPaywallScreen()
            }
        }

        binding.textPopupSaved.apply {
            roundCorners(radius = 40f)
        }

        // Starts the view model with the gallery item; the resulting state and effects arrive
        // through the observer registered above.
        viewModel.onViewCreatedWith(args.galleryItem)

        // Waits until the view tree has been measured before animating, and runs only once.
        OneShotPreDrawListener.add(binding.root) {
            showCustomToast()
        }
    }

    /**
     * Runs for every emitted state; only visibility is derived from it, and the presentation is
     * set up once in onViewCreated.
     */
    private fun render(state: ShareState) {
        with(binding) {
            progressView.visible(state.isLoading)
            changeBodyBtn.visible(state.isBodyCardVisible)
            removeBlurBtn.visible(state.isBlurCardVisible)
        }
    }

    internal fun sideEffects(sideEffect: ShareSideEffects) {
        when (sideEffect) {
            ShareSideEffects.ShowFileError -> showPopupFileError()
            is ShareSideEffects.ShareImage -> shareImage(sideEffect.packageId, sideEffect.uri)
            is ShareSideEffects.RemoveBlur -> TODO()
        }
    }

    /**
     * Builds a share intent for the single jpg uri aimed at packageId. If no installed activity
     * can handle it, a popup offers the store page for that package; otherwise a chooser is
     * opened.
     */
    private fun shareImage(
        packageId: String = "",
        uri: Uri,
    ) {
        val shareIntent =
            requireContext().prepareFileShareIntent(
                arrayListOf(uri),
                "jpg",
                getString(R.string.share_your_perfect_body),
                packageId,
            )

        if (shareIntent.resolveActivity(requireContext().packageManager) == null) {
            showNoAppPopup(packageId)
        } else {
            AnalyticsTracker.instance.trackAppEvent(event = "share")
            startActivity(
                Intent.createChooser(
                    shareIntent,
                    getString(R.string.general_share),
                ),
            )
        }
    }

    /**
     * The label starts invisible and collapsed vertically, then grows in over POPUP_ANIM. After
     * POPUP_DURATION it shrinks out over 150 ms. The method returns whatever safeDelay returns,
     * and onViewCreated ignores it.
     */
    fun showCustomToast(): Job? =
        with(binding) {
            textPopupSaved.visible()
            textPopupSaved.alpha = 0f
            textPopupSaved.scaleY = 0f

            textPopupSaved
                .animate()
                .alpha(1f)
                .scaleY(1f)
                .setDuration(POPUP_ANIM)

            textPopupSaved.safeDelay(POPUP_DURATION) {
                textPopupSaved.animate().alpha(0f).scaleY(0f).setDuration(150)
            }
        }

    private fun showNoAppPopup(packageId: String) {
        // The popup's action opens the store page for the package that could not be resolved.
        AlertPopupViewDialog
            .newInstance(
                requireContext(),
                data =
                    AlertPopupView.Data(
                        imageRes = R.drawable.alert_app_not_installed,
                        title = getString(R.string.we_have_not_found_the_app),
                        subTitle = getString(R.string.the_app_is_not_installed),
                        actionText = getString(R.string.go_to_google_play),
                        action = {
                            requireContext().navigateToGoogleStore(packageId)
                        },
                    ),
            ).show()
    }

    /**
     * Shown when the view model emits ShowFileError.
     */
    private fun showPopupFileError() {
        PopupViewDialog
            .newInstance(
                requireContext(),
                PopupView.Data(
                    imageRes = R.drawable.ic_alert_124,
                    title = getString(R.string.something_is_wrong),
                    subTitle = getString(R.string.something_is_wrong_with_the_files),
                ),
            ).show()
    }

    /**
     * Navigation to the camera screen happens only when the picker result is not CANCELED.
     */
    fun navigateToCameraScreen() {
        dataPicker.askCamera { result ->
            if (result.dataPickerState == DataPickerState.CANCELED) return@askCamera
            val action =
                BeforeAfterShareScreenDirections.toCameraScreen()
            safeNavigate(action)
        }
    }

    fun navigateToPaywallScreen() {
        // Goes through safeNavigate, the same as navigateToCameraScreen.
        val action = BeforeAfterShareScreenDirections.toPaywallScreen()
        safeNavigate(action)
    }

    companion object {
        /**
         * Both values are in milliseconds: POPUP_ANIM is the grow-in duration and POPUP_DURATION
         * is the delay before the toast hides.
         */
        const val POPUP_ANIM = 300L
        const val POPUP_DURATION = 3500L
    }
}
