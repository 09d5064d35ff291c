package com.torrolix.app.feature.onboarding.carousel

import android.os.Parcelable
import androidx.annotation.DrawableRes
import kotlinx.parcelize.Parcelize

/**
 * Item model for carousel screen
 * */
@Parcelize
data class CarouselItem(
    val id: Int = -1,
    @DrawableRes val imageResBefore: Int = -1,
    @DrawableRes val imageResAfter: Int = -1,
): Parcelable
