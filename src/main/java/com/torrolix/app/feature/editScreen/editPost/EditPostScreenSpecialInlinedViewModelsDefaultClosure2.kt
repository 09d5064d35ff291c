/*
 * Turns an untyped producer into a ViewModelStoreOwner producer; a result of any other type makes
 * the cast throw ClassCastException.
 */
package com.torrolix.app.feature.editScreen.editPost

import androidx.lifecycle.ViewModelStoreOwner

class EditPostScreenSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> Any
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}
