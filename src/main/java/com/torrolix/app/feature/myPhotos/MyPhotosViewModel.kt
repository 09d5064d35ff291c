/*
 * Loads the user's photos from the gallery repository and publishes them through an Orbit
 * container, blurring each photo unless the billing manager reports a subscription. Loading starts
 * when the container is created and runs again after deletions or update requests. Selection
 * changes only replace the selected list in state.
 */
package com.torrolix.app.feature.myPhotos

import androidx.lifecycle.ViewModel
import com.torrolix.app.feature.billing.BillingManager
import com.torrolix.app.feature.gallery.GalleryItem
import com.torrolix.app.feature.gallery.GalleryRepository
import kotlinx.coroutines.Job
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container
import javax.inject.Inject

class MyPhotosViewModel @Inject constructor(
    private val galleryRepository: GalleryRepository,
    private val billingManager: BillingManager
) : ViewModel(), ContainerHost<MyPhotosState, MyPhotosSideEffect> {

    override val container: Container<MyPhotosState, MyPhotosSideEffect> =
        container(MyPhotosState(skipState = true)) { loadMyPhotos() }

    fun onMyPhotosSelected(selectedItems: List<GalleryItem>) = intent {
        reduce {
            state.copy(
                selectedPhotos = selectedItems
            )
        }
    }

    fun onPermissionGranted() = intent {
        val isUserSub = billingManager.isSubscribed()
        val myPhotos =
            galleryRepository.loadMyPhotos().map { it.copy(hasBlur = !isUserSub) }
        reduce {
            state.copy(
                skipState = false,
                photos = myPhotos
            )
        }
        // Unlike loadMyPhotos, this path also emits the list as an Update side effect after the
        // state reduce.
        postSideEffect(MyPhotosSideEffect.Update(myPhotos))
    }

    fun onPhotosDeleted() = loadMyPhotos()

    fun onUpdatePhotos() = loadMyPhotos()

    private fun loadMyPhotos() = intent {
        val isUserSub = billingManager.isSubscribed()
        val myPhotos =
            galleryRepository.loadMyPhotos().map { it.copy(hasBlur = !isUserSub) }
        reduce {
            state.copy(
                skipState = false,
                photos = myPhotos
            )
        }
    }
}
