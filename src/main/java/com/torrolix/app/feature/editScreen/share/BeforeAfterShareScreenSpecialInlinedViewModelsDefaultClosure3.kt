/*
 * Reads the view model store from the lazily held owner, so the first call forces that owner's
 * initialization.
 */
package com.torrolix.app.feature.editScreen.share

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class BeforeAfterShareScreenSpecialInlinedViewModelsDefaultClosure3(private val owner: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore = owner.value.viewModelStore
}
