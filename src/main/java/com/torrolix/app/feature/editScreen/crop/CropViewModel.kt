/*
 * Exposes crop screen state through an Orbit container seeded from navigation arguments in
 * SavedStateHandle, with a fallback for each missing key. Aspect ratio changes flow through an
 * intent that reduces state and then posts a side effect. Other methods read the same arguments or
 * current state directly and do not change it.
 */
package com.torrolix.app.feature.editScreen.crop

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.torrolix.app.feature.billing.BillingManager
import com.torrolix.app.feature.editScreen.CropData
import com.torrolix.app.feature.editScreen.EditorRepository
import com.torrolix.app.feature.editScreen.ProcessingType
import com.torrolix.app.feature.editScreen.background.BackgroundItem
import com.torrolix.app.feature.gallery.GalleryItem
import javax.inject.Inject
import kotlinx.coroutines.Job
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container
import timber.log.Timber

class CropViewModel @Inject constructor(
    private val args: SavedStateHandle,
    private val billingManager: BillingManager,
    private val editorRepository: EditorRepository,
    cropRepository: CropRepository
) : ViewModel(), ContainerHost<CropState, CropSideEffect> {

    /**
     * Built during construction, so getOriginalAspectRatio reads args here. Absent keys fall back
     * to an empty GalleryItem, the original background, "noFilter" and "Fit".
     */
    override val container: Container<CropState, CropSideEffect> =
        container(
            CropState(
                args.get<GalleryItem>("galleryItem")
                    ?: GalleryItem(),
                args.get<BackgroundItem>("background")
                    ?: BackgroundItem.originalBackgroundItem,

                args.get<String>("filterId")
                    ?: "noFilter",

                cropRepository.items,

                getOriginalAspectRatio()
            )
        )

    fun getOriginalCrop() : CropData {
        return args.get<CropData>("crop") ?: CropData()
    }

    /**
     * The reduce runs before the side effect is posted, so a collector handling AspectRatioChanged
     * already finds the new ratio in state.
     */
    fun changeAspectRatio(aspectRatio: String): Job = intent {
        Timber.d("Current aspect ratio: $aspectRatio")
        reduce { state.copy(selectedAspectRatio = aspectRatio) }
        postSideEffect(CropSideEffect.AspectRatioChanged(aspectRatio))
    }

    fun getOriginalAspectRatio(): String {
        return args.get<String>("aspectRatio")
            ?: "Fit"
    }

    /**
     * Asks for every ProcessingType at once for the current request and filter. The fourth
     * argument is true only when the user is not subscribed and filterId is "noFilter". For
     * example, no subscription and "noFilter" give true, while any other filter gives false. The
     * fifth argument is true for any non-original background.
     */
    fun getCachedImages(): Map<ProcessingType, String> {
        return editorRepository.getCachedImages(
            state.galleryItem.requestId,
            ProcessingType.entries.toSet(),
            state.filterId,
            !isSubscribed() && state.filterId == "noFilter",
            !state.selectedBackground.isOriginal
        )
    }

    /**
     * Reads the latest value of the container's state flow without suspending.
     */
    val state: CropState
        get() = container.stateFlow.value

    fun isSubscribed() = billingManager.isSubscribed()
}
