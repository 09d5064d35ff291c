/*
 * Turns an untyped owner producer into one that yields a ViewModelStoreOwner.
 */
package com.torrolix.app.feature.settings

import androidx.lifecycle.ViewModelStoreOwner

class SettingsScreenSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer: Function0<Any>) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        // A producer result that is not a ViewModelStoreOwner throws ClassCastException here.
        return (ownerProducer() as ViewModelStoreOwner)
    }
}
