package com.torrolix.app.feature.demo

import android.os.Parcelable
import androidx.annotation.DrawableRes
import kotlinx.parcelize.Parcelize

/**
 * Item model for demo screen
 * */
@Parcelize
data class DemoItem(
    val id: Int = -1,
    @DrawableRes val imageResBefore: Int = -1,
    @DrawableRes val imageResAfter: Int = -1,
    @DrawableRes val imageResMini: Int = -1,
    var isSelected: Boolean = false,
    var isProcessed: Boolean = false,
): Parcelable
