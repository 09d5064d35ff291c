/*
 * Overwrites the paywall-entrance counter with count; nothing here increments it or checks its
 * range.
 */
package com.torrolix.app.data

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.setPaywallEntranceCounter(count: Int) {
    this[DataStoreImp.Keys.paywallEntranceCounter] = count
}
