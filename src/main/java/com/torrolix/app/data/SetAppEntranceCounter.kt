/*
 * Overwrites the app-entrance counter with count; nothing here increments it or checks its range.
 */
package com.torrolix.app.data

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.setAppEntranceCounter(count: Int) {
    this[DataStoreImp.Keys.appEntranceCounter] = count
}
