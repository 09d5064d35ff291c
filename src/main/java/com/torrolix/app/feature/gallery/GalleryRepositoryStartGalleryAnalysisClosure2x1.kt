package com.torrolix.app.feature.gallery

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

/**
 * Clears invalid images, then filters the gallery if the scope is still active.
 */
internal class GalleryRepositoryStartGalleryAnalysisClosure2x1(
    private val repository: GalleryRepository,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        repository.clearInvalidImages()

        // If the scope was cancelled while invalid images were being cleared, filtering is skipped
        // rather than started.
        if (scope.isActive) {
            repository.filterGallery()
        }
    }
}
