/*
 * Gson maps one celeb entry: an id, a CelebInfo read from "url", and a CelebImage whose keys "7"
 * and "10" each hold another CelebInfo.
 */
package com.torrolix.app.feature.network.responses

import com.google.gson.annotations.SerializedName

data class CelebRawItem(
    @SerializedName("id")
    var celebId: String? = null,

    @SerializedName("url")
    var celebUrls: CelebInfo? = null,

    @SerializedName("images")
    var celebImage: CelebImage? = null
) {
    /**
     * The JSON keys are the numerals "7" and "10", so SerializedName is what binds them to ration7
     * and ratio10; a missing key leaves the field null.
     */
    data class CelebImage(
        @SerializedName("7")
        var ration7: CelebInfo? = null,
        @SerializedName("10")
        var ratio10: CelebInfo? = null
    )

    data class CelebInfo(
        @SerializedName("page")
        var page: String? = null,
        @SerializedName("image")
        var image: String? = null,
        @SerializedName("before_url")
        var beforeUrl: String? = null,
        @SerializedName("after_url")
        var afterUrl: String? = null,
        @SerializedName("preview_url")
        var previewUrl: String? = null,
        @SerializedName("preview_after_url")
        var previewAfterUrl: String? = null
    )
}
