/*
 * Shows one filter's title and Lottie animation, both taken from navigation arguments, and lets
 * the user choose a photo source. The camera and gallery buttons both go through a DataPicker
 * created in onViewCreated. A canceled pick leaves the user on this screen, while any other result
 * navigates on, to the camera screen or to the preview screen.
 */
package com.torrolix.app.feature.filter_preview

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.torrolix.app.R
import com.torrolix.app.common.DataPicker
import com.torrolix.app.common.DataPickerState
import com.torrolix.app.common.roundCorners
import com.torrolix.app.common.viewBinding.FragmentViewBindingDelegate
import com.torrolix.app.databinding.FilterPreviewScreenBinding
import com.torrolix.app.feature.gallery.GalleryImageSource
import com.torrolix.app.feature.gallery.GalleryItem
import com.torrolix.app.utils.safeClick
import com.torrolix.app.utils.safeNavigate
import com.torrolix.app.utils.safePopBackStack
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FilterPreviewScreen :
    Hilt_FilterPreviewScreen(R.layout.filter_preview_screen) {
    private val binding by FragmentViewBindingDelegate(FilterPreviewScreenBinding::class.java, this)
    private val args: FilterPreviewScreenArgs by navArgs()
    /**
     * Assigned at the start of onViewCreated, before the button listeners that use it are
     * registered.
     */
    private lateinit var dataPicker: DataPicker

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        dataPicker = DataPicker(this)
        binding.imageClose.safeClick { safePopBackStack() }
        // The title string may contain line breaks, and these are replaced with spaces here.
        binding.textTitle.text = getString(args.name).replace("\n", " ")
        binding.lottieImage.roundCorners(16f)
        binding.lottieImage.setAnimation(args.lottieFilePath)
        binding.buttonCamera.safeClick { onCameraButtonClicked() }
        binding.buttonGallery.safeClick { onGalleryButtonClicked() }
    }

    private fun onCameraButtonClicked() {
        dataPicker.askCamera {
            if (it.dataPickerState == DataPickerState.CANCELED) return@askCamera
            // Nothing from the camera result is passed on; any state other than CANCELED simply
            // opens the camera screen.
            safeNavigate(FilterPreviewScreenDirections.toCameraScreen())
        }
    }

    private fun onGalleryButtonClicked() {
        dataPicker.openGallery {
            if (it.dataPickerState == DataPickerState.CANCELED) return@openGallery
            // The picked uri is turned into a string and wrapped in a GalleryItem marked as coming
            // from the gallery.
            safeNavigate(
                FilterPreviewScreenDirections.toPreviewScreen(
                    GalleryItem(uriBefore = it.uri.toString(), imageSource = GalleryImageSource.GALLERY)
                )
            )
        }
    }
}
