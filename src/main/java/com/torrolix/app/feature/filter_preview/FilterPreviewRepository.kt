/*
 * Holds a fixed list of filter previews, built once for the singleton instance and injected
 * wherever it is needed.
 */
package com.torrolix.app.feature.filter_preview

import com.torrolix.app.R
import javax.inject.Inject
import javax.inject.Singleton

@Deprecated(message = "ld logic for items at HomeScreen")
@Singleton
class FilterPreviewRepository @Inject constructor() {
    /**
     * Only the first entry shows a badge, and isFree keeps its default of true for all three
     * entries.
     */
    val filters = listOf(
        FilterPreviewListItem(
            R.string.filter_overweight,
            R.raw.home_filter_1,
            true
        ),
        FilterPreviewListItem(
            R.string.filter_bodybuilder,
            R.raw.home_filter_2,
            false
        ),
        FilterPreviewListItem(
            R.string.filter_resize_breast,
            R.raw.home_filter_3,
            false
        ),
    )
}
