/*
 * Supplies the ViewModelStore of the owner behind the lazy delegate.
 */
package com.torrolix.app.feature.settings

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class SettingsScreenSpecialInlinedViewModelsDefaultClosure3(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // Reading value runs the lazy initializer on the first call, so the owner is resolved only
        // when the store is first needed.
        return ownerDelegate.value.viewModelStore
    }
}
