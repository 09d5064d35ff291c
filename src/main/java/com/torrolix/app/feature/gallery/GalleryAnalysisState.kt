/*
 * Marks whether a gallery analysis is still running or finished.
 */
package com.torrolix.app.feature.gallery

enum class GalleryAnalysisState {
    IN_PROCESS,
    FINISHED
}
