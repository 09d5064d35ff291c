/*
 * Describes one share target by icon, label and package id, and uses the package id as its
 * Identity id.
 */
package com.torrolix.app.feature.editScreen.share

import androidx.annotation.DrawableRes
import com.torrolix.app.common.recycler.Identity

data class SocialItem(
    @DrawableRes val icon: Int, val text: String, val packageId: String
) : Identity {
    override val id: Any
        get() = packageId
}
