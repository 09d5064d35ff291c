/*
 * Bottom-sheet guide screen whose continue button leaves the screen. The layout is inflated in
 * onCreateView, and binding is read through the delegate only from onViewCreated on. When the host
 * dialog is a BottomSheetDialog, it is made fullscreen and not draggable, and the root and bottom
 * bar are clipped to top-rounded outlines.
 */
package com.torrolix.app.feature.camera

import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torrolix.app.R
import com.torrolix.app.common.CornersOutlineProvider
import com.torrolix.app.common.RoundCorners
import com.torrolix.app.common.applyFullscreenBehavior
import com.torrolix.app.common.viewBinding.FragmentViewBindingDelegate
import com.torrolix.app.databinding.GuideScreenBinding
import com.torrolix.app.utils.safePopBackStack
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GuideScreen : Hilt_GuideScreen() {

  private val binding by FragmentViewBindingDelegate(GuideScreenBinding::class.java, this)

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View = inflater.inflate(R.layout.guide_screen, container, false)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    (dialog as? BottomSheetDialog)?.applyFullscreenBehavior(isDraggable = false)

    // One provider instance serves both views, so they share the same outline.
    val cornersProvider = CornersOutlineProvider(RoundCorners.TOP, 12F)

    with(binding) {
      root.outlineProvider = cornersProvider
      root.clipToOutline = true

      constraintBottomBar.outlineProvider = cornersProvider
      constraintBottomBar.clipToOutline = true

      // Ignores clicks that come within 1000 ms of the last accepted one.
      var clickTime = 0L
      buttonContinue.setOnClickListener {
        // clickTime starts at 0, so the first tap after boot usually passes. For taps at 5000 and
        // 5800 ms, the second is dropped.
        if (SystemClock.uptimeMillis() <= clickTime + 1000) return@setOnClickListener
        clickTime = SystemClock.uptimeMillis()
        // Leaves the screen through the back stack.
        safePopBackStack()
      }
    }
  }
}
