/*
 * Holds a clothing verdict and the gender it was judged under.
 */
package com.torrolix.app.feature.mlKit.clothes

import com.torrolix.app.feature.mlKit.gender.GenderType

data class ClothesResult(val hasClothes: Boolean = false, val genderType: GenderType = GenderType.UNDEFINED)
