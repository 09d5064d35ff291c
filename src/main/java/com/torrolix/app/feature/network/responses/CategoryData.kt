/*
 * Background category; -1 and an empty name mark fields absent from JSON.
 */
package com.torrolix.app.feature.network.responses

data class CategoryData(
    val id: Int = -1,
    val name: String = ""
)
