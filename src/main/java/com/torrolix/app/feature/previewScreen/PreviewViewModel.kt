/*
 * Validates a picked photo for the preview screen and provides a blurred copy of it. When the
 * container is created it loads the galleryItem argument, or an empty item if none is present,
 * then checks connectivity, launches a soft or a hard validation as a separate intent depending on
 * where the photo came from, and posts the blurred bitmap. The validation bodies live in closure
 * classes that receive this view model; the hard-validation tasks read mlKitRepository through it.
 */
package com.torrolix.app.feature.previewScreen

import android.graphics.Bitmap
import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.google.android.renderscript.Toolkit
import com.torrolix.app.feature.fileManager.FileManager
import com.torrolix.app.feature.gallery.GalleryImageSource
import com.torrolix.app.feature.gallery.GalleryItem
import com.torrolix.app.feature.mlKit.MlKitRepository
import com.torrolix.app.feature.screenShot.ScreenshotRepository
import com.torrolix.app.feature.splash.AppRepository
import javax.inject.Inject
import kotlinx.coroutines.Job
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

class PreviewViewModel @Inject constructor(
    args: SavedStateHandle,
    val mlKitRepository: MlKitRepository,
    private val screenshotRepository: ScreenshotRepository,
    private val appRepository: AppRepository,
    private val fileManager: FileManager
) : ViewModel(), ContainerHost<PreviewState, PreviewSideEffect> {

    // skipState stays true until a validation result is ready, so render only shows the photo
    override val container = container<PreviewState, PreviewSideEffect>(
        initialState = PreviewState(skipState = true),
        onCreate = { onViewCreatedWith(args["galleryItem"] ?: GalleryItem()) }
    )

    fun onViewCreatedWith(item: GalleryItem): Job = intent {
        // The item is stored first, so render can show the photo even when the offline branch
        // returns early.
        reduce { state.copy(galleryItem = item, skipState = true) }

        if (!appRepository.isInternetAvailable()) {
            // When offline only the error is posted, and neither validation nor blur runs.
            postSideEffect(PreviewSideEffect.ShowInternetError)
            return@intent
        }

        // A camera photo had its body parts checked while it was taken
        if (item.imageSource == GalleryImageSource.CAMERA) {
            startSoftValidation(item)
        } else {
            startHardValidation(item)
        }

        // The validation intents run as their own jobs, so the blur does not wait for them; a null
        // bitmap posts nothing, and 25 is the largest radius Toolkit.blur accepts.
        fileManager.getOriginBitmap(Uri.parse(item.uriBefore))?.let {
            postSideEffect(PreviewSideEffect.BlurImageReady(Toolkit.blur(it, 25)))
        }
    }

    private fun startHardValidation(galleryItem: GalleryItem): Job =
        intent(transformer = PreviewViewModelStartHardValidationClosure(galleryItem, this))

    private fun startSoftValidation(galleryItem: GalleryItem): Job =
        intent(transformer = PreviewViewModelStartSoftValidationClosure(galleryItem, this))

    fun saveScreenShot(bitmap: Bitmap) {
        // Runs on the calling thread, outside the container, and posts no side effect.
        screenshotRepository.saveScreenShoot(bitmap = bitmap)
    }
}
