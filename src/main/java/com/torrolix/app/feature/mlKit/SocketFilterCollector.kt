/*
 * Forwards a socket message downstream when it is processing-ready and its data carries the
 * matching actionId, or when it is an error.
 */
package com.torrolix.app.feature.mlKit

import com.torrolix.app.feature.network.socket.SocketMessageData
import kotlinx.coroutines.flow.FlowCollector

class SocketFilterCollector<T>(
    private val downstream: FlowCollector<T>,
    private val actionId: String
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        (value as SocketMessageData).let { socketMessageData ->
            if ((socketMessageData.isProcessingReady() && socketMessageData.data?.actionId == actionId) || socketMessageData.isError()) {
                downstream.emit(value)
            }
        }
    }
}
