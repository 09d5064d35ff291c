/*
 * Converts each stored-preferences snapshot into a language tag and passes it downstream, using
 * the system default when no locale is stored.
 */
package com.torrolix.app.data

import androidx.datastore.preferences.core.Preferences
import java.util.Locale
import kotlinx.coroutines.flow.FlowCollector

class CurrentLanguageCollector(private val collector: FlowCollector<String>): FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // Locale.toString gives underscores, so a default of en_US is emitted as en-US.
        val locale = value[DataStoreImp.Keys.currentLocale] ?: Locale.getDefault().toString().replace("_", "-")
        collector.emit(locale)
    }
}
