/*
 * Stores the language string as given under the current-locale key, without any validation.
 */
package com.torrolix.app.data

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.setCurrentLanguage(language: String) {
    this[DataStoreImp.Keys.currentLocale] = language
}
