/*
 * Gson-mapped raw result whose fields are all nullable and mutable, so any key absent from the
 * JSON stays null.
 */
package com.torrolix.app.feature.network.responses

import com.google.gson.annotations.SerializedName

data class BaseRawResult(
    @SerializedName("version") var version: String?=null,
    @SerializedName("info") var celebItems: List<CelebRawItem>?=null,
    @SerializedName("before") var before: String?=null,
    @SerializedName("after") var after: String? = null,
    @SerializedName("preview") var preview: String? = null,
    @SerializedName(value = "isRegistered", alternate = ["is_registered"]) var isRegistered: Boolean? = null,
    @SerializedName("requestId") var requestId: String? = null,
    @SerializedName("isAvailable") var isAvailable: Boolean? = null
)
