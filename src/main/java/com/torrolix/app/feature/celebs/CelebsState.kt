/*
 * Immutable celebs state; the defaults are skipState false and an empty image list.
 */
package com.torrolix.app.feature.celebs

data class CelebsState(
    val skipState: Boolean = false,
    val celebsImages: List<CelebItem> = emptyList()
)
