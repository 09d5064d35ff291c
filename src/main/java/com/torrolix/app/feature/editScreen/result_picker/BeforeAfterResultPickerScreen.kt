/*
 * Shows the same gallery result in three presentation modes as preview cells in a RecyclerView and
 * remembers the tapped mode in selectedMode. The call-to-action button returns that mode as a
 * fragment result and then pops the screen. The images, gender, watermark flag and background all
 * come from the navigation arguments. The button text depends on the mode the caller opened the
 * screen with. Closing with the cross returns no result, so the caller must handle the case where
 * no mode arrives.
 */
package com.torrolix.app.feature.editScreen.result_picker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.torrolix.app.R
import com.torrolix.app.common.viewBinding.FragmentViewBindingDelegate
import com.torrolix.app.databinding.BeforeAfterResultPickerScreenBinding
import com.torrolix.app.databinding.ItemBeforeAfterPickerBinding
import com.torrolix.app.feature.editScreen.ProcessingType
import com.torrolix.app.utils.dpToPx
import com.torrolix.app.utils.safeClick
import com.torrolix.app.utils.safePopBackStack
import dagger.hilt.android.AndroidEntryPoint

/**
 * Lets the user pick the presentation (collage, side by side or single) of the result to save or share;
 * the picked mode is returned as a fragment result.
 */
@AndroidEntryPoint
class BeforeAfterResultPickerScreen :
    Hilt_BeforeAfterResultPickerScreen(R.layout.before_after_result_picker_screen) {

    companion object {
        const val REQUEST_KEY = "request_key_result_picker"
        const val MODE_KEY = "mode_key"
        /**
         * Mode values in display order. A value's list position equals its adapter position, and
         * the first value, 4, is preselected.
         */
        private val MODES = listOf(4, 2, 1)
    }

    private val binding by FragmentViewBindingDelegate(BeforeAfterResultPickerScreenBinding::class.java, this)
    private val args by navArgs<BeforeAfterResultPickerScreenArgs>()

    /**
     * Not kept in saved instance state, so after recreation the selection falls back to the first
     * mode.
     */
    private var selectedMode = MODES.first()

    /**
     * Built on first use without locking, which is safe only because it is read on the main
     * thread. Every bound cell reuses the map. Its keys are processing stages and its values are
     * the item's stored uri strings.
     */
    private val images: Map<ProcessingType, String> by lazy(LazyThreadSafetyMode.NONE) {
        mapOf(
            ProcessingType.BEFORE to args.galleryItem.uriBefore,
            ProcessingType.TONED to args.galleryItem.saveUriToned,
            ProcessingType.STRONG to args.galleryItem.saveUriStrong,
            ProcessingType.BODYBUILDER to args.galleryItem.saveUriBodybuilder,
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.imageClose.safeClick { safePopBackStack() }
        binding.ctaBtn.setText(
            if (args.saveMode == ResultPickerMode.SAVE) R.string.general_continue else R.string.general_share
        )
        binding.ctaBtn.safeClick {
            // The result is set before the pop, so the listener registered for REQUEST_KEY
            // receives the mode, for example 2, as an Int under MODE_KEY.
            setFragmentResult(
                REQUEST_KEY,
                bundleOf(MODE_KEY to selectedMode)
            )
            safePopBackStack()
        }
        binding.recycler.adapter = PickerAdapter()
    }

    /**
     * A fixed three-item adapter over MODES. It is inner so that it can read the screen's
     * selectedMode, images and args.
     */
    private inner class PickerAdapter : RecyclerView.Adapter<PickerAdapter.PickerViewHolder>() {

        inner class PickerViewHolder(val binding: ItemBeforeAfterPickerBinding) :
            RecyclerView.ViewHolder(binding.root)

        override fun getItemCount() = MODES.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = PickerViewHolder(
            ItemBeforeAfterPickerBinding.inflate(LayoutInflater.from(parent.context), parent, false).apply {
                // The selected marker's image is set once per holder; binding only toggles its
                // visibility.
                selectedIcon.setImageResource(R.drawable.ic_editor_bg_selected)
            }
        )

        override fun onBindViewHolder(holder: PickerViewHolder, position: Int) {
            val mode = MODES[position]
            // Each cell is a fixed 150×200 dp view-only preview with level 33 and no labels, so
            // the mode is the only thing that differs between cells.
            holder.binding.beforeAfterLayout.setPresentation(
                mode = mode,
                images = images,
                pumpLevel = 33,
                hasWatermark = args.hasWatermark,
                hasLabels = false,
                gender = args.galleryItem.genderType,
                isViewOnlyMode = true,
                backgroundItem = args.background,
                height = 200.dpToPx,
                width = 150.dpToPx,
            )
            holder.binding.selectedIcon.isVisible = mode == selectedMode
            holder.binding.root.safeClick {
                // Example: with 4 selected, tapping the cell for mode 1 gives oldPosition 0 and
                // sets selectedMode to 1. Positions 0 and 2 then rebind, which hides the old
                // marker and shows the new one. Tapping the cell that is already selected rebinds
                // the same position twice.
                val oldPosition = MODES.indexOf(selectedMode)
                selectedMode = mode
                notifyItemChanged(oldPosition)
                notifyItemChanged(position)
            }
        }
    }
}
