/*
 * Shows a before/after comparison for the carousel item passed in the navigation arguments. The
 * before image fills the view, and the after image is drawn on top through a ClipDrawable that
 * reveals only a left-hand slice of it. Each touch on the scan container moves that reveal edge
 * and a scanner image together, both scaled by the touch x against the screen width. The after
 * image, scanner and close button stay hidden until a one-second delay passes. Closing rebinds the
 * before image and pops the back stack, with shared-element move transitions set up in onCreate.
 */
package com.torrolix.app.feature.scan

import android.annotation.SuppressLint
import android.graphics.drawable.ClipDrawable
import android.os.Bundle
import android.os.SystemClock
import android.transition.TransitionInflater
import android.view.Gravity
import android.view.View
import androidx.activity.addCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.navigation.fragment.navArgs
import com.torrolix.app.R
import com.torrolix.app.common.viewBinding.FragmentViewBindingDelegate
import com.torrolix.app.databinding.ScanScreenBinding
import com.torrolix.app.feature.analytics.AnalyticsTracker
import com.torrolix.app.utils.gone
import com.torrolix.app.utils.getScreenSize
import com.torrolix.app.utils.safeDelay
import com.torrolix.app.utils.safePopBackStack
import com.torrolix.app.utils.visible
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ScanScreen: Hilt_ScanScreen (R.layout.scan_screen) {

    private val binding by FragmentViewBindingDelegate(ScanScreenBinding::class.java, this)
    private val args by navArgs<ScanScreenArgs>()

    private fun closeWithAnim() {
        binding.imageScanPhotoOld.gone()
        binding.imageScanPhotoOld.setImageResource(args.carouselItem.imageResBefore)
        binding.imageScanPhotoOld.visible()
        safePopBackStack()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val screenWidth = requireActivity().getScreenSize().width
        // This is the span of ClipDrawable levels a touch can sweep. Levels run from 0 to 10000,
        // so with the 1500 offset the reveal moves between 15% and 85% of the width.
        val levelMax = 7000

        // Ignore repeated taps within one second
        var clickTime = 0L
        binding.imageClose.setOnClickListener {
            if (SystemClock.uptimeMillis() <= clickTime + 1000) return@setOnClickListener
            clickTime = SystemClock.uptimeMillis()
            closeWithAnim()
        }

        binding.imageScanner.gone()
        binding.imageScanPhotoNew.gone()

        binding.imageScanPhotoOld.setImageResource(args.carouselItem.imageResBefore)
        binding.imageScanPhotoOld.visible()

        val resId = args.carouselItem.imageResAfter
        // With START gravity and HORIZONTAL orientation, level/10000 of the after image's width is
        // shown, counted from the left edge.
        val pwdDouble = ClipDrawable(
            ResourcesCompat.getDrawable(resources, resId, null),
            Gravity.START, ClipDrawable.HORIZONTAL
        )

        binding.imageScanPhotoNew.setImageDrawable(pwdDouble)
        binding.imageScanPhotoNew.safeDelay(1000) {
            // The first reveal shows 60% of the after image.
            pwdDouble.level = 6000
            binding.imageScanner.visible()
            binding.imageScanPhotoNew.visible()
            binding.imageClose.visible()
        }

        binding.constraintScan.setOnTouchListener { _, event ->
            val divider = screenWidth.toFloat()
            val touchX = event.x
            val factor = touchX/divider
            // For example, on a 1080 px wide screen a touch at x = 540 gives 3500, and adding 1500
            // makes level 5000, so half the after image shows and the scanner bias becomes 0.5.
            val level = ((touchX*levelMax)/divider).toInt()
            pwdDouble.level = level + 1500
            val param = binding.imageScanner.layoutParams as ConstraintLayout.LayoutParams
            param.horizontalBias = factor
            binding.imageScanner.layoutParams = param
            // Returning true consumes the touch, so later move events keep arriving here.
            true
        }

        // This callback is registered with enabled set to false. While enabled, it clears the
        // reveal to level 0 and then closes.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, false) {
            pwdDouble.level = 0
            closeWithAnim()
        }

    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        AnalyticsTracker.instance.trackAppEvent("show_scan_screen")

        val fade =
            TransitionInflater.from(requireContext()).inflateTransition(android.R.transition.move)
        fade.duration = 350
        sharedElementEnterTransition = fade
        sharedElementReturnTransition = fade
    }



}
