/*
 * Closed set of one-off signals for home child screens; every case but ScrollToTop is a data-free
 * singleton, so a when over them can be exhaustive.
 */
package com.torrolix.app.feature.homeScreen

sealed class HomeChildSideEffect {
    object LoadMyPhotos : HomeChildSideEffect()
    object LoadGallery : HomeChildSideEffect()
    object MediaStorageChanged : HomeChildSideEffect()
    object MyPhotosDeleted : HomeChildSideEffect()
    object MyPhotosSaved : HomeChildSideEffect()
    object ClearMyPhotos : HomeChildSideEffect()
    object ShowCelebNetworkError : HomeChildSideEffect()
    object PermissionsGranted : HomeChildSideEffect()
    data class ScrollToTop(val position: Int) : HomeChildSideEffect()
}
