/*
 * Five labels for where a gallery image comes from, including processed results.
 */
package com.torrolix.app.feature.gallery

enum class GalleryImageSource {
    DEFAULT,
    GALLERY,
    CAMERA,
    CELEB,
    PROCESSED
}
