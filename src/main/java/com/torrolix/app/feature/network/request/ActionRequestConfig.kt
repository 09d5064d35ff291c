/*
 * Action settings naming a filter, input images and output count, which defaults to one.
 */
package com.torrolix.app.feature.network.request

import com.google.gson.annotations.SerializedName

data class ActionRequestConfig(
    @SerializedName("filter_id") val filterId: String = "",
    val input: List<InputImageActionRequest> = emptyList(),
    @SerializedName("output_count") val outputCount: Int = 1,
)
