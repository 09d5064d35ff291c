/*
 * Wraps an upstream socket message flow so that every collection passes its messages through a
 * SocketFilterCollector bound to actionId.
 */
package com.torrolix.app.feature.editScreen.filters

import com.torrolix.app.feature.network.socket.SocketMessageData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AiFiltersRepositorySocketFilterApplyInlinedFilterClosure(
    private val upstream: Flow<SocketMessageData>,
    private val actionId: String
): Flow<SocketMessageData> {
    override suspend fun collect(collector: FlowCollector<SocketMessageData>) {
        // Each collect call subscribes to upstream anew, and the filtering is done inside the
        // collector.
        upstream.collect(SocketFilterCollector(collector, actionId))
    }
}
