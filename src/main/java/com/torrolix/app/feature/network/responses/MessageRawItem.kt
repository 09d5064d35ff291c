/*
 * Maps one raw message from JSON; every field is nullable, and the requestId key fills messageId.
 */
package com.torrolix.app.feature.network.responses

import com.google.gson.annotations.SerializedName

data class MessageRawItem(
    @SerializedName("requestId")
    val messageId: String?,
    @SerializedName("date")
    val date: String?,
    @SerializedName("input")
    val input: DataRawItem?,
    @SerializedName("output")
    val output: DataRawItem?
)
