/*
 * Gson wrapper holding a single nullable "text" value from a response.
 */
package com.torrolix.app.feature.network.responses

import com.google.gson.annotations.SerializedName

data class DataRawItem(
    @SerializedName("text")
    val text: String?
)
