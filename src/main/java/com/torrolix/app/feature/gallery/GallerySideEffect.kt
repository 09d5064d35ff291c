/*
 * One-off event telling the gallery to refresh; because Update is an object, every Update is the
 * same instance.
 */
package com.torrolix.app.feature.gallery

sealed class GallerySideEffect {
    object Update : GallerySideEffect()
}
