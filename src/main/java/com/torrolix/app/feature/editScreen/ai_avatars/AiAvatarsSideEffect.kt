/*
 * Defines the one-off events the AI avatars screen emits: errors, list refreshes with the current
 * selection, file save outcomes and avatar changes.
 */
package com.torrolix.app.feature.editScreen.ai_avatars

import android.net.Uri

sealed class AiAvatarsSideEffect {
    class Error(val error: Throwable) : AiAvatarsSideEffect()
    class AiAvatarsListUpdate(val items: List<AiAvatarItem>, val selectedAiAvatar: AiAvatarItem) : AiAvatarsSideEffect()
    /**
     * Carries no data, so one shared object serves every emission.
     */
    object ShowFileError : AiAvatarsSideEffect()
    class FileResultSaved(val uri: Uri) : AiAvatarsSideEffect()
    class AiAvatarChanged(val avatar: AiAvatarItem) : AiAvatarsSideEffect()
}
