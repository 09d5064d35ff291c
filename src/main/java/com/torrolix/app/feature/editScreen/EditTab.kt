/*
 * Lists three edit tabs, each tied to a drawable resource id.
 */
package com.torrolix.app.feature.editScreen

import androidx.annotation.DrawableRes
import com.torrolix.app.R

enum class EditTab(@DrawableRes val image: Int) {
    FOUR(R.drawable.ic_before_after_tab_4),
    TWO(R.drawable.ic_before_after_tab_2),
    ONE(R.drawable.ic_before_after_tab_1)
}
