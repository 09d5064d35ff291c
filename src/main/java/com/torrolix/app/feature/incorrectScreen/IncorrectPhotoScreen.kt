/*
 * Screen that shows the user's rejected photo next to bundled before/after guide images. The photo
 * at the navigation argument's uriBefore is loaded into the left incorrect image. When that load
 * succeeds, a blurred copy is placed on the right. When it fails, a popup is shown instead. Close
 * and Try Again both leave by popping two back-stack entries, each with its own one-second
 * debounce. Analytics events are sent when the view is created and when it is destroyed.
 */
package com.torrolix.app.feature.incorrectScreen

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.core.graphics.drawable.toBitmap
import androidx.navigation.fragment.navArgs
import com.google.android.renderscript.Toolkit
import com.torrolix.app.R
import com.torrolix.app.common.roundCorners
import com.torrolix.app.common.viewBinding.FragmentViewBindingDelegate
import com.torrolix.app.databinding.IncorrectPhotoScreenBinding
import com.torrolix.app.feature.analytics.AnalyticsTracker
import com.torrolix.app.utils.safePopBackStack
import com.torrolix.app.utils.strokeBorder
import com.torrolix.app.utils.withGlide
import com.torrolix.app.view.PopupView
import com.torrolix.app.view.PopupViewDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class IncorrectPhotoScreen : Hilt_IncorrectPhotoScreen(R.layout.incorrect_photo_screen) {

    private val binding: IncorrectPhotoScreenBinding by FragmentViewBindingDelegate(IncorrectPhotoScreenBinding::class.java, this)
    /**
     * The galleryItem argument supplies the description text and the image URI.
     */
    private val args: IncorrectPhotoScreenArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        AnalyticsTracker.instance.trackAppEvent("show_incorrect_screen")

        binding.imageClose.setOnClickListener {
            // A click counts only if more than 1000 ms of uptime have passed since the last
            // accepted click. For example, with a last click at 5000, a click at 5800 is ignored
            // and one at 6001 is accepted.
            if (SystemClock.uptimeMillis() > lastClickCloseTime + 1000) {
                lastClickCloseTime = SystemClock.uptimeMillis()
                // Pops this screen and the one below it
                safePopBackStack()
                safePopBackStack()
            }
        }

        binding.buttonTryAgain.setOnClickListener {
            // Try Again keeps its own timestamp, separate from Close, so a Close click does not
            // block a Try Again click within the same second.
            if (SystemClock.uptimeMillis() > lastClickTryAgainTime + 1000) {
                lastClickTryAgainTime = SystemClock.uptimeMillis()
                // Pops this screen and the one below it
                safePopBackStack()
                safePopBackStack()
            }
        }

        binding.textIncorrectDescription.text = args.galleryItem.previewText

        binding.incorrectCard.roundCorners(12f)
        binding.incorrectCard.strokeBorder(R.color.red_200, 12f)

        binding.correctCard.roundCorners(12f)
        binding.correctCard.strokeBorder(R.color.lime_green, 12f)

        // The same image feeds both incorrect panels: the left one shows it as loaded, and the
        // right one gets a blurred copy in onLoadImageSuccess.
        val uri = Uri.parse(args.galleryItem.uriBefore)
        binding.imageIncorrectLeft.withGlide(uri, doOnError = {
            onLoadImageError()
        }, doOnSuccess = { onLoadImageSuccess(it) })
        binding.imageIncorrectLeft.roundCorners(12f)
        binding.imageIncorrectRight.roundCorners(12f)

        binding.viewBlurColor.roundCorners(12f)

        binding.imageCorrectLeftTop.setImageResource(R.drawable.guide_male_before)
        binding.imageCorrectLeftTop.roundCorners(12f)

        binding.imageCorrectRightTop.setImageResource(R.drawable.guide_male_after)
        binding.imageCorrectRightTop.roundCorners(12f)

        binding.imageCorrectLeftBottom.setImageResource(R.drawable.guide_female_before)
        binding.imageCorrectLeftBottom.roundCorners(12f)

        binding.imageCorrectRightBottom.setImageResource(R.drawable.guide_female_after)
        binding.imageCorrectRightBottom.roundCorners(12f)
    }

    /**
     * These hold the uptime in milliseconds of the last accepted click on each button. Both start
     * at 0.
     */
    private var lastClickCloseTime = 0L
    private var lastClickTryAgainTime = 0L

    override fun onDestroyView() {
        // Sent each time the view is torn down, before the superclass handles it.
        AnalyticsTracker.instance.trackAppEvent("invalid_photo_behavior")
        super.onDestroyView()
    }

    fun onLoadImageSuccess(it: Drawable?) {
        // The raw drawable is set first, so a null result clears the right image and returns
        // before any blurring.
        binding.imageIncorrectRight.setImageDrawable(it)

        if(it == null)
            return

        val resources = resources
        val drawable = binding.imageIncorrectRight.drawable

        // The drawable is read back from the view, converted to a bitmap and blurred with radius
        // 25. The result then replaces the unblurred image.
        val blurBitmap = Toolkit.blur(drawable.toBitmap(), 25)
        val blurBitmapDrawable = BitmapDrawable(resources, blurBitmap)
        binding.imageIncorrectRight.setImageDrawable(blurBitmapDrawable)
    }

    private fun onLoadImageError() {
        val activity = requireActivity()
        val title = getString(R.string.sorry_the_image_is_damaged)
        val description = getString(R.string.ai_will_soon_remove)
        val data = PopupView.Data(
            imageRes = R.drawable.ic_alert_red_64,
            title = title,
            subTitle = description,
            action = {
                safePopBackStack()
            }
        )
        val popup = PopupViewDialog.newInstance(activity, data)
        popup.show()
    }
}
