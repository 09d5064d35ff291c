/*
 * Pairs a validity flag with a gender, defaulting to invalid and UNDEFINED.
 */
package com.torrolix.app.feature.mlKit.body_part

import com.torrolix.app.feature.mlKit.gender.GenderType

data class BodyValidationResult(
    val isValid: Boolean = false,
    val gender: GenderType = GenderType.UNDEFINED
)
