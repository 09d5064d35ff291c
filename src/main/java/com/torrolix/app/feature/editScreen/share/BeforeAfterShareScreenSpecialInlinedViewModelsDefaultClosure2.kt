/*
 * Calls the given owner producer on each invocation, so the view model store owner is resolved
 * lazily.
 */
package com.torrolix.app.feature.editScreen.share

import androidx.lifecycle.ViewModelStoreOwner

class BeforeAfterShareScreenSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
