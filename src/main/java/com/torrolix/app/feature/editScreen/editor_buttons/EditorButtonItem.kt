/*
 * Holds one editor tool button's label and icon; the icon resource also serves as its list
 * identity.
 */
package com.torrolix.app.feature.editScreen.editor_buttons

import androidx.annotation.DrawableRes
import com.torrolix.app.common.recycler.Identity

data class EditorButtonItem(
    val name: String,
    @DrawableRes val icon: Int,
    val withAiIcon: Boolean = false
) : Identity {

    override val id: Any
        get() = icon
}
