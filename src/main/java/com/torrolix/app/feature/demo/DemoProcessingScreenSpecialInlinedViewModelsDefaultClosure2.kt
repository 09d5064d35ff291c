/*
 * Wraps an owner producer and calls it again on every invocation instead of caching its result.
 */
package com.torrolix.app.feature.demo

import androidx.lifecycle.ViewModelStoreOwner

class DemoProcessingScreenSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
