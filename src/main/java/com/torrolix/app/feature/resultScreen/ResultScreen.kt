/*
 * Shows a dialog fragment that displays one text passed in through its arguments and then closes
 * itself. newInstance puts the text in the arguments bundle. onViewCreated reads it back, puts it
 * in textResult, rounds the top corners of the root view and schedules the dismissal.
 */
package com.torrolix.app.feature.resultScreen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torrolix.app.R
import com.torrolix.app.common.CornersOutlineProvider
import com.torrolix.app.common.RoundCorners
import com.torrolix.app.common.applyFullscreenBehavior
import com.torrolix.app.common.viewBinding.FragmentViewBindingDelegate
import com.torrolix.app.databinding.ResultScreenBinding
import com.torrolix.app.utils.safeDelay
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ResultScreen: Hilt_ResultScreen() {

    private val binding by FragmentViewBindingDelegate(ResultScreenBinding::class.java, this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.result_screen, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (dialog as? BottomSheetDialog)?.applyFullscreenBehavior(
            expandOnShow = true,
        )

        // A missing argument or a null string falls back to an empty string, so the screen shows
        // blank text instead of failing.
        val text = arguments?.getString(RESULT_TEXT).orEmpty()

        binding.apply {
            this.textResult.text = text

            // The outline provider only describes the 12f rounded top corners; clipToOutline is
            // what actually clips the content to that shape.
            root.outlineProvider = CornersOutlineProvider(RoundCorners.TOP, 12f)
            root.clipToOutline   = true
        }

        // The auto-close can fire after the fragment's state is saved, and
        // dismissAllowingStateLoss avoids the exception a plain dismiss would throw then.
        binding.root.safeDelay(AUTO_CLOSE_DELAY) { dismissAllowingStateLoss() }

    }

    companion object {
        private const val RESULT_TEXT = "result_text"
        const val AUTO_CLOSE_DELAY = 1500L

        /**
         * The text goes in the arguments bundle rather than a field, so it survives fragment
         * recreation.
         */
        fun newInstance(text: String) = ResultScreen().apply {
            arguments = bundleOf(RESULT_TEXT to text)
        }
    }
}
