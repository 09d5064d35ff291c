/*
 * A titled group of HomeItem entries with a type string that defaults to "category".
 */
package com.torrolix.app.feature.network.responses

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class HomeCategory(
    @SerializedName("display_name")
    val displayName: String? = "",
    val type: String? = "category",
    val items: ArrayList<HomeItem> = arrayListOf()
) {

    /**
     * True only when type is exactly "category"; a null type gives false.
     */
    fun isCategory(): Boolean = (type == "category")
}
