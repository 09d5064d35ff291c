/*
 * Supplies the ViewModelStore of a lazily resolved owner; reading the value resolves the owner on
 * the first call, and later calls reuse that owner.
 */
package com.torrolix.app.feature.editScreen.editPost

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class EditPostScreenSpecialInlinedViewModelsDefaultClosure3(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
