/*
 * Shows a photo with chosen tattoo parts as a before/after preview, lets the user change the
 * selection, then either saves the result and opens the share screen or hands the selection back
 * to the previous screen. onCreate subscribes render and sideEffects to the view model, and
 * onViewCreated passes in the gallery item before the views are wired. Adapter selection changes
 * go to changeCurrentTattoos, and the view model answers with side effects that re-init
 * beforeAfterView. When the user is not subscribed and any selected part is paid, the paywall
 * replaces the preview.
 */
package com.torrolix.app.feature.editScreen.tattoo

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.airbnb.lottie.LottieDrawable
import com.bumptech.glide.Glide
import com.torrolix.app.R
import com.torrolix.app.common.roundCorners
import com.torrolix.app.common.viewBinding.FragmentViewBindingDelegate
import com.torrolix.app.databinding.TattooScreenBinding
import com.torrolix.app.feature.analytics.AnalyticsTracker
import com.torrolix.app.feature.editScreen.CropData
import com.torrolix.app.feature.editScreen.background.BackgroundItem
import com.torrolix.app.utils.onLottieListener
import com.torrolix.app.utils.playOnAnimationEnd
import com.torrolix.app.utils.safeClick
import com.torrolix.app.utils.safeNavigate
import com.torrolix.app.utils.safePopBackStack
import com.torrolix.app.utils.visible
import com.torrolix.app.view.PopupView
import com.torrolix.app.view.PopupViewDialog
import dagger.hilt.android.AndroidEntryPoint
import org.orbitmvi.orbit.viewmodel.observe
import timber.log.Timber

@AndroidEntryPoint
class TattooScreen : Hilt_TattooScreen(R.layout.tattoo_screen) {

    private val binding by FragmentViewBindingDelegate(TattooScreenBinding::class.java, this)
    private val args by navArgs<TattooScreenArgs>()
    private val viewModel: TattooViewModel by viewModels()

    // Raw resource ids text_1 .. text_14
    private val lottieTexts: IntArray by lazy(LazyThreadSafetyMode.NONE) {
        IntArray(14) { i ->
            resources.getIdentifier("text_${i + 1}", "raw", requireContext().packageName)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AnalyticsTracker.instance.trackAppEvent("show_tattoo_screen")
        viewModel.observe(
            lifecycleOwner = this,
            state = ::render,
            sideEffect = ::sideEffects
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs before initViews, which reads viewModel.state directly for the initial selection,
        // list and bitmap.
        viewModel.onViewCreated(args.galleryItem)
        initViews()
    }

    private fun initViews() = with(binding) {
        cancelBtn.safeClick {
            safePopBackStack()
        }
        applyBtn.safeClick {
            viewModel.saveCurrentTattooAndClose()
        }
        paywallBtn.safeClick {
            val direction = TattooScreenDirections.toPaywallScreen()
            safeNavigate(direction)
        }
        saveBtn.safeClick {
            viewModel.onSaveClicked()
        }
        // A var because the adapter callback below reassigns it. For example, with no subscription
        // and one paid part selected, togglePaywallVisibility(true) hides the preview and shows
        // the paywall.
        var hasPaidTattoo = viewModel.state.selectedTattoos.find { it.isPaid } != null
        togglePaywallVisibility(!viewModel.isSubscribed && hasPaidTattoo)

        beforeAfterView.roundCorners(12f)
        lottieImage.roundCorners(20f)

        // Original and full-body modes preview a URI from the view model; other modes preview the
        // tattoo bitmap held in state.
        if (viewModel.isOriginal || viewModel.isFullBody) {
            beforeAfterView.init(
                uriBefor = viewModel.uriBefore,
                urlAfter = viewModel.currentUri
            )
        } else {
            beforeAfterView.init(
                uriBefor = viewModel.uriBefore,
                bitmapAfter = viewModel.state.tattooBitmap,
            )
        }

        val bgItem = args.background
        setBackground(bgItem)

        // The callback gets the whole current selection on each change, so the paywall check is
        // redone from scratch before the list goes to the view model.
        val adapter = TattooAdapter(
            selectedItems = viewModel.state.selectedTattoos,
            isSubscribed = viewModel.isSubscribed
        ) { selectedTattoos ->
            hasPaidTattoo = selectedTattoos.find { it.isPaid } != null
            togglePaywallVisibility(!viewModel.isSubscribed && hasPaidTattoo)

            Timber.d("Tattoo part changed. Selected: ${selectedTattoos.map { it.name }}. Size: ${selectedTattoos.size}")
            viewModel.changeCurrentTattoos(selectedTattoos)
        }
        adapter.setItems(viewModel.state.tattooList)
        recycler.adapter = adapter
    }

    private fun navigateToShareScreen(resultUri: Uri) {
        // The branches are checked in order, so isFullBody wins when both flags are true; the
        // Close branch of sideEffects uses the same rule.
        val effect = when {
            viewModel.isFullBody -> "tattoo_realistic"
            viewModel.isOriginal -> "noFilter"
            else -> "tattoo_realistic-mask"
        }
        // Arguments are positional: a fresh CropData and the constant 1 are passed, and the pump
        // level and background come straight from this screen's args.
        val direction = TattooScreenDirections.toBeforeAfterShareScreen(
            viewModel.state.galleryItem,
            args.background,
            CropData(),
            1,
            args.pumpLevel,
            resultUri.toString(),
            effect,
        )
        safeNavigate(direction)
    }

    internal fun render(state: TattooState) = with(binding) {
        if (state.isLoading) {
            // The first pass plays from 0 to 0.715. Each repeat then narrows the range to
            // 0.34–0.715, so the reverse loop bounces inside that window without replaying the
            // opening part.
            lottieProgressView.run {
                visible()
                setMinAndMaxProgress(0f, .715f)
                repeatMode = LottieDrawable.REVERSE
                repeatCount = LottieDrawable.INFINITE

                onLottieListener(onRepeat = {
                    setMinAndMaxProgress(.34f, .715f)
                })
                playAnimation()
            }
            startPlayingText()
        } else {
            // Only hides the two views; the text and progress animations are not cancelled here.
            lottieText.visibility = View.GONE
            lottieProgressView.visibility = View.GONE
        }
        // The short spinner is driven by isLoadingShort alone, independent of the full-screen
        // Lottie loader above.
        progressView.visibility = if (state.isLoadingShort) View.VISIBLE else View.GONE
    }

    private fun setBackground(bgItem: BackgroundItem) = with(binding) {
        // Clears any pending Glide load tied to beforeAfterView before a new background is set.
        Glide.with(requireContext()).clear(beforeAfterView)
        when {
            bgItem.isOriginal || bgItem.isRemoveBackground -> {
                beforeAfterView.setTransparentBackground()
            }
            else -> {
                // The image goes into the view's background layer, not into beforeAfterView
                // itself.
                Glide.with(requireContext())
                    .load(bgItem.url)
                    .into(beforeAfterView.getBackgroundView())
            }
        }
    }

    private fun showPopupFileError() {
        var data = PopupView.Data(
            imageRes = R.drawable.ic_alert_124,
            title = getString(R.string.something_is_wrong),
            subTitle = getString(R.string.something_is_wrong_with_the_files)
        )
        // Shown as a dialog built from the current context.
        PopupViewDialog.newInstance(requireContext(), data).show()
    }

    internal fun sideEffects(sideEffect: TattooSideEffect) = with(binding) {
        when (sideEffect) {
            is TattooSideEffect.TattooBitmapUpdate -> {
                beforeAfterView.init(
                    uriBefor = viewModel.uriBefore,
                    bitmapAfter = sideEffect.resultBitmap,
                )
            }
            is TattooSideEffect.TattooVisibilityUpdate -> {
                // The tattoo becomes visible (alpha 1) only when the effect asks to show it and
                // lottieImage is not visible; in every other case alpha is 0.
                val alpha = if (sideEffect.showTattoo && lottieImage.visibility != View.VISIBLE) 1f else 0f
                beforeAfterView.updateAlpha(alpha)
            }
            is TattooSideEffect.TattooUriUpdate -> {
                beforeAfterView.init(
                    uriBefor = viewModel.uriBefore,
                    urlAfter = sideEffect.uri,
                    isAfterUri = true
                )
            }
            is TattooSideEffect.FileResultSaved -> {
                // Saving is tracked before leaving for the share screen with the saved file's URI.
                AnalyticsTracker.instance.trackAppEvent("save")
                navigateToShareScreen(sideEffect.uri)
            }
            is TattooSideEffect.Close -> {
                val effect = when {
                    viewModel.isFullBody -> "tattoo_realistic"
                    viewModel.isOriginal -> "noFilter"
                    else -> "tattoo_realistic-mask"
                }
                // The result is set before popping so the previous screen can read the filter and
                // the parts. The parts are copied into an ArrayList so bundleOf can store them.
                setFragmentResult(
                    "request_key_tattoo",
                    bundleOf(
                        "selected_filter_key" to effect,
                        "tattoo_parts_key" to ArrayList(viewModel.state.selectedTattoos)
                    )
                )
                safePopBackStack()
            }
            TattooSideEffect.ShowFileError -> showPopupFileError()
        }
    }

    private fun startPlayingText() = with(binding) {
        // Cancels any text already running, then starts a random clip; each time a clip ends, it
        // pauses and swaps to another random clip, so the text keeps cycling.
        lottieText.apply {
            cancelAnimation()
            setAnimation(lottieTexts.random())
            speed = 1f
            visible()
            playOnAnimationEnd {
                this@apply.pauseAnimation()
                setAnimation(lottieTexts.random())
                playAnimation()
            }
        }
    }

    private fun togglePaywallVisibility(isShow: Boolean) = with(binding) {
        // Exactly one of the preview and the paywall is visible at a time.
        beforeAfterView.visibility = if(isShow) View.GONE else View.VISIBLE
        paywall.visibility = if(isShow) View.VISIBLE else View.GONE
    }
}
