/*
 * Holds the AI avatars screen state; a new state lists only the original avatar, selects it and is
 * not loading.
 */
package com.torrolix.app.feature.editScreen.ai_avatars

import com.torrolix.app.feature.editScreen.background.BackgroundItem
import com.torrolix.app.feature.gallery.GalleryItem

data class AiAvatarsState(
    val galleryItem: GalleryItem,
    val selectedBackground: BackgroundItem,
    val pumpLevel: Int,
    val aiAvatarsList: List<AiAvatarItem> = listOf(AiAvatarItem.original),
    val selectedAiAvatar: AiAvatarItem = AiAvatarItem.original,
    val isLoading: Boolean = false
)
