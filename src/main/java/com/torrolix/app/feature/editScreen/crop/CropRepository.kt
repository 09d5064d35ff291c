/*
 * Provides the fixed list of crop options, with Fit first, as an injected singleton. Lookups by
 * ratio text fall back to that first entry.
 */
package com.torrolix.app.feature.editScreen.crop

import com.torrolix.app.R
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CropRepository @Inject constructor() {

    companion object {
        /**
         * CropItem and CropAdapter compare ratios with this value to choose square handling.
         */
        const val FIT = "Fit"
    }

    val items: List<CropItem> = listOf(
        CropItem(R.drawable.ic_crop_max, FIT),
        CropItem(R.drawable.ic_crop_instagram, "1:1"),
        CropItem(R.drawable.ic_crop_instagram, "4:5"),
        CropItem(R.drawable.ic_crop_tiktok, "9:16"),
        CropItem(R.drawable.ic_crop_fb, "4:3"),
        CropItem(R.drawable.ic_crop_fb, "16:9"),
        CropItem(R.drawable.ic_crop_twitter, "2:1"),
        CropItem(R.drawable.ic_crop_youtube, "2.35:1"),
        CropItem(R.drawable.ic_crop_min, "2:3"),
        CropItem(R.drawable.ic_crop_min, "3:2"),
        CropItem(R.drawable.ic_crop_min, "3:4")
    )

    /**
     * Matches on the exact ratio string. An unlisted ratio such as "5:7" returns the Fit item.
     */
    fun getCropItemByAspectRatio(ratio: String) = items.find { it.ratio == ratio } ?: items.first()
}
