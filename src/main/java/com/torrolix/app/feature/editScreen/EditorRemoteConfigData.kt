/*
 * Editor remote config read by Gson from snake_case keys. It holds the per-gender grid filter ids
 * and the tattoo filter id, each defaulting to the listed values.
 */
package com.torrolix.app.feature.editScreen

import com.google.gson.annotations.SerializedName

data class EditorRemoteConfigData(
    @SerializedName("male_grid_filters")
    val maleGridFilters: List<String> = listOf(
        "fat_to_slim",
        "strong_male",
        "bodybuilder_male"
    ),
    @SerializedName("female_grid_filters")
    val femaleGridFilters: List<String> = listOf(
        "red_bikini_multi",
        "female_sexy_latex_multi",
        "cutout_swimsuit_female_multi"
    ),
    @SerializedName("tattoo_id")
    val tattooId: String = "tattooed_girl_multi"
)
