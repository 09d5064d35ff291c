/*
 * Wraps an owner-producing lambda as a Function0, calling that lambda on every invoke and
 * returning its ViewModelStoreOwner unchanged.
 */
package com.torrolix.app.feature.editScreen.ai_avatars

import androidx.lifecycle.ViewModelStoreOwner

class AiAvatarsScreenSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> ViewModelStoreOwner
) :
    Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
