/*
 * Holds one language choice, and its locale tag serves as its Identity id.
 */
package com.torrolix.app.feature.localization

import com.torrolix.app.common.recycler.Identity

data class LocalizationListItem(
    val name: String,
    val description: String,
    val locale: String
) : Identity {
    override val id: String = locale
}
