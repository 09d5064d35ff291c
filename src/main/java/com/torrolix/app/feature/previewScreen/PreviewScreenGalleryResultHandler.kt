package com.torrolix.app.feature.previewScreen

import com.torrolix.app.common.DataPickerResult
import com.torrolix.app.common.DataPickerState
import com.torrolix.app.feature.gallery.GalleryImageSource
import com.torrolix.app.feature.gallery.GalleryItem

/**
 * Handles the result of picking an image from the gallery.
 * Ignores cancelled picks and passes the picked image to the view model.
 */
internal class PreviewScreenGalleryResultHandler(
    private val screen: PreviewScreen
) : (DataPickerResult) -> Unit {
    override fun invoke(dataResult: DataPickerResult) {
        // Every state other than CANCELED, failures included, is forwarded as a gallery pick of
        // the result's uri.
        when (dataResult.dataPickerState) {
            DataPickerState.CANCELED -> return

            else -> {
                screen.viewModel.onViewCreatedWith(
                    item = GalleryItem(
                        uriBefore = dataResult.uri.toString(),
                        imageSource = GalleryImageSource.GALLERY
                    )
                )
            }
        }
    }
}
