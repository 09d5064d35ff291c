/*
 * Groups background categories and entries, each defaulting to an empty list.
 */
package com.torrolix.app.feature.network.responses

data class BackgroundList(
    val categories: List<CategoryData> = emptyList(),
    val backgrounds: List<BackgroundData> = emptyList()


)
