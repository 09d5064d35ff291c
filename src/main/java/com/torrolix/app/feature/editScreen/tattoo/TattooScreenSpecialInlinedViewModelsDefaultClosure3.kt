/*
 * Produces the ViewModelStore of a lazily resolved owner; the first read of the Lazy value
 * resolves the owner, and later calls reuse that same owner.
 */
package com.torrolix.app.feature.editScreen.tattoo

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class TattooScreenSpecialInlinedViewModelsDefaultClosure3(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
