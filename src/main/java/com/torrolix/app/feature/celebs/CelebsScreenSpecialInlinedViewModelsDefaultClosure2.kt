/*
 * Calls the given producer on every invoke, so the owner is never cached here.
 */
package com.torrolix.app.feature.celebs

import androidx.lifecycle.ViewModelStoreOwner

class CelebsScreenSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer: () -> ViewModelStoreOwner) :
    Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
