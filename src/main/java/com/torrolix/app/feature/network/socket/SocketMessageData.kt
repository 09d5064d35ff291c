/*
 * Describes one socket message whose name picks its kind, which isError and isProcessingReady test
 * by exact match.
 */
package com.torrolix.app.feature.network.socket

import com.google.gson.annotations.SerializedName

data class SocketMessageData(val name: String = "", @SerializedName("api-auth-key") val apiAuthKey: String? = null, val data: SocketData? = null) {
    fun isError(): Boolean {
        return name == "error"
    }

    fun isProcessingReady(): Boolean {
        return name == "processing-resource-ready"
    }

    companion object {
        /**
         * Shared preset whose name makes isError true, with no key and no data.
         */
        val error: SocketMessageData = SocketMessageData("error")
    }
}
