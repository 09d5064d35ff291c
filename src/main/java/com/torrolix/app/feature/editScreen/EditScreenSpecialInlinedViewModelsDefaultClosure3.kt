/*
 * Returns the ViewModelStore of a lazily resolved owner; reading value resolves the Lazy on the
 * first call.
 */
package com.torrolix.app.feature.editScreen

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class EditScreenSpecialInlinedViewModelsDefaultClosure3(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
