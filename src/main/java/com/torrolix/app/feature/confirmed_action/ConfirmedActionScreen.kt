/*
 * Shows a bottom-sheet confirmation with the text from its navigation arguments, then leaves on
 * its own after a fixed delay. onViewCreated fills in the description, rounds the top corners and
 * schedules navigate. navigate picks the destination from the routeFrom argument: back to the
 * support screen, or home when the user came from the rate screen.
 */
package com.torrolix.app.feature.confirmed_action

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torrolix.app.R
import com.torrolix.app.common.CornersOutlineProvider
import com.torrolix.app.common.RoundCorners
import com.torrolix.app.common.applyFullscreenBehavior
import com.torrolix.app.common.viewBinding.FragmentViewBindingDelegate
import com.torrolix.app.databinding.ConfirmedActionScreenBinding
import com.torrolix.app.utils.safeDelay
import com.torrolix.app.utils.safeNavigate
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ConfirmedActionScreen : Hilt_ConfirmedActionScreen() {
    companion object {
        /**
         * Milliseconds the confirmation stays visible before navigate runs.
         */
        const val EXIT_DELAY = 2500L
    }

    private val binding by FragmentViewBindingDelegate(ConfirmedActionScreenBinding::class.java, this)
    private val args by navArgs<ConfirmedActionScreenArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(R.layout.confirmed_action_screen, container, false)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        (dialog as? BottomSheetDialog)?.applyFullscreenBehavior()
        binding.textDescription.text = args.text

        // top corners rounding
        binding.root.apply {
            outlineProvider = CornersOutlineProvider(RoundCorners.TOP, 12f)
            // Without clipping, the outline shapes only the shadow, and the content would still
            // draw square corners.
            clipToOutline = true
        }

        binding.root.safeDelay(EXIT_DELAY) {
            navigate()
        }
    }

    private fun navigate() {
        when(args.routeFrom) {
            ConfirmedActionRoutEnum.SUPPORT_SCREEN -> {
                val action = ConfirmedActionScreenDirections.backToSupportScreen()
                safeNavigate(action)
            }
            ConfirmedActionRoutEnum.RATE_SCREEN -> {
                val action = ConfirmedActionScreenDirections.backToHome()
                safeNavigate(action)
            }
        }
    }
}
