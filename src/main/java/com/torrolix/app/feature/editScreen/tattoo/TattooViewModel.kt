/*
 * Drives the tattoo editing screen: an Orbit container holds a TattooState built from saved
 * navigation arguments and stored tattoo selections, and user actions become repository calls and
 * side effects for the view. On creation it makes sure a processed tattoo image exists for the
 * current pump level, and generates one only when the cache has none. Each selection change is
 * stored per request id, then either builds a mask for a partial body-part selection or switches
 * straight to the full-body or original image. Saving and closing both generate a tattoo mask for
 * partial selections first. Image URIs come from the repository cache, chosen by request id, pump
 * level, filter id, blur and background removal.
 */
package com.torrolix.app.feature.editScreen.tattoo

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.torrolix.app.R
import com.torrolix.app.feature.billing.BillingManager
import com.torrolix.app.feature.editScreen.CropData
import com.torrolix.app.feature.editScreen.EditorRepository
import com.torrolix.app.feature.editScreen.ProcessingType
import com.torrolix.app.feature.editScreen.getProcessingTypeByPumpLevel
import com.torrolix.app.feature.editScreen.background.BackgroundItem
import com.torrolix.app.feature.editScreen.uriByPumpLevel
import com.torrolix.app.feature.gallery.GalleryItem
import javax.inject.Inject
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container
import timber.log.Timber

class TattooViewModel @Inject constructor(
    private val args: SavedStateHandle,
    private val tattooRepository: TattooBodyPartsRepository,
    private val billingManager: BillingManager,
    internal val editorRepository: EditorRepository,
) : ViewModel(),
    ContainerHost<TattooState, TattooSideEffect> {

    /**
     * Each argument has a fallback when it is missing: an empty GalleryItem, the original
     * background, and a pump level of 33. onCreate runs the transformer intent first, then
     * generateTattoo.
     */
    override val container: Container<TattooState, TattooSideEffect> =
        container(
            initialState =
                TattooState(
                    galleryItem = args["galleryItem"] ?: GalleryItem(),
                    tattooList = tattooRepository.tattooList,
                    selectedTattoos = getSavedTattooParts(),
                    selectedBackground = args["background"] ?: BackgroundItem.originalBackgroundItem,
                    pumpLevel = args["pumpLevel"] ?: 33,
                ),
            onCreate = {
                intent(transformer = TattooViewModelContainerClosure1x1(this@TattooViewModel))
                generateTattoo()
            },
        )

    /**
     * Reads the container's current state each time, so inside an intent it shows whatever the
     * last reduce produced.
     */
    val state: TattooState
        get() = container.stateFlow.value

    /**
     * If the repository returns no body parts, the intent ends without changing state or posting
     * anything. Otherwise the mask is drawn over currentUri, and the body parts are looked up
     * against the original image at the same pump level.
     */
    private fun createMaskForSelectedParts() = intent {
        val bodyParts =
            editorRepository.getBodyParts(
                requestId = state.galleryItem.requestId,
                uri =
                    getOriginalImages().uriByPumpLevel(
                        state.pumpLevel,
                    ).toString(),
            ) ?: return@intent

        val masked =
            tattooRepository.generateMask(
                uri = currentUri,
                tattoos = state.selectedTattoos,
                bodyParts = bodyParts,
            )

        // The bitmap is stored before the side effects are posted, so state already holds it when
        // the view reacts.
        reduce { state.copy(tattooBitmap = masked) }

        postSideEffect(TattooSideEffect.TattooBitmapUpdate(masked))
        postSideEffect(TattooSideEffect.TattooVisibilityUpdate(true))
    }

    private fun generateTattoo() =
        intent {
            Timber.d("generateTattoo")

            // Used for both the cache lookup and processing, and it matches the non-mask style in
            // getCachedImages, so currentUri then resolves to the generated result.
            val stylePath = "tattoo_realistic"

            // Only the single processing type mapped from the pump level is looked up and
            // generated.
            val pl = getProcessingTypeByPumpLevel(state.pumpLevel)

            val cachedImageUri =
                editorRepository.getCachedImageUri(
                    requestId = state.galleryItem.requestId,
                    processingType = pl,
                    filterId = stylePath,
                    withBlur = false,
                    removeBg = !state.selectedBackground.isOriginal,
                )

            // On a cache hit, the image is shown right away and the loading flag is never set. The
            // tattoo layer is visible unless the original item is selected.
            if (cachedImageUri != null) {
                Timber.d("no need to generate, tattoo is in cache")
                postSideEffect(TattooSideEffect.TattooUriUpdate(currentUri))
                postSideEffect(TattooSideEffect.TattooVisibilityUpdate(!state.selectedTattoos.isOriginal()))
                return@intent
            }

            // isLoading is cleared at the end after both success and a caught exception. A failure
            // is only logged, so the view keeps its previous image.
            reduce { state.copy(isLoading = true) }

            Timber.d("start tattoo generation")
            try {
                editorRepository.processPhoto(
                    requestId = state.galleryItem.requestId,
                    filterId = stylePath,
                    gender = state.galleryItem.genderType,
                    processingTypes = setOf(pl),
                )

                postSideEffect(TattooSideEffect.TattooUriUpdate(currentUri))
                postSideEffect(TattooSideEffect.TattooVisibilityUpdate(!state.selectedTattoos.isOriginal()))
            } catch (e: Exception) {
                Timber.e(e)
            }

            reduce { state.copy(isLoading = false) }
        }

    /**
     * Starts from every cached image for the request, then replaces the entry for the current pump
     * level's type with the selected style. For example, an original selection gives noFilter,
     * blurred when not subscribed; a partial selection with useMask gives tattoo_realistic-mask;
     * any other case gives tattoo_realistic.
     */
    private fun getCachedImages(useMask: Boolean = false): Map<ProcessingType, String> =
        editorRepository.getCachedImages(
            requestId = state.galleryItem.requestId,
        ).toMutableMap().apply {
            // Overlay the images of the style matching the current tattoo selection
            val stylePathRequired =
                when {
                    isOriginal -> "noFilter"
                    !isFullBody && useMask -> "tattoo_realistic-mask"
                    else -> "tattoo_realistic"
                }

            // putAll overwrites the entry that has the same ProcessingType key, so only that type
            // takes the style-specific URI.
            putAll(
                editorRepository.getCachedImages(
                    requestId = state.galleryItem.requestId,
                    processingTypes = setOf(getProcessingTypeByPumpLevel(state.pumpLevel)),
                    filterId = stylePathRequired,
                    withBlur = !isSubscribed && isOriginal,
                    removeBg = !state.selectedBackground.isOriginal,
                ),
            )
        }

    /**
     * The state parameter lets a caller resolve images for a state other than the current one.
     * These images are blurred whenever the user is not subscribed.
     */
    internal fun getOriginalImages(state: TattooState = this.state): Map<ProcessingType, String> =
        editorRepository.getCachedImages(
            requestId = state.galleryItem.requestId,
            filterId = "noFilter",
            withBlur = !isSubscribed,
            removeBg = !state.selectedBackground.isOriginal,
        )

    /**
     * This runs while the container is still being built, so it reads the argument directly
     * instead of state. A non-empty saved set wins. Otherwise it falls back to the full-body item,
     * found by its preview drawable, or to the original item if the list has no full-body item.
     */
    private fun getSavedTattooParts(): Set<TattooItem> {
        val galleryItem = args.get<GalleryItem>("galleryItem") ?: GalleryItem()
        val saved = editorRepository.getTattooBodyParts(galleryItem.requestId)
        if (saved.isNotEmpty()) return saved

        val fullBody =
            tattooRepository.tattooList.find { it.previewUri == R.drawable.tattoo_preview_full_body }
                ?: TattooItem.originalItem

        return setOf(fullBody)
    }

    /**
     * The gallery item is added to the cache only when no draft exists for its request id.
     */
    fun onViewCreated(galleryItem: GalleryItem) {
        if (!editorRepository.hasDraft(galleryItem.requestId)) {
            editorRepository.addToCache(galleryItem)
        }
    }

    /**
     * Body parts are identified by their previewUri drawable id.
     */
    private fun Set<TattooItem>.hasBodyPart(bodyPartIcon: Int):
        Boolean = this.any { it.previewUri == bodyPartIcon }

    private fun Set<TattooItem>.isFullBody(): Boolean = hasBodyPart(R.drawable.tattoo_preview_full_body)

    /**
     * This tests for containment, so a set that holds the original item alongside others still
     * counts as original.
     */
    private fun Set<TattooItem>.isOriginal(): Boolean = this.contains(TattooItem.originalItem)

    /**
     * Recomputed from the cache and current state on every read.
     */
    val currentUri: Uri
        get() = getCachedImages().uriByPumpLevel(state.pumpLevel)

    val uriBefore: Uri
        get() = getOriginalImages().uriByPumpLevel(state.pumpLevel)

    val isOriginal: Boolean
        get() = state.selectedTattoos.isOriginal()

    val isFullBody: Boolean
        get() = state.selectedTattoos.isFullBody()

    val isSubscribed: Boolean
        get() = billingManager.isSubscribed()

    fun changeCurrentTattoos(tattoos: Set<TattooItem>) =
        intent {
            reduce { state.copy(selectedTattoos = tattoos) }

            // The selection is stored per request id, and getSavedTattooParts restores it on the
            // next launch.
            editorRepository.updateTattooBodyParts(
                state.galleryItem.requestId,
                tattoos,
            )

            Timber.d("selected tattoos: ${tattoos.map { it.name }}")

            val hasPaidTattoo = tattoos.any { it.isPaid }
            // A mask is needed only for a partial selection, and a set with a paid item qualifies
            // only for subscribers. For example, an unsubscribed user picking one paid arm item
            // gets false, and since that set is neither original nor full body, no branch below
            // runs.
            val isNeedToCreateMask = !tattoos.isOriginal() && !tattoos.isFullBody() && (isSubscribed || !hasPaidTattoo)
            Timber.d("isNeedToCreateMask: $isNeedToCreateMask")

            // The mask case is checked first. Original comes before full body, so a set holding
            // both hides the tattoo.
            when {
                isNeedToCreateMask -> {
                    runCatching {
                        createMaskForSelectedParts()
                    }.onFailure { e -> Timber.e(e) }
                }
                tattoos.isOriginal() -> {
                    postSideEffect(TattooSideEffect.TattooVisibilityUpdate(false))
                }
                tattoos.isFullBody() -> {
                    postSideEffect(TattooSideEffect.TattooUriUpdate(currentUri))
                    postSideEffect(TattooSideEffect.TattooVisibilityUpdate(true))
                }
            }
        }

    fun onSaveClicked() =
        intent {
            runCatching {
                // The mask is generated first so that getCachedImages(useMask = true) finds
                // tattoo_realistic-mask images to save.
                if (!isOriginal && !isFullBody) {
                    reduce { state.copy(isLoadingShort = true) }
                    editorRepository.generateTattooMask(
                        requestId = state.galleryItem.requestId,
                        processingType = getProcessingTypeByPumpLevel(state.pumpLevel),
                        tattoos = state.selectedTattoos,
                    )
                }

                val cachedImages = getCachedImages(useMask = true)
                val savingUri =
                    editorRepository.saveResultToGallery(
                        images = cachedImages,
                        gender = state.galleryItem.genderType,
                        cropData = CropData(),
                        mode = 1,
                        background = state.selectedBackground,
                        uri = cachedImages.uriByPumpLevel(state.pumpLevel),
                        withWatermark = !isSubscribed,
                    )

                // Uri.EMPTY from the repository is treated as a failed save.
                if (savingUri == Uri.EMPTY) {
                    postSideEffect(TattooSideEffect.ShowFileError)
                } else {
                    postSideEffect(TattooSideEffect.FileResultSaved(savingUri))
                }
            }.onFailure { e ->
                Timber.e(e)
                postSideEffect(TattooSideEffect.ShowFileError)
            }

            // Reached after both success and failure, so the short loading flag is always cleared.
            reduce { state.copy(isLoadingShort = false) }
        }

    /**
     * A full-body or original selection closes at once with the plain style name. A partial
     * selection first generates the mask and then closes with the mask style name.
     */
    fun saveCurrentTattooAndClose() = intent {
        if (isFullBody || isOriginal) {
            Timber.d("No need to save tattoo")
            postSideEffect(TattooSideEffect.Close("tattoo_realistic"))
            return@intent
        }

        reduce { state.copy(isLoadingShort = true) }

        editorRepository.generateTattooMask(
            requestId = state.galleryItem.requestId,
            processingType = getProcessingTypeByPumpLevel(state.pumpLevel),
            tattoos = state.selectedTattoos,
        )

        reduce { state.copy(isLoadingShort = false) }

        postSideEffect(TattooSideEffect.Close("tattoo_realistic-mask"))
    }
}
