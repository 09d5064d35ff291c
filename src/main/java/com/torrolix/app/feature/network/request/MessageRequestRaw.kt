/*
 * Raw message payload with its type, the udid, and the text sent under the input key.
 */
package com.torrolix.app.feature.network.request

import com.google.gson.annotations.SerializedName

data class MessageRequestRaw(
    @SerializedName("type")
    val type: String,
    @SerializedName("udid")
    val id: String,
    @SerializedName("input")
    val message: String,
)
