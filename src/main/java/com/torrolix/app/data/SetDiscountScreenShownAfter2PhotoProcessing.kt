/*
 * Records the discount-screen-shown flag under its own key, replacing any earlier true or false
 * value.
 */
package com.torrolix.app.data

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.setDiscountScreenShownAfter2PhotoProcessing(isShown: Boolean) {
    this[DataStoreImp.Keys.isDiscountScreenShownAfter2PhotoProcessing] = isShown
}
