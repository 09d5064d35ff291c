/*
 * Response envelope that pairs a "status" string with a BaseRawResult read from "result"; both
 * default to null.
 */
package com.torrolix.app.feature.network.responses

import com.google.gson.annotations.SerializedName

data class DefaultResponse(
    @SerializedName("status")
    var status: String? = null,
    @SerializedName("result")
    var result: BaseRawResult? = null
)
