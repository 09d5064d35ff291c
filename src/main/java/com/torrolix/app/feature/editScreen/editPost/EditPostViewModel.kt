/*
 * Holds the edit-post screen's before and after bitmaps in an Orbit MVI container and turns user
 * actions into file work plus one-off side effects. onViewCreatedWith loads both bitmaps and
 * decides whether the blur card shows. onSaveClicked and onShareClicked read bitmapAfter from
 * state, so they do nothing useful until that load has filled it. Each action holds isLoading true
 * while it runs and posts ShowFileError when the file manager returns Uri.EMPTY.
 */
package com.torrolix.app.feature.editScreen.editPost

import android.net.Uri

import androidx.lifecycle.ViewModel

import com.torrolix.app.feature.billing.BillingManager
import com.torrolix.app.feature.fileManager.FileDestination
import com.torrolix.app.feature.fileManager.FileManager
import com.torrolix.app.feature.gallery.GalleryImageSource
import com.torrolix.app.feature.gallery.GalleryItem

import javax.inject.Inject

import kotlinx.coroutines.Job

import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

class EditPostViewModel @Inject constructor(
    private val billingManager: BillingManager,
    private val fileManager: FileManager
) : ViewModel(),
    ContainerHost<EditPostState, EditPostSideEffects> {


    override val container =
        container<EditPostState, EditPostSideEffects>(
            EditPostState()
        )

    fun isSubscribed() = billingManager.isSubscribed()

    fun onSaveClicked(withShare: Boolean = false) = intent {
        reduce { state.copy(isLoading = true) }

        // With no edited bitmap in state, the intent only clears isLoading and posts no side
        // effect.
        val bitmap = state.bitmapAfter ?: return@intent reduce { state.copy(isLoading = false) }
        val uri = fileManager.saveImageToMediaStore(bitmap, fileDestination = FileDestination.GALLERY)

        if (uri == Uri.EMPTY) {
            postSideEffect(EditPostSideEffects.ShowFileError)
        } else {
            postSideEffect(
                EditPostSideEffects.ImageSaved(
                    uri,
                    withShare = withShare
                )
            )
        }

        reduce { state.copy(isLoading = false) }
    }

    fun onShareClicked(packageId: String = "") = intent {
        reduce { state.copy(isLoading = true) }

        val bitmap = state.bitmapAfter ?: return@intent reduce { state.copy(isLoading = false) }
        // Sharing writes a temporary file instead of saving to the gallery.
        val tempFile = fileManager.createTempImageFile(bitmap)
        val imageUri = fileManager.getUri(tempFile)

        if (imageUri == Uri.EMPTY) {
            postSideEffect(EditPostSideEffects.ShowFileError)
        } else {
            postSideEffect(
                EditPostSideEffects.ShareImage(
                    packageId = packageId,
                    imageUri
                )
            )
        }

        reduce { state.copy(isLoading = false) }
    }

    /**
     * Saves to the gallery, and the ImageSaved effect then carries withShare = true.
     */
    fun onSaveAndShare() = onSaveClicked(true)

    fun onViewCreatedWith(galleryItem: GalleryItem) = intent {
        // Both images are already loaded
        if (state.bitmapBefore != null && state.bitmapAfter != null) {
            // The early return keeps a recreated view from reloading the bitmaps and recomputing
            // the blur flag.
            return@intent
        }

        val bitmapAfter = fileManager.getOriginBitmap(Uri.parse(galleryItem.saveUriToned))
        val bitmapBefore = fileManager.getOriginBitmap(Uri.parse(galleryItem.uriBefore))
        // True only when the user is not subscribed and the source is not CELEB; a subscriber or a
        // CELEB image gives false.
        val showWatermark =
            !(billingManager.isSubscribed() || galleryItem.imageSource == GalleryImageSource.CELEB)

        reduce {
            state.copy(
                bitmapBefore = bitmapBefore,
                bitmapAfter = bitmapAfter,
                isBlurCardVisible = showWatermark
            )
        }
    }
}
