/*
 * Overwrites the default-page setting with the given integer; no bounds check is applied here.
 */
package com.torrolix.app.data

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.setDefaultPage(newDefaultPage: Int) {
    set(key = DataStoreImp.Keys.defaultPage, value = newDefaultPage)
}
