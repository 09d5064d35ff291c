package com.torrolix.app.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps the stored preferences to the "wanna amaze" notification-shown flag.
class WannaAmazeNotificationShownFlow(private val flow: Flow<Preferences>) : Flow<Boolean> {
    /**
     * Cold flow: every collect starts a new collection of the wrapped preferences flow.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(IsWannaAmazeNotificationShownFlowCollector(collector))
    }
}
