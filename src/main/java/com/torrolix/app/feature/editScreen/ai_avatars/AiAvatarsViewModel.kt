/*
 * Drives the editor's AI avatar screen through an Orbit container whose first state comes from
 * saved navigation arguments. Creating the container loads the avatar list and picks a selected
 * avatar. That avatar is published to state and as a side effect, then passed to
 * changeCurrentAvatar, which generates it when it is free or the user is subscribed. Saving
 * gathers cached image URIs for the request, pump level and chosen avatar, writes them to the
 * gallery and reports the outcome as a side effect.
 */
package com.torrolix.app.feature.editScreen.ai_avatars

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.torrolix.app.feature.billing.BillingManager
import com.torrolix.app.feature.editScreen.CropData
import com.torrolix.app.feature.editScreen.EditorRepository
import com.torrolix.app.feature.editScreen.ProcessingType
import com.torrolix.app.feature.editScreen.background.BackgroundItem
import com.torrolix.app.feature.editScreen.filters.AiFiltersRepository
import com.torrolix.app.feature.editScreen.getProcessingTypeByPumpLevel
import com.torrolix.app.feature.editScreen.uriByPumpLevel
import com.torrolix.app.feature.gallery.GalleryItem
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container
import timber.log.Timber
import javax.inject.Inject

class AiAvatarsViewModel @Inject constructor(
    private val args: SavedStateHandle,
    private val billingManager: BillingManager,
    private val aiFiltersRepository: AiFiltersRepository,
    internal val editorRepository: EditorRepository
) : ViewModel(),
    ContainerHost<AiAvatarsState, AiAvatarsSideEffect> {

    /**
     * Missing arguments fall back to an empty GalleryItem, the original background and a pump
     * level of 33.
     */
    override val container: Container<AiAvatarsState, AiAvatarsSideEffect> = container(
        AiAvatarsState(
            galleryItem = args["galleryItem"] ?: GalleryItem(),
            selectedBackground = args["background"] ?: BackgroundItem.originalBackgroundItem,
            pumpLevel = args["pumpLevel"] ?: 33,
        )
    ) {
        // This creation block is the only place the list load is started.
        loadAiAvatarsList()
    }

    /**
     * Returns a snapshot of the container's current state, which getImageUri uses for the request,
     * pump level, avatar and background.
     */
    val state: AiAvatarsState
        get() = container.stateFlow.value

    internal fun generateAvatar(avatar: AiAvatarItem) =
        intent(transformer = AiAvatarsViewModelGenerateAvatarClosure(avatar, this))

    fun onViewCreated(galleryItem: GalleryItem) {
        // A draft already held for this requestId is kept, not replaced by the passed item.
        if (!editorRepository.hasDraft(galleryItem.requestId)) {
            editorRepository.addToCache(galleryItem)
        }
    }

    private fun loadAiAvatarsList() = intent {
        try {
            val avatars: List<AiAvatarItem> = aiFiltersRepository
                .getAiFilters(state.galleryItem.genderType)
                .filterNot {
                    // This avatar id is dropped from the list before any selection is made.
                    it.id == "tattoo_realistic"
                }
            val filterIdString = args.get<String>("filterId")
            // A filter passed in the arguments preselects its avatar only while nothing else is selected
            val currentAiAvatarItem = when {
                // For example, with the original avatar selected and filterId matching an avatar,
                // that avatar is chosen. A null, empty or "noFilter" id, an unmatched id, or an
                // avatar already selected keeps the current selection.
                state.selectedAiAvatar.isOriginal() && !filterIdString.isNullOrEmpty() && filterIdString != "noFilter" -> {
                    avatars.firstOrNull {
                        it.filterId == filterIdString
                    } ?: state.selectedAiAvatar
                }

                else -> state.selectedAiAvatar
            }
            Timber.e("filterId: $filterIdString; selectedAiAvatar: ${currentAiAvatarItem.name}")
            reduce {
                state.copy(
                    aiAvatarsList = avatars,
                    selectedAiAvatar = currentAiAvatarItem,
                )
            }
            postSideEffect(
                AiAvatarsSideEffect.AiAvatarsListUpdate(
                    items = avatars,
                    selectedAiAvatar = currentAiAvatarItem
                )
            )
            // Runs as a separate intent that reduces the selection again and may start generation.
            changeCurrentAvatar(currentAiAvatarItem)
        } catch (ex: Exception) {
            postSideEffect(
                AiAvatarsSideEffect.Error(
                    error = ex
                )
            )
        }
    }

    fun changeCurrentAvatar(avatar: AiAvatarItem) = intent {
        Timber.d("Current avatar: ${avatar.name}")
        reduce {
            state.copy(
                selectedAiAvatar = avatar,
            )
        }
        // Unsubscribed users can select a paid avatar, but it is not generated.
        if (!avatar.isPaid || isSubscribed()) {
            generateAvatar(avatar)
        }
    }

    fun isSubscribed(): Boolean {
        return billingManager.isSubscribed()
    }

    fun onSaveClicked() = intent {
        val imageUris = getImageUri()
        try {
            // Uses a default CropData and mode 1. A watermark is added whenever the user is not
            // subscribed.
            val uri = editorRepository.saveResultToGallery(
                images = imageUris,
                gender = state.galleryItem.genderType,
                cropData = CropData(),
                mode = 1,
                background = state.selectedBackground,
                uri = imageUris.uriByPumpLevel(state.pumpLevel),
                withWatermark = !isSubscribed(),
            )
            // The repository's empty Uri is treated as a failed save.
            if (uri == Uri.EMPTY) {
                postSideEffect(AiAvatarsSideEffect.ShowFileError)
            } else {
                postSideEffect(
                    AiAvatarsSideEffect.FileResultSaved(
                        uri = uri
                    )
                )
            }
        } catch (error: Throwable) {
            Timber.e(error)
            postSideEffect(AiAvatarsSideEffect.ShowFileError)
        }
    }

    fun getImageUri(): Map<ProcessingType, String> {
        // Starts from every cached image for the request. Entries for the pump-level processing
        // type and the selected filter are laid over it, and putAll lets them replace matching
        // keys.
        val bgPasteCache = editorRepository.getCachedImages(
            requestId = state.galleryItem.requestId
        ).toMutableMap()
        val cropStepCached = editorRepository.getCachedImages(
            requestId = state.galleryItem.requestId,
            processingTypes = setOf(
                getProcessingTypeByPumpLevel(state.pumpLevel)
            ),
            filterId = state.selectedAiAvatar.filterId,
            withBlur = !isSubscribed() && state.selectedAiAvatar.filterId == "noFilter",
            removeBg = !state.selectedBackground.isOriginal
        )
        bgPasteCache.putAll(cropStepCached)
        return bgPasteCache
    }
}
