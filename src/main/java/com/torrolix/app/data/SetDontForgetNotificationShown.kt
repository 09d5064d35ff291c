/*
 * Stores the don't-forget notification shown flag, overwriting whatever value the key held.
 */
package com.torrolix.app.data

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.setDontForgetNotificationShown(isShown: Boolean) {
    this[DataStoreImp.Keys.isDontForgetNotificationShown] = isShown
}
