/*
 * Shows a preview of a selected celeb item and starts generation from it. When the view is
 * created, the shared background image loads and then fades out. After a delay, the view model
 * receives the item and emits state to render, which animates in the photo and wires the close,
 * source-link and generate controls. Tapping generate captures a screenshot of the window. On
 * success the screenshot is saved and a remote-config flag picks which processing screen to open;
 * on failure a popup leads back.
 */
package com.torrolix.app.feature.celebs.preview

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.transition.TransitionInflater
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.torrolix.app.R
import com.torrolix.app.common.viewBinding.FragmentViewBindingDelegate
import com.torrolix.app.databinding.CelebPreviewScreenBinding
import com.torrolix.app.feature.analytics.AnalyticsTracker
import com.torrolix.app.feature.camera.CameraData
import com.torrolix.app.utils.gone
import com.torrolix.app.utils.isCelebsRestricted
import com.torrolix.app.utils.safeNavigate
import com.torrolix.app.utils.safePopBackStack
import com.torrolix.app.utils.takeScreenShot
import com.torrolix.app.utils.waitingSharedElements
import com.torrolix.app.utils.safeDelay
import com.torrolix.app.utils.withGlide
import com.torrolix.app.view.PopupView
import com.torrolix.app.view.PopupViewDialog
import dagger.hilt.android.AndroidEntryPoint
import java.net.URI
import java.net.URISyntaxException
import java.util.concurrent.atomic.AtomicReference
import org.orbitmvi.orbit.viewmodel.observe
import timber.log.Timber

@AndroidEntryPoint
class CelebPreviewScreen : Hilt_CelebPreviewScreen(R.layout.celeb_preview_screen) {

    private val binding: CelebPreviewScreenBinding by FragmentViewBindingDelegate(CelebPreviewScreenBinding::class.java, this)
    /**
     * Navigation arguments; celebItem supplies the image URI, the post URL and the payload for the
     * restricted route.
     */
    private val args: CelebPreviewScreenArgs by navArgs()
    private val viewModel: CelebPreviewViewModel by viewModels()

    private fun initViews() = binding.apply {
        activity?.window?.let { blurBackgroundView.init(it) }
        imageViewBackground
            .animate()
            .alpha(0f)
            .setDuration(FADE_ANIM_DURATION)
    }

    internal fun navigateToExternalWeb(sourceUrl: String) {
        val intentBrowser = Intent(Intent.ACTION_VIEW, Uri.parse(sourceUrl))
        startActivity(intentBrowser)
    }

    /**
     * The button is disabled first so repeated taps cannot start overlapping captures. Only the
     * error callback turns it back on.
     */
    internal fun onGenerateClicked() {
        binding.buttonBottom.isEnabled = false
        activity?.window?.let { window ->
            window.takeScreenShot(::onTakeScreenShotComplete, ::onTakeScreenShotError)
        }
    }

    /**
     * The screenshot goes to the view model before navigating. When the remote-config flag is set,
     * the whole celeb item is passed to the celeb processing screen. Otherwise only its uriBefore
     * is wrapped in CameraData for the generic processing screen.
     */
    internal fun onTakeScreenShotComplete(screenShot: Bitmap) {
        viewModel.saveScreenShot(screenShot)

        val isCelebsRestricted = FirebaseRemoteConfig.getInstance().isCelebsRestricted()
        if (isCelebsRestricted) {
            args.celebItem.run {
                safeNavigate(CelebPreviewScreenDirections.toCelebProcessingScreen(this))
            }

        } else {
            args.celebItem.run {
                val cameraData = CameraData(false, uriBefore)
                CelebPreviewScreenDirections.toProcessingScreen(cameraData)
            }.also { safeNavigate(it) }
        }
    }

    /**
     * Re-enables the generate button that onGenerateClicked disabled, then shows an alert whose
     * dismissal pops this screen off the back stack.
     */
    internal fun onTakeScreenShotError(throwable: Throwable) {
        Timber.e(throwable)

        binding.buttonBottom.isEnabled = true
        PopupViewDialog
            .newInstance(
                context = requireContext(),
                data = PopupView.Data(
                    R.drawable.ic_alert_124,
                    getString(R.string.processing_doesnt_work),
                    getString(R.string.sorry_something_is_wrong),
                    onDismiss = { safePopBackStack() }
                )
            )
            .show()
    }

    private fun render(state: CelebPreviewState) {
        // States flagged with skipState leave the UI untouched, so no animations or listeners are
        // re-applied.
        if (state.skipState) return

        // The photo starts at 0.75 scale and grows to full size while fading in, both over
        // FADE_ANIM_DURATION.
        binding.photoView.apply {
            withGlide(state.celebItem.uriBefore)
            scaleX = 0.75f
            scaleY = 0.75f
            animate()
                .alpha(1f)
                .setDuration(FADE_ANIM_DURATION)
            animate()
                .scaleX(1f)
                .scaleY(1f)
                .setDuration(FADE_ANIM_DURATION)
        }

        updateImageClose()
        updateSourceUrl(state.celebItem.postUrl)
        updateBottomButton()
    }

    /**
     * With visible false the button fades out and loses its listener, so a hidden button cannot be
     * tapped.
     */
    private fun updateBottomButton(visible: Boolean = true) = binding.buttonBottom.apply {
        animate()
            .alpha(if (visible) 1f else 0f)
            .setDuration(DEF_ANIM_DURATION)

        // Debounced click that starts generation
        if (visible) setOnClickListener(
            CelebPreviewScreenUpdateBottomButtonLambdaInlinedSafeClickClosure9x1(AtomicReference<Long?>(0L), 1000, this@CelebPreviewScreen)
        )
        else setOnClickListener(null)
    }

    private fun updateImageClose(visible: Boolean = true) = binding.imageClose.apply {
        animate()
            .alpha(if (visible) 1f else 0f)
            .setDuration(DEF_ANIM_DURATION)

        // Debounced click that closes the screen
        if (visible) setOnClickListener(
            CelebPreviewScreenUpdateImageCloseLambdaInlinedSafeClickClosure5x1(AtomicReference<Long?>(0L), 1000, this@CelebPreviewScreen)
        )
        else setOnClickListener(null)
    }

    /**
     * The card shows only the host name, but the click closure receives the full sourceUrl to
     * open.
     */
    private fun updateSourceUrl(sourceUrl: String = "", visible: Boolean = true) {
        binding.run {
            val hostName = getHostName(sourceUrl)

            textSourceUrl.text = hostName
            // An empty host, from a blank, hostless or malformed URL, hides the card.
            cardSourceUrl.gone(hostName.isEmpty())

            cardSourceUrl
                .animate()
                .alpha(if (visible) 1f else 0f)
                .setDuration(DEF_ANIM_DURATION)

            textSourceUrlDescription
                .animate()
                .alpha(if (visible) 1f else 0f)
                .setDuration(DEF_ANIM_DURATION)

            // Debounced click that opens the source in a browser
            if (visible) cardSourceUrl.setOnClickListener(
                CelebPreviewScreenUpdateSourceUrlLambdaInlinedSafeClickClosure7x1(AtomicReference<Long?>(0L), 1000, this@CelebPreviewScreen, sourceUrl)
            )
            else cardSourceUrl.setOnClickListener(null)
        }
    }

    fun getHostName(url: String): String =
        when (url.isEmpty()) {
            true -> ""
            else -> try {
                URI(url)
                    .host
                    ?.removePrefix(prefix = "www.") ?: ""
            } catch (e: URISyntaxException) {
                ""
            }
        }

    /** [Fragment] lifecycle*/

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AnalyticsTracker.instance.trackAppEvent("show_celeb_preview_screen")

        // The same move transition, lasting DEF_ANIM_DURATION, is used for both shared-element
        // enter and return.
        TransitionInflater.from(requireContext()).inflateTransition(android.R.transition.move)
            .apply { duration = DEF_ANIM_DURATION }
            .also {
                sharedElementEnterTransition = it
                sharedElementReturnTransition = it
            }

        // The observer is registered in onCreate with the fragment as owner, so states emitted
        // after onViewCreatedWith reach render.
        viewModel.observe(this, state = ::render)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.imageViewBackground.apply {
            // Called before the image load so the shared-element transition can wait for the
            // background view.
            waitingSharedElements(this@CelebPreviewScreen)
            withGlide(args.celebItem.uriBefore)
        }

        // After FADE_ANIM_DURATION the background starts fading out, and only then is the item
        // handed to the view model, so the first render follows the transition.
        binding.imageViewBackground.safeDelay(FADE_ANIM_DURATION) {
            initViews()
            viewModel.onViewCreatedWith(args.celebItem)
        }
    }

    companion object {
        /**
         * Milliseconds, as passed to ViewPropertyAnimator.setDuration and the transition duration.
         */
        const val DEF_ANIM_DURATION = 400L
        const val FADE_ANIM_DURATION = 500L
    }
}
