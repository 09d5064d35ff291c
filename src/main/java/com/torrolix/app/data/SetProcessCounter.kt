/*
 * Replaces the process counter with count; nothing here increments it or range-checks the value.
 */
package com.torrolix.app.data

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.setProcessCounter(count: Int) {
    this[DataStoreImp.Keys.processCounter] = count
}
