/*
 * Holds the share screen's state and looks up cached image URIs that match the current edit
 * choices. The Orbit container is seeded from navigation arguments, with a default for any missing
 * key. The lookup methods read the latest state synchronously through stateFlow.value, so they
 * reflect whatever onViewCreatedWith last reduced. Blur depends on two things: the image not
 * coming from the CELEB source, and the user not being subscribed.
 */
package com.torrolix.app.feature.editScreen.share

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.torrolix.app.feature.billing.BillingManager
import com.torrolix.app.feature.editScreen.EditorRepository
import com.torrolix.app.feature.editScreen.background.BackgroundItem
import com.torrolix.app.feature.gallery.GalleryImageSource
import com.torrolix.app.feature.gallery.GalleryItem
import com.torrolix.app.feature.mlKit.gender.GenderType
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container
import javax.inject.Inject

class ShareViewModel @Inject constructor(
    args: SavedStateHandle,
    private val billingManager: BillingManager,
    private val editorRepository: EditorRepository
) : ViewModel(), ContainerHost<ShareState, ShareSideEffects> {

    /**
     * Each missing argument falls back to a default, so a bare SavedStateHandle yields pumpLevel
     * 33 and aiFilter "noFilter".
     */
    override val container = container<ShareState, ShareSideEffects>(
        ShareState(
            galleryItem = args["galleryItem"] ?: GalleryItem(),
            background = args["background"] ?: BackgroundItem.originalBackgroundItem,
            pumpLevel = args["pumpLevel"] ?: 33,
            aiFilter = args["filter"] ?: "noFilter"
        )
    )

    val state: ShareState
        get() = container.stateFlow.value

    /**
     * Blur is only requested when no AI filter is chosen. For example, an unsubscribed user with a
     * non-CELEB image and filter "x" gets withBlur false, while the same user on "noFilter" gets
     * true.
     */
    fun getImageUriListByProcessingTypes() = editorRepository.getCachedImages(
        requestId = state.galleryItem.requestId,
        filterId = state.aiFilter,
        withBlur = isBlurNeeded() && state.aiFilter == "noFilter",
        removeBg = !state.background.isOriginal
    )

    /**
     * The no-filter list comes first and the filtered list second; plus only concatenates, so URIs
     * present in both lists appear twice.
     */
    fun getImageUriListByProcessingTypesWithBackup() = getImageUriListNoFilter().run {
        plus(
            getImageUriListByProcessingTypes()
        )
    }

    /**
     * If the exact no-filter query returns nothing, it retries with only the requestId; that retry
     * may itself be empty.
     */
    fun getImageUriListNoFilter() = editorRepository.getCachedImages(
        requestId = state.galleryItem.requestId,
        withBlur = isBlurNeeded(),
        filterId = "noFilter",
        removeBg = !state.background.isOriginal
    ).takeUnless { it.isEmpty() } ?: editorRepository.getCachedImages(
        requestId = state.galleryItem.requestId
    )

    /**
     * Subscribers never get blur, and neither do CELEB images.
     */
    fun isBlurNeeded() =
        state.galleryItem.imageSource != GalleryImageSource.CELEB && !isSubscribed()

    fun isSubscribed() = billingManager.isSubscribed()


    /**
     * Reads the galleryItem argument, not state.galleryItem, and calls billingManager directly
     * rather than through isSubscribed().
     */
    fun onViewCreatedWith(galleryItem: GalleryItem) = intent {
        val isSubscribed = billingManager.isSubscribed()
        val isCelebImage = galleryItem.imageSource == GalleryImageSource.CELEB
        // The two flags differ only in the gender check, so their OR at reduce reduces to "not
        // subscribed and not CELEB" whatever the gender.
        val needToCallDialogMale =
            !isSubscribed
                    && galleryItem.imageSource != GalleryImageSource.CELEB
                    && galleryItem.genderType != GenderType.FEMALE
        val needToCallDialogFemale =
            !isSubscribed
                    && galleryItem.imageSource != GalleryImageSource.CELEB
                    && galleryItem.genderType == GenderType.FEMALE

        reduce {
            // copy keeps every other field, including the seeded galleryItem.
            state.copy(
                isBlurCardVisible = needToCallDialogFemale || needToCallDialogMale,
                isBodyCardVisible = isCelebImage
            )
        }
    }

}
