/*
 * Forwards to another ViewModelStoreOwner producer, calling it again on every invocation instead
 * of caching the owner it returns.
 */
package com.torrolix.app.feature.editScreen.tattoo

import androidx.lifecycle.ViewModelStoreOwner

class TattooScreenSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
