/*
 * Gson-mapped background entry; because every parameter has a default, missing JSON keys keep -1
 * or empty strings.
 */
package com.torrolix.app.feature.network.responses

import com.google.gson.annotations.SerializedName

data class BackgroundData(
    val id: Int = -1,
    @SerializedName(value = "preview_url", alternate = ["previewUrl"])
    val previewUrl: String= "",
    val url: String = "",

    @SerializedName("category_id")
    val categoryId: Int = -1,
    val name: String = ""
)
