/*
 * Holds one avatar choice read by Gson; its filter id also serves as the list identity.
 */
package com.torrolix.app.feature.editScreen.ai_avatars

import com.google.gson.annotations.SerializedName
import com.torrolix.app.common.recycler.Identity

data class AiAvatarItem(
    @SerializedName("filter_id")
    val filterId: String = "",
    val name: String = "",
    val url: String = "",
    @SerializedName("is_paid")
    val isPaid: Boolean = false
) : Identity {

    override val id: String get() = filterId

    /**
     * Compares all fields by data-class equality, so a noFilter item that has a name is not
     * original.
     */
    fun isOriginal(): Boolean = this == original

    companion object {

        val original = AiAvatarItem(filterId="noFilter")
    }
}
