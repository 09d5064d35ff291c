/*
 * Runs the photo edit screen as an Orbit MVI container: EditState starts from the GalleryItem
 * passed in navigation arguments plus the local background categories, and EditSideEffects tell
 * the view what to refresh. On creation it runs a closure intent, starts loading backgrounds and
 * AI filters, then either runs a second closure when blur is needed or segments the photo without
 * blur. Most actions look up images in EditorRepository's cache for the current requestId, keyed
 * by filter, blur and background removal, then reduce state and post a side effect. Blur and
 * watermarking depend on subscription status and on whether the image source is CELEB.
 */
package com.torrolix.app.feature.editScreen

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.torrolix.app.feature.billing.BillingManager
import com.torrolix.app.feature.editScreen.background.BackgroundItem
import com.torrolix.app.feature.editScreen.background.BackgroundItemsList
import com.torrolix.app.feature.editScreen.background.BackgroundRepository
import com.torrolix.app.feature.editScreen.filters.AiFiltersRepository
import com.torrolix.app.feature.editScreen.tattoo.TattooItem
import com.torrolix.app.feature.fileManager.FileManager
import com.torrolix.app.feature.gallery.GalleryImageSource
import com.torrolix.app.feature.gallery.GalleryItem
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container
import timber.log.Timber
import javax.inject.Inject
import kotlin.time.measureTimedValue

class EditViewModel @Inject constructor(
    args: SavedStateHandle,
    private val billingManager: BillingManager,
    internal val fileManager: FileManager,
    internal val editorRepository: EditorRepository,
    private val backgroundRepository: BackgroundRepository,
    private val aiFiltersRepository: AiFiltersRepository,
) : ViewModel(),
    ContainerHost<EditState, EditSideEffects> {

    /**
     * Queried from BillingManager on every read, so a subscription change shows up on the next
     * call.
     */
    val isSubscribed: Boolean
        get() = billingManager.isSubscribed()

    internal val isCeleb: Boolean
        get() = state.galleryItem.imageSource == GalleryImageSource.CELEB

    var useOverweight: Boolean = false
        private set

    /**
     * A missing "galleryItem" argument falls back to a default GalleryItem, and the local
     * categories let the background list render before the remote load finishes.
     */
    private val initialState =
        EditState(
            galleryItem = args.get<GalleryItem>("galleryItem") ?: GalleryItem(),
            backgroundItemsList = BackgroundItemsList(categories = backgroundRepository.localCategories),
        )

    override val container: Container<EditState, EditSideEffects> =
        container(
            initialState = initialState,
            onCreate = {
                intent(transformer = EditViewModelContainerClosure1x1(this@EditViewModel))

                Timber.d("Load backgrounds")
                loadBackgrounds()

                Timber.d("Load AI Filters")
                loadAiFilters()

                if (isBlurNeeded) {
                    intent(transformer = EditViewModelContainerClosure1x2(this@EditViewModel))
                } else {
                    createSegments(withBlur = false)
                }
            },
        )

    /**
     * Reads the current value of the state flow, so calls made outside an intent see the most
     * recently reduced state.
     */
    val state: EditState
        get() = container.stateFlow.value

    /**
     * The segmentation result is discarded and only its duration is logged; the side effect asks
     * the view to re-read the segmented photos from the cache.
     */
    internal fun createSegments(withBlur: Boolean) = intent {
        val (_, duration) = measureTimedValue {
            editorRepository.createSegments(
                requestId = requestId,
                filterId = state.aiFilter,
                withBlur = withBlur,
            )
        }

        Timber.d("Segmentation time: ${duration.inWholeMilliseconds}")

        postSideEffect(EditSideEffects.UpdateSegmentedPhotos)
    }

    /**
     * The default argument is evaluated at call time, so it rounds whatever pump level the state
     * holds at that moment.
     */
    fun getFilteredImage(roundedPumpLevel: Int = state.pumpLevel.roundPumpLevel()) = intent(
        transformer = EditViewModelGetFilteredImageClosure(roundedPumpLevel, this)
    )

    /**
     * Blur is only requested for the "noFilter" variant, and background removal applies whenever
     * the selected background is not the original.
     */
    internal fun getImageUriListByProcessingTypes(): Map<ProcessingType, String> {
        return editorRepository.getCachedImages(
            requestId = requestId,
            filterId = state.aiFilter,
            withBlur = isBlurNeeded && state.aiFilter == "noFilter",
            removeBg = !state.selectedBackground.isOriginal,
        )
    }

    /**
     * True only for non-CELEB images when the user is not subscribed, for example a gallery photo
     * on a free account.
     */
    internal val isBlurNeeded: Boolean
        get() = !isCeleb && !isSubscribed

    /**
     * Any Exception is logged and swallowed, so a failed filter load leaves the screen usable.
     */
    private fun loadAiFilters() = intent {
        try {
            val gender = state.galleryItem.genderType
            aiFiltersRepository.getAiFilters(gender)
        } catch (t: Exception) {
            Timber.e(t)
        }
    }

    private fun loadBackgrounds() = intent {
        try {
            // On failure the state keeps the local categories from the initial state, and no list
            // update is posted.
            val backgrounds = backgroundRepository.getBackgrounds()
            reduce {
                state.copy(
                    backgroundItemsList = backgrounds
                )
            }
            postSideEffect(EditSideEffects.UpdateBackgroundsList(backgrounds))
        } catch (t: Throwable) {
            Timber.e(t)
        }
    }

    fun changeAspectRatioAndCrop(aspectRatio: String, crop: CropData) = intent(
        transformer = EditViewModelChangeAspectRatioAndCropClosure(crop, aspectRatio)
    )

    fun changeBackground(background: BackgroundItem) = intent(
        transformer = EditViewModelChangeBackgroundClosure(background, this)
    )

    /**
     * The cache is checked for the new filter first; if no image exists, the filter stays
     * unchanged and no side effect is posted.
     */
    fun changeCurrentFilter(filterId: String) = intent {
        val imageUri = editorRepository.getCachedImageUri(
            requestId = requestId,
            processingType = getProcessingTypeByPumpLevel(state.pumpLevel),
            filterId = filterId,
            withBlur = isBlurNeeded && filterId == "noFilter",
            removeBg = !state.selectedBackground.isOriginal,
        )
        if (imageUri == null) {
            Timber.e("Can't find filter item at cache $filterId")
            return@intent
        }
        reduce { state.copy(aiFilter = filterId) }
        postSideEffect(EditSideEffects.UpdateAiFilters)
    }

    fun changePumpLevel(pumpLevel: Int) = intent(
        transformer = EditViewModelChangePumpLevelClosure(pumpLevel)
    )

    /**
     * Both calls start their own intents, so the rounded value is passed explicitly rather than
     * relying on the pump level intent having reduced first.
     */
    fun changePumpLevelForFilter() = intent {
        val roundedPumpLevel = state.pumpLevel.roundPumpLevel()
        changePumpLevel(roundedPumpLevel)
        getFilteredImage(roundedPumpLevel)
    }

    val requestId: String get() = state.galleryItem.requestId

    /**
     * The gallery item is added only when no draft exists for its requestId, so existing draft
     * entries are left as they are.
     */
    fun onViewCreated(galleryItem: GalleryItem) {
        if (!editorRepository.hasDraft(galleryItem.requestId)) editorRepository.addToCache(galleryItem)
    }

    /**
     * The no-filter entries go in first and the current filter's entries overwrite matching
     * ProcessingType keys, so any type missing for the current filter falls back to the no-filter
     * image.
     */
    fun getImageUriListByProcessingTypesWithBackup(): MutableMap<ProcessingType, String> {
        val originalMap = getImageUriListNoFilter().toMutableMap()
        originalMap.putAll(getImageUriListByProcessingTypes())
        return originalMap
    }

    /**
     * Unprocessed cached images form the base, and the "noFilter" variant with the current blur
     * and background settings replaces matching keys.
     */
    fun getImageUriListNoFilter(): MutableMap<ProcessingType, String> {
        val originalMap = editorRepository.getCachedImages(requestId = requestId).toMutableMap()
        originalMap.putAll(
            editorRepository.getCachedImages(
                requestId = requestId,
                filterId = "noFilter",
                withBlur = isBlurNeeded,
                removeBg = !state.selectedBackground.isOriginal,
            )
        )
        return originalMap
    }

    /**
     * On first access for a mode, a default PresentationConfig is created and stored in the map
     * held by the current state.
     */
    fun getPresentationConfig(mode: Int) =
        state.presentationsConfig.getOrPut(mode) { PresentationConfig() }

    fun onSaveClicked(
        cropData: CropData,
        mode: Int,
        background: BackgroundItem,
    ) = intent {
        reduce { state.copy(isLoadingShort = true) }
        val originalMap = getImageUriListByProcessingTypesWithBackup()
        try {
            // The saved image is picked from the merged map by rounded pump level, and a watermark
            // is added unless the user is subscribed or the image is CELEB.
            when (
                val result = editorRepository.saveResultToGallery(
                    images = originalMap,
                    gender = state.galleryItem.genderType,
                    cropData = cropData,
                    mode = mode,
                    background = background,
                    uri = originalMap.uriByPumpLevel(state.pumpLevel.roundPumpLevel()),
                    withWatermark = !skipWatermark
                )
            ) {
                // An empty Uri means the image could not be saved
                Uri.EMPTY -> postSideEffect(EditSideEffects.ShowFileError)
                else -> postSideEffect(EditSideEffects.FileResultSaved(result))
            }
        } catch (t: Throwable) {
            Timber.e(t)
            postSideEffect(EditSideEffects.ShowFileError)
        }

        // This runs after both success and caught failures, so both loading flags are cleared
        // either way.
        reduce {
            state.copy(
                isLoadingShort = false,
                isLoading = false,
            )
        }
    }

    val skipWatermark: Boolean
        get() = isSubscribed || isCeleb

    /**
     * Tattoos are reduced first, then the filter change runs as a separate intent that also checks
     * the cache.
     */
    fun updateTattooBodyParts(tattoos: Set<TattooItem>, filterId: String) = intent {
        reduce { state.copy(tattoos = tattoos) }
        changeCurrentFilter(filterId)
    }

    companion object {
        const val DISCOUNT_COUNT = 2
    }
}
