/*
 * Drives the gallery screen through an Orbit container that starts with isLoading true and, on
 * creation, launches three intents: one clears loading and posts an Update side effect, one posts
 * Update on every emission of the repository's analysis flow, and one mirrors the analysis state
 * into isAnalysing. Paged items come straight from the repository's pager flow.
 */
package com.torrolix.app.feature.gallery

import androidx.lifecycle.ViewModel
import androidx.paging.PagingData
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container
import timber.log.Timber

class GalleryViewModel @Inject constructor(
    private val galleryRepository: GalleryRepository
) : ViewModel(), ContainerHost<GalleryState, GallerySideEffect> {

    override val container =
        container<GalleryState, GallerySideEffect>(GalleryState(isLoading = true)) {
            loadImages()
            listeningGalleryFiltering()
            listenGalleryState()
        }

    val pagingData: Flow<PagingData<GalleryItem>> =
        galleryRepository.galleryPagerFlow

    private fun listenGalleryState() = intent {
        // Consecutive equal states are skipped, so a repeated state triggers no reduce.
        galleryRepository.galleryAnalysisState
            .distinctUntilChanged()
            .collect(::onGalleryStateChanged)
    }

    private fun listeningGalleryFiltering() = intent {
        galleryRepository.galleryAnalysisFlow.collect {
            onFilteredImages()
        }
    }

    private fun loadImages() = intent {
        reduce {
            state.copy(isLoading = false)
        }
        postSideEffect(GallerySideEffect.Update)
    }

    fun onFilteredImages() = intent {
        postSideEffect(GallerySideEffect.Update)
    }

    private fun onGalleryStateChanged(galleryAnalysisState: GalleryAnalysisState) = intent {
        Timber.d("onGalleryStateChanged ${galleryAnalysisState.name}")
        // Only IN_PROCESS counts as analysing; any other state sets isAnalysing to false.
        val isAnalysing = galleryAnalysisState == GalleryAnalysisState.IN_PROCESS
        reduce {
            state.copy(isAnalysing = isAnalysing)
        }
    }

    fun onPermissionGranted() = intent {
        reduce {
            state.copy(isLoading = false)
        }
        postSideEffect(GallerySideEffect.Update)

        // Update is posted before this check, so the screen refreshes whether or not analysis
        // starts.
        if (galleryRepository.isGalleryAnalysisOn()) {
            galleryRepository.startGalleryAnalysis()
        }
    }

    fun onUpdateGallery() = loadImages()
}
