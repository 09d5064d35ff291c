/*
 * Gson-mapped response holding an optional "suggestion" list of raw message items.
 */
package com.torrolix.app.feature.network.responses

import com.google.gson.annotations.SerializedName

data class AllMessagesResponse(
    @SerializedName("suggestion")
    @JvmSuppressWildcards
    val suggestion: List<MessageRawItem>?
)
