/*
 * Holds one entry parsed from JSON, with snake_case keys mapped to camelCase fields through
 * SerializedName.
 */
package com.torrolix.app.feature.network.responses

import com.google.gson.annotations.SerializedName

data class HomeItem(
    val id: String = "",
    val type: String = "filter",
    @SerializedName("is_paid")
    val isPaid: Boolean = false,
    @SerializedName("display_name")
    val displayName: String = "",
    @SerializedName("icon_url")
    val iconURL: String = "",
    @SerializedName("average_color")
    val averageColor: String = "#ffffff"
) {
    /**
     * The comparison is exact and case-sensitive, so any other type string makes both checks
     * return false.
     */
    fun isFilterMulti(): Boolean {
        return type == "filter_multi"
    }

    fun isFilter(): Boolean {
        return type == "filter"
    }
}
