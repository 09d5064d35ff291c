/*
 * Outcome of an action: its id and the ids of its results, snake_case keys.
 */
package com.torrolix.app.feature.network.request

import com.google.gson.annotations.SerializedName

data class ActionResult(
    @SerializedName("action_id")
    val actionId: String = "",
    @SerializedName("result_ids")
    val resultIds: List<String> = emptyList(),
)
