/*
 * Returns the owner's ViewModelStore; reading the Lazy resolves the owner on first use and reuses
 * it afterwards.
 */
package com.torrolix.app.feature.camera

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class CameraScreenSpecialInlinedViewModelsDefaultClosure3(private val ownerDelegate: kotlin.Lazy<ViewModelStoreOwner>) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
