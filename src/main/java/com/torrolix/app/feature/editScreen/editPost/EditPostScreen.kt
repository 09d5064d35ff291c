/*
 * Shows an edited photo next to its original and lets the user save, share or open the paywall.
 * The original image appears as the background at once. One second later the views are wired up
 * and the view model is given the gallery item from the navigation arguments. An Orbit
 * subscription made in onCreate drives everything after that. Each state sets the before and after
 * bitmaps and whether the blur button shows. Each side effect opens an error popup, shows the
 * saved toast (optionally followed by sharing), or shares to a given package.
 */
package com.torrolix.app.feature.editScreen.editPost

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.transition.TransitionInflater
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.torrolix.app.R
import com.torrolix.app.common.DownTouchListener
import com.torrolix.app.common.roundCorners
import com.torrolix.app.common.viewBinding.FragmentViewBindingDelegate
import com.torrolix.app.databinding.EditPostScreenBinding
import com.torrolix.app.feature.analytics.AnalyticsTracker
import com.torrolix.app.feature.editScreen.EditScreenArgs
import com.torrolix.app.feature.editScreen.EditScreenDirections
import com.torrolix.app.utils.addSecureFlag
import com.torrolix.app.utils.gone
import com.torrolix.app.utils.navigateToGoogleStore
import com.torrolix.app.utils.prepareFileShareIntent
import com.torrolix.app.utils.safeDelay
import com.torrolix.app.utils.safeNavigate
import com.torrolix.app.utils.safePopBackStack
import com.torrolix.app.utils.visible
import com.torrolix.app.view.AlertPopupView
import com.torrolix.app.view.AlertPopupViewDialog
import com.torrolix.app.view.PopupView
import com.torrolix.app.view.PopupViewDialog
import dagger.hilt.android.AndroidEntryPoint
import org.orbitmvi.orbit.viewmodel.observe

@AndroidEntryPoint
class EditPostScreen : Hilt_EditPostScreen(R.layout.edit_post_screen){

    private val binding by FragmentViewBindingDelegate(EditPostScreenBinding::class.java, this)

    private val viewModel: EditPostViewModel by viewModels()

    private val args: EditScreenArgs by navArgs()

    private fun initViews() {
        // The blur layer needs the activity window, so this step is skipped when the fragment has
        // no activity.
        activity?.window?.let { binding.blurBackground.init(it) }

        binding.imageViewBackground.apply {
            // The background fades out over 400 ms, while render fades the after image in over 500
            // ms, so the two cross-fade.
            animate().alpha(0f).setDuration(400)
        }

        binding.textPopupSaved.apply {
            roundCorners(40f)
        }

        binding.imageAfter.apply {
            // The after image's touch listener is given a reference to the before image's visible
            // function, so touching the after image controls when the original is shown over it.
            setOnTouchListener(DownTouchListener(binding.imageBefore::visible))
        }

        binding.topBar.apply {
            root.visible()
            tabs.gone()
            buttonSaveShare.apply {
                visible()
                // Saving and sharing is left entirely to the view model, which answers with
                // ImageSaved or ShareImage side effects.
                setOnClickListener(throttledOnClickListener { viewModel.onSaveAndShare() })
            }
            imageClose.apply {
                setImageResource(R.drawable.ic_back_30_round_white)
                setOnClickListener(throttledOnClickListener { safePopBackStack() })
            }
        }

        binding.removeBlurBtn.apply {
            roundCorners(12f)

            setOnClickListener(throttledOnClickListener { navigateToPaywallScreen() })
        }
    }

    // Ignores clicks that arrive within one second of the last accepted click.
    private inline fun throttledOnClickListener(crossinline action: () -> Unit): View.OnClickListener {
        // Each call makes its own clickTime, so every button throttles on its own. Clicks at 5000
        // and 6001 ms uptime both run, but clicks at 5800 and 6000 are ignored because the check
        // uses <=.
        var clickTime = 0L
        return View.OnClickListener {
            if (SystemClock.uptimeMillis() <= clickTime + 1000) return@OnClickListener
            clickTime = SystemClock.uptimeMillis()
            action()
        }
    }

    private fun navigateToPaywallScreen() {
        safeNavigate(EditScreenDirections.toPaywallScreen())
    }

    /**
     * Runs for every emitted state. A null bitmap leaves whatever image is already shown, so a
     * state only overwrites the images it carries.
     */
    private fun render(state: EditPostState) = with(state) {
        bitmapAfter?.let {
            binding.imageAfter.apply {
                setImageBitmap(it)
                animate().alpha(1f).setDuration(500)
                visible()
            }
        }
        bitmapBefore?.let { binding.imageBefore.setImageBitmap(it) }
        // Uses the visible(Boolean) overload, so the paywall button follows isBlurCardVisible in
        // both directions.
        binding.removeBlurBtn.visible(isBlurCardVisible)

    }

    /**
     * When called from the saved toast, packageId keeps its default. That same value reaches the
     * chooser intent and, on failure, the store link in the no-app popup.
     */
    private fun shareImage(packageId: String = "", uri: Uri) {
        val intent = requireContext().prepareFileShareIntent(
            arrayListOf(uri),
            "jpg",
            getString(R.string.share_your_perfect_body),
            packageId
        )
        // If no installed activity can take the intent, no chooser is started and the
        // not-installed popup is shown instead.
        if (intent.resolveActivity(requireContext().packageManager) != null) {
            startActivity(Intent.createChooser(intent, getString(R.string.general_share)))
        } else {
            showNoAppPopup(packageId)
        }
    }


    private fun showCustomToast(twinUri: Uri, withShare: Boolean) {
        binding.textPopupSaved.apply {
            visible()
            alpha = 0f
            scaleY = 0f
            animate().alpha(1f).scaleY(1f).setDuration(POPUP_ANIM)
            // The toast grows in over 300 ms and starts shrinking 3500 ms after it was shown, over
            // 150 ms.
            safeDelay(POPUP_DURATION) {
                binding.textPopupSaved.animate().alpha(0f).scaleY(0f).setDuration(POPUP_ANIM / 2)
            }
        }
        // Sharing starts right away, not after the toast finishes, so the chooser can open while
        // the toast is still showing.
        if (withShare) {
            shareImage(uri = twinUri)
        }
    }

    private fun showNoAppPopup(packageId: String) {
        AlertPopupViewDialog.newInstance(
            requireContext(), AlertPopupView.Data(
                imageRes = R.drawable.alert_app_not_installed,
                title = getString(R.string.we_have_not_found_the_app),
                subTitle = getString(R.string.the_app_is_not_installed),
                actionText = getString(R.string.go_to_google_play),
                action = { requireContext().navigateToGoogleStore(packageId) }
            )
        ).show()
    }

    private fun showPopupFileError() {
        PopupViewDialog.newInstance(
            requireContext(), PopupView.Data(
                imageRes = R.drawable.ic_alert_124,
                title = getString(R.string.something_is_wrong),
                subTitle = getString(R.string.something_is_wrong_with_the_files)
            )
        ).show()
    }

    /**
     * The when covers ShowFileError, ImageSaved and ShareImage, so a new side effect type means
     * adding a branch here.
     */
    private fun sideEffects(sideEffect: EditPostSideEffects) {
        when (sideEffect) {
            EditPostSideEffects.ShowFileError -> showPopupFileError()
            is EditPostSideEffects.ImageSaved ->  showCustomToast(sideEffect.uri, sideEffect.withShare)
            is EditPostSideEffects.ShareImage ->  shareImage(sideEffect.packageId, sideEffect.uri)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AnalyticsTracker.instance.trackAppEvent("show_edit_post_screen")
        requireActivity().addSecureFlag()
        // One 500 ms move transition is shared by the enter and return shared-element animations.
        val transition =
            TransitionInflater.from(requireContext()).inflateTransition(android.R.transition.move)
                .apply {
                    duration = 500
                }
        sharedElementEnterTransition = transition
        sharedElementReturnTransition = transition
        // The subscription is made in onCreate with the fragment as owner, before the view exists.
        // render and sideEffects use binding, which needs a view.
        viewModel.observe(this, state = ::render, sideEffect = ::sideEffects)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the original image loads straight away. The rest of the screen waits for the
        // delayed block below.
        binding.imageViewBackground.setImageURI(Uri.parse(args.galleryItem.uriBefore))
        // The 1000 ms delay is longer than the 500 ms shared-element transition. The view model
        // receives the gallery item only after the views are wired.
        binding.imageViewBackground.safeDelay(1000) {
            initViews()
            viewModel.onViewCreatedWith(args.galleryItem)
        }
    }

    companion object {
        /**
         * Both values are milliseconds. POPUP_DURATION is the delay before the toast hides, and
         * POPUP_ANIM is its grow time; half of it is used for the shrink.
         */
        const val POPUP_DURATION = 3500L
        const val POPUP_ANIM = 300L
    }
}
