/*
 * Lets the user pick an aspect ratio for an edited image and returns the resulting crop to the
 * previous screen. The view model holds the crop items and the selected ratio, and choosing a list
 * item calls changeAspectRatio. Its AspectRatioChanged side effect, observed from onCreate,
 * reshapes the preview's constraints. Apply packs the preview's current size, scale and matrices
 * with the selected ratio into a fragment result and pops back. Cancel pops back without a result.
 */
package com.torrolix.app.feature.editScreen.crop

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.torrolix.app.R
import com.torrolix.app.common.roundCorners
import com.torrolix.app.common.viewBinding.FragmentViewBindingDelegate
import com.torrolix.app.databinding.CropScreenBinding
import com.torrolix.app.feature.analytics.AnalyticsTracker
import com.torrolix.app.feature.editScreen.CropData
import com.torrolix.app.feature.editScreen.ParcelableMatrix
import com.torrolix.app.utils.applyConstraint
import com.torrolix.app.utils.safeClick
import com.torrolix.app.utils.safePopBackStack
import dagger.hilt.android.AndroidEntryPoint
import org.orbitmvi.orbit.viewmodel.observe

@AndroidEntryPoint
class CropScreen : Hilt_CropScreen(R.layout.crop_screen) {

    private val args: CropScreenArgs by navArgs()

    val viewModel: CropViewModel by viewModels()

    private val binding by FragmentViewBindingDelegate(CropScreenBinding::class.java, this)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        initViews()
    }

    /**
     * Snapshots the preview's first element: its image matrix and its supplementary matrix are
     * each written into a fresh ParcelableMatrix alongside its scale and size.
     */
    fun collectCropData(): CropData {
        val firstImage = binding.beforeAfterLayout.firstElement
        return CropData(
            scale = firstImage.scale,
            width = firstImage.width,
            height = firstImage.height,
            matrix = ParcelableMatrix().apply { set(firstImage.imageMatrix) },
            previewMatrix = ParcelableMatrix().apply { firstImage.getSuppMatrix(this) },
            true
        )

    }

    private fun initViews() {
        with(binding) {
            cancelBtn.safeClick { safePopBackStack() }
            applyBtn.safeClick {
                // The crop goes under crop_key and the selected ratio under aspect_ratio_key, and
                // the result is set before popping back.
                setFragmentResult(
                    "request_key_crop", bundleOf(
                        "crop_key" to collectCropData(),
                        "aspect_ratio_key" to viewModel.state.selectedAspectRatio
                    )
                )
                safePopBackStack()
            }
            // Reset acts only on the list: the selection and scroll return to the first item, and
            // the view model is not called here.
            resetBtn.safeClick {
                (recycler.adapter as? CropAdapter)?.selectedPosition = 0
                recycler.scrollToPosition(0)
            }

            // This is -1 when no crop item's ratio equals the selected ratio, and the same index
            // is both the adapter's initial selection and the scroll target.
            val currentPosition = viewModel.state.cropItems.indexOfFirst {
                it.ratio == viewModel.state.selectedAspectRatio
            }
            recycler.adapter = CropAdapter(viewModel.state.cropItems, currentPosition) {
                viewModel.changeAspectRatio(it)
            }
            recycler.scrollToPosition(currentPosition)
            // The starting ratio comes from state rather than from a side effect, so it is applied
            // here directly.
            updateAspectRatio(viewModel.state.selectedAspectRatio)
            beforeAfterLayout.foreground = GridDrawable()
            beforeAfterLayout.roundCorners(radius = 12f)

            // The preview starts from the original crop's preview matrix and size, so an earlier
            // crop is shown again, and the watermark appears only when the user is not subscribed.
            beforeAfterLayout.setPresentation(
                mode = 1,
                images = viewModel.getCachedImages(),
                pumpLevel = args.pumpLevel,
                hasWatermark = !viewModel.isSubscribed(),
                hasLabels = false,
                matrix = viewModel.getOriginalCrop().previewMatrix,
                gender = viewModel.state.galleryItem.genderType,
                isViewOnlyMode = false,
                backgroundItem = args.background,
                height = viewModel.getOriginalCrop().height,
                width = viewModel.getOriginalCrop().width,
            )
        }
    }

    /**
     * Runs for each side effect the view model posts; it touches the binding, so it needs the view
     * to exist.
     */
    private fun sideEffects(sideEffect: CropSideEffect) {
        when (sideEffect) {
            is CropSideEffect.AspectRatioChanged -> {
                updateAspectRatio(sideEffect.aspectRatio)
            }
        }
    }

    private fun updateAspectRatio(aspectRatio: String) {
        with(binding) {
            constraint.applyConstraint {
                // For Fit, no ratio is set and both sides stretch to their constraints, so the
                // preview fills the available area.
                if (aspectRatio == "Fit") {
                    setDimensionRatio(R.id.beforeAfterLayout, null)
                    constrainWidth(R.id.beforeAfterLayout, ConstraintSet.MATCH_CONSTRAINT)
                    constrainHeight(R.id.beforeAfterLayout, ConstraintSet.MATCH_CONSTRAINT)
                } else {
                    // Clearing the ratio and stretching both sides first drops any earlier ratio.
                    // With both sides MATCH_CONSTRAINT, a ratio such as "3:4" makes one side
                    // shrink to fit, so a 900×1600 area becomes 900×1200.
                    setDimensionRatio(R.id.beforeAfterLayout, null)
                    constrainWidth(R.id.beforeAfterLayout, ConstraintSet.MATCH_CONSTRAINT)
                    constrainHeight(R.id.beforeAfterLayout, ConstraintSet.MATCH_CONSTRAINT)
                    setDimensionRatio(R.id.beforeAfterLayout, aspectRatio)
                }

            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AnalyticsTracker.instance.trackAppEvent("show_crop_screen")
        // Side-effect collection is tied to this fragment's lifecycle and registered before the
        // view is created.
        viewModel.observe(this, sideEffect = ::sideEffects)
    }

}
