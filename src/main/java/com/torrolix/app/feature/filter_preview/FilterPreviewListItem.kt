/*
 * Describes one filter entry by a string resource for its name and a raw resource for its Lottie
 * animation, plus badge and free flags.
 */
package com.torrolix.app.feature.filter_preview

import androidx.annotation.RawRes
import androidx.annotation.StringRes
import com.torrolix.app.common.recycler.Identity

@Deprecated(message = "Old logic for items at HomeScreen")
data class FilterPreviewListItem(
    @StringRes val name: Int,
    @RawRes val lottieFilePath: Int,
    val hasBadge: Boolean = false,
    val isFree: Boolean = true,
) : Identity {
    /**
     * The name resource id doubles as the identity, so two items with the same name count as the
     * same item.
     */
    override val id: Int
        get() = name
}
