/*
 * Shows an onboarding carousel of before/after image cards in a looping ViewPager2, highlights
 * cards and turns pages on commands from CarouselViewModel, and leads on to the onboarding or scan
 * screen. The fragment subscribes to view model state and side effects in onCreate. In
 * onViewCreated it binds the pager, restores the stored position and, on newer Android versions,
 * asks for notification permission. Each bound page stores its adapter position as its view tag.
 * render and handleSideEffect use that tag to find a page and animate or reset its labels and
 * bottom image.
 */
package com.torrolix.app.feature.onboarding.carousel

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.OvershootInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.viewpager2.widget.ViewPager2
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.torrolix.app.R
import com.torrolix.app.common.hasPermissions
import com.torrolix.app.common.InfinitePageCallback
import com.torrolix.app.common.LoadResProvider
import com.torrolix.app.common.roundCorners
import com.torrolix.app.common.viewBinding.FragmentViewBindingDelegate
import com.torrolix.app.databinding.CarouselScreenBinding
import com.torrolix.app.databinding.CarouselTwinPageBinding
import com.torrolix.app.feature.analytics.AnalyticsTracker
import com.torrolix.app.utils.getScreenSize
import com.torrolix.app.utils.isScanAvailable
import com.torrolix.app.utils.safeClick
import com.torrolix.app.utils.safeDelay
import com.torrolix.app.utils.safeNavigate
import com.torrolix.app.utils.saturation
import com.torrolix.app.utils.setAmbient
import com.torrolix.app.utils.setCurrentItem
import com.torrolix.app.utils.setStatusBarIconColor
import com.torrolix.app.utils.slideUpBottomTop
import com.torrolix.app.utils.quickInit
import dagger.hilt.android.AndroidEntryPoint
import org.orbitmvi.orbit.viewmodel.observe
import timber.log.Timber

@AndroidEntryPoint
class CarouselScreen : Hilt_CarouselScreen(R.layout.carousel_screen) {
    companion object {
        /**
         * Base timing: fades and text pops use half of it (375 ms), and the image reset uses a
         * third (250 ms).
         */
        const val DEFAULT_ANIM_MS = 750L
        /**
         * Saturation of cards that are not highlighted; animateImage raises it to 1f and
         * resetImage brings it back to this value.
         */
        const val TWIN_IMAGE_SATURATION = .25f
    }

    private val binding: CarouselScreenBinding by FragmentViewBindingDelegate(CarouselScreenBinding::class.java, this)
    private val viewModel: CarouselViewModel by viewModels()
    /**
     * Because of lazy, the registration with the activity's registry under a fixed key happens
     * only on the first launch in checkNotificationPermission. The callback does nothing with the
     * result.
     */
    private val permissionResult by lazy {
        requireActivity().activityResultRegistry.register(
            "notification_permission_key",
            ActivityResultContracts.RequestPermission()
        ) { granted -> }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // render and handleSideEffect both read binding and pager pages, so they rely on the
        // fragment's view existing when state or effects arrive.
        viewModel.observe(this, state = ::render, sideEffect = ::handleSideEffect)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsTracker.instance.trackAppEvent(
            event = "show_carousel_screen",
        )
        requireActivity().setStatusBarIconColor(isDark = false)
        init()
        // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU), so older devices
        // skip the check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            checkNotificationPermission()
        }
    }

    /**
     * Настройка пейджера с карточками и нижней кнопки.
     */
    private fun init() {
        // These animators start on the next frame without start(). The pager, button and tip fade
        // in over 375 ms while the button slides up over 750 ms.
        binding.pager.animate().alpha(1f).setDuration(DEFAULT_ANIM_MS / 2)
        binding.buttonBottom.animate().alpha(1f).setDuration(DEFAULT_ANIM_MS / 2)
        binding.textTip.animate().alpha(1f).setDuration(DEFAULT_ANIM_MS / 2)
        binding.buttonBottom.slideUpBottomTop(mDuration = DEFAULT_ANIM_MS)

        binding.pager.quickInit(
            items = LoadResProvider.loadCarouselItemsFromRes(requireContext()),
            itemLayout = R.layout.carousel_twin_page,
            bind = ::onBindPager,
            isInfinite = true,
        )
        // Nearby pages stay attached, so getPageBy can find the cards at currentItem ±1 by tag and
        // the transformer has side cards to draw.
        binding.pager.offscreenPageLimit = 5
        binding.pager.setPageTransformer(
            CarouselPageTransformer(
                requireActivity().getScreenSize()
            )
        )

        // Callbacks are invoked in registration order, so InfinitePageCallback sees each event
        // before the view model callback below.
        binding.pager.registerOnPageChangeCallback(InfinitePageCallback(binding.pager))
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                // когда пэйдж доводится до позиции, восстанавливаем последнее состояние
                if (state == ViewPager2.SCROLL_STATE_SETTLING) viewModel.restoreLastState()
                super.onPageScrollStateChanged(state)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Every selected position is reported, including the one set while restoring the
                // last position.
                viewModel.onPageSelected(position)
            }
        })
        // ставим прошлое положение
        binding.pager.setCurrentItem(viewModel.container.stateFlow.value.carouselLastPosition, false)
        binding.buttonBottom.safeClick(1000) {
            navigateToNextScreen()
        }
    }

    /**
     * Перейти дальше нажав на нижнюю кнопку
     */
    private fun navigateToNextScreen() {
        // The view model is told before navigation starts.
        viewModel.onNextScreenClicked()
        val action = CarouselScreenDirections.onboardingScreen()
        safeNavigate(action)
    }

    /**
     * Устанавливаю следующий пэйдж. Логика в том чтобы после последней карточки start
     */
    private fun nextPage() {
        // Wraps to the first page. With itemCount 6 and currentItem 5, 5+1 is not below 6, so it
        // goes to 0. With no adapter the count is 0, so the result is always 0.
        val nextPage = binding.pager.currentItem.let { if (it + 1 < (binding.pager.adapter?.itemCount ?: 0)) it + 1 else 0 }
        binding.pager.setCurrentItem(nextPage, 500L)
    }

    /**
     * Заполняем страницу данными от Carousel page item.
     *
     * - Apply saturation and rounded corners filter
     * - setOnLongClickListener start scan
     */
    private fun onBindPager(page: View, item: CarouselItem, position: Int) {
        val pageBinding = CarouselTwinPageBinding.bind(page)
        // setup binding navigation tag for find view
        pageBinding.root.tag = position

        pageBinding.imageTop.run {
            saturation(TWIN_IMAGE_SATURATION)
            setImageResource(item.imageResBefore)
            roundCorners(16f)
        }
        pageBinding.textBeforeLabel.run {
            roundCorners(8f)
        }
        pageBinding.imageBottom.run {
            // Each item id gives a distinct transition name, so no two bound pages share one.
            transitionName = "cameraPhoto${item.id}"
            saturation(TWIN_IMAGE_SATURATION)
            setBackgroundResource(item.imageResAfter)
            roundCorners(16f)
            // A recycled page may still be scaled and lifted from an earlier highlight, so binding
            // puts it back to rest next to the reduced saturation.
            scaleX = 1f
            scaleY = 1f
            translationZ = 0f
            // Returning true consumes the long press. The Boolean from onCarouselLongClicked is
            // not used here.
            setOnLongClickListener {
                this@CarouselScreen.onCarouselLongClicked(it, item)
                return@setOnLongClickListener true
            }
        }
        pageBinding.textAfterLabel.run {
            roundCorners(8f)
        }
    }

    /**
     * Переход на экран сканирования, если он доступен по remote config.
     */
    private fun onCarouselLongClicked(sharedView: View, item: CarouselItem): Boolean {
        // Remote config is read at press time. When scan is off, the press is still consumed and
        // nothing else happens.
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        val scanAvailable = remoteConfig.isScanAvailable()
        Timber.d("isScanAvailable: $scanAvailable")
        if (!scanAvailable) {
            return true
        }
        viewModel.onNextScreenClicked()
        val action = CarouselScreenDirections.toScanScreen(item)
        // The pressed bottom image is paired with the shared element name "scanPhoto" for the scan
        // screen transition.
        val sharedImage = sharedView to "scanPhoto"
        safeNavigate(action, FragmentNavigatorExtras(sharedImage))
        return true
    }

    /**
     * Renderer state.
     */
    private fun render(state: CarouselState) {
        // Only the neighbours of the stored position are reset; the centre card is left alone.
        // With carouselLastPosition 3, the pages tagged 2 and 4 are reset. A neighbour that is not
        // attached gives null, and then highlightCard does nothing.
        highlightCard(getPageBy(state.carouselLastPosition - 1), enable = false)
        highlightCard(getPageBy(state.carouselLastPosition + 1), enable = false)
    }

    /**
     * Обработка [CarouselSideEffect].
     */
    private fun handleSideEffect(sideEffect: CarouselSideEffect) {
        when (sideEffect) {
            CarouselSideEffect.HighlightCard -> {
                binding.lottieAnimation.playAnimation()
                // The card is taken from the pager's currentItem, not from the position stored in
                // state.
                highlightCard(getPageBy(binding.pager.currentItem))
            }

            CarouselSideEffect.NextPage -> {
                nextPage()
            }
        }
    }

    /**
     * Подсвечивает карточку или сбрасывает подсветку.
     */
    private fun highlightCard(page: CarouselTwinPageBinding?, enable: Boolean = true) {
        if (enable) {
            animateImage(page?.imageBottom)
            animateText(page?.textBeforeLabel)
            // The after label pops 100 ms after the before label, which staggers the two.
            binding.pager.safeDelay(100) {
                animateText(page?.textAfterLabel)
            }
        } else {
            // Resetting only animates the image back and hides both labels. It leaves no pending
            // delayed work.
            resetImage(page?.imageBottom)
            resetText(page?.textAfterLabel)
            resetText(page?.textBeforeLabel)
        }
    }

    /**
     * Находит страницу пейджера по тегу с позицией
     */
    private fun getPageBy(position: Int): CarouselTwinPageBinding? {
        // The tag is a boxed Int compared with equals, so only an attached page bound at exactly
        // this position matches.
        val page = binding.pager.findViewWithTag<ConstraintLayout>(position) ?: return null
        // Each call builds a fresh binding by looking up the page's view ids, so no binding is
        // cached between calls.
        return CarouselTwinPageBinding.bind(page)
    }

    // запрашиваем разрешение, если пользователь его не дал
    private fun checkNotificationPermission() {
        if (!requireContext().hasPermissions(android.Manifest.permission.POST_NOTIFICATIONS)) {
            permissionResult.launch(android.Manifest.permission.POST_NOTIFICATIONS)
        }
    }

    // - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -
    // Animation block
    private fun animateText(textAfterLabel: TextView?) {
        textAfterLabel?.let {
            it.setAmbient(R.color.white)
            // Both chains share the view's single ViewPropertyAnimator. Each start() fires before
            // the next chain changes duration and interpolator, so the scale and the lift keep
            // separate timing.
            it.animate()
                .scaleX(1.15f)
                .scaleY(1.15f)
                .setInterpolator(OvershootInterpolator(3f))
                .setDuration(DEFAULT_ANIM_MS / 2)
                .start()
            it.animate()
                .translationZ(12f)
                .setDuration(DEFAULT_ANIM_MS)
                .setInterpolator(OvershootInterpolator(8f))
                .start()
        }
    }

    private fun resetText(textAfterLabel: TextView?) {
        textAfterLabel?.let {
            // Scaling to 0 hides the label entirely. animateText later grows it to 1.15.
            it.animate()
                .scaleX(0f)
                .scaleY(0f)
                .setInterpolator(AccelerateInterpolator())
                .setDuration(DEFAULT_ANIM_MS / 2)
                .start()
            // Depth drops at once while the scale-down is still animating.
            it.translationZ = 0f
        }
    }

    private fun animateImage(imageBottom: ImageView?) {
        imageBottom?.let {
            it.setAmbient(R.color.white)
            // Full colour appears instantly while the image grows to 1.1 with an overshoot over
            // 750 ms.
            it.saturation(1f)
            it.animate()
                .scaleX(1.1f)
                .scaleY(1.1f)
                .setInterpolator(OvershootInterpolator(4f))
                .setDuration(DEFAULT_ANIM_MS)
                .start()
            it.animate()
                .translationZ(8f)
                .setDuration(DEFAULT_ANIM_MS)
                .setInterpolator(OvershootInterpolator(4f))
                .start()
        }
    }

    private fun resetImage(imageBottom: ImageView?) {
        imageBottom?.let {
            it.saturation(TWIN_IMAGE_SATURATION)
            // The image shrinks back to normal size in 250 ms, faster than it grew.
            it.animate()
                .scaleX(1f)
                .scaleY(1f)
                .setInterpolator(AccelerateInterpolator())
                .setDuration(DEFAULT_ANIM_MS / 3)
                .start()
            it.translationZ = 0f
        }
    }
    // <<<<End Animation block
}
