/*
 * Forwards only those socket messages that concern one action, plus every error message, and drops
 * the rest.
 */
package com.torrolix.app.feature.editScreen.filters

import com.torrolix.app.feature.network.socket.SocketMessageData
import kotlinx.coroutines.flow.FlowCollector

class SocketFilterCollector(
    private val downstream: FlowCollector<SocketMessageData>,
    private val actionId: String
): FlowCollector<SocketMessageData> {

    override suspend fun emit(value: SocketMessageData) {

        if (value.isProcessingReady() && value.data?.actionId == actionId){
            downstream.emit(value)
            // The return keeps a matching message from being emitted a second time if it also
            // counts as an error.
            return
        }

        if (value.isError()){
            downstream.emit(value)
        }
    }
}
