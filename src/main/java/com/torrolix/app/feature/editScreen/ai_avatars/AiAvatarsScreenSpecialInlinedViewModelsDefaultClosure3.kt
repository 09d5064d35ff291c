/*
 * Supplies a ViewModelStore from the lazy owner delegate; the first invoke resolves the owner, and
 * later invokes reuse that same owner's store.
 */
package com.torrolix.app.feature.editScreen.ai_avatars

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class AiAvatarsScreenSpecialInlinedViewModelsDefaultClosure3(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
