/*
 * Calls the wrapped owner producer on each invoke, so the owner is looked up only when it is
 * needed.
 */
package com.torrolix.app.feature.camera

import androidx.lifecycle.ViewModelStoreOwner

class CameraScreenSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer: Function0<ViewModelStoreOwner>) :
    Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}
