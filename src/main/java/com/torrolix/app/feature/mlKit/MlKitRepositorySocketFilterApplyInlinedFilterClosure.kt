/*
 * Wraps an upstream flow of socket messages so that each collection sees only what
 * SocketFilterCollector lets through for the given actionId.
 */
package com.torrolix.app.feature.mlKit

import com.torrolix.app.feature.network.socket.SocketMessageData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MlKitRepositorySocketFilterApplyInlinedFilterClosure(
    private val upstream: Flow<SocketMessageData>,
    private val actionId: String
) :
    Flow<SocketMessageData> {

    /**
     * Each collect call wraps its own collector, so nothing is shared between collections.
     */
    override suspend fun collect(collector: FlowCollector<SocketMessageData>) {
        // 👇 intercept logic with filter based on custom condition
        upstream.collect(SocketFilterCollector(collector, actionId))
    }
}
