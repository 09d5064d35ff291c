/*
 * Request for a user's messages by type, defaulting to questions, suggestions and problems.
 */
package com.torrolix.app.feature.network.request

import com.google.gson.annotations.SerializedName

data class AllMessageRequest(
    @SerializedName("udid")
    val userId: String,
    @SerializedName("types")
    val types: List<String> = listOf("question", "suggestion", "problem"),
)
