/*
 * Wraps another owner producer and forwards each call to it, returning whatever
 * ViewModelStoreOwner that producer yields.
 */
package com.torrolix.app.feature.editScreen

import androidx.lifecycle.ViewModelStoreOwner

class EditScreenSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
