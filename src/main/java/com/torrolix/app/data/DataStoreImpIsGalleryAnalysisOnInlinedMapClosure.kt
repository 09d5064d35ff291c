/*
 * Acts as a mapped Flow<Boolean> over source: each collect call runs its own collection, and
 * IsGalleryAnalysisOnFlowCollector turns each Preferences snapshot into one value.
 */
package com.torrolix.app.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DataStoreImpIsGalleryAnalysisOnInlinedMapClosure(
    private val source: Flow<Preferences>,
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(
            IsGalleryAnalysisOnFlowCollector(
                collector = collector
            )
        )
    }
}
