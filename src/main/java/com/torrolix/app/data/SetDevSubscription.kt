/*
 * Sets the dev-subscription flag in these mutable preferences, replacing any earlier value.
 */
package com.torrolix.app.data

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.setDevSubscription(isActive: Boolean) {
    this[DataStoreImp.Keys.isDevSubscribed] = isActive
}
