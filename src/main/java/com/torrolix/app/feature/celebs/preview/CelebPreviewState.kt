/*
 * State held by CelebPreviewViewModel; skipState starts true alongside an empty CelebItem.
 */
package com.torrolix.app.feature.celebs.preview

import com.torrolix.app.feature.celebs.CelebItem

data class CelebPreviewState(
    val skipState: Boolean = true,
    val celebItem: CelebItem = CelebItem(),
)
