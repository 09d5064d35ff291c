/*
 * Turns the gallery-analysis setting on or off by writing the flag to its key.
 */
package com.torrolix.app.data

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.setGalleryAnalysis(isActive: Boolean) {
    this[DataStoreImp.Keys.isGalleryAnalysisOn] = isActive
}
