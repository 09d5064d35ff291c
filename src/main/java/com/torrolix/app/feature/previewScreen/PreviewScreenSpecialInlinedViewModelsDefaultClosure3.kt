/*
 * Supplies the ViewModelStore of a lazily resolved owner; reading ownerDelegate.value resolves the
 * owner on the first call, not at construction.
 */
package com.torrolix.app.feature.previewScreen

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Provides the ViewModelStore of the screen's owner.
 */
class PreviewScreenSpecialInlinedViewModelsDefaultClosure3(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
