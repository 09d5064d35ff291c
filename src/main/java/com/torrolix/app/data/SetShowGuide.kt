/*
 * Stores whether the guide should be shown under the show-guide key, replacing any prior value.
 */
package com.torrolix.app.data

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.setShowGuide(isEnable: Boolean) {
    set(key = DataStoreImp.Keys.showGuideKey, value = isEnable)
}
