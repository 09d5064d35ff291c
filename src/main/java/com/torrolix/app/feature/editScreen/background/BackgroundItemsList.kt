/*
 * Holds backgrounds and categories, and by default offers only the two built-in backgrounds.
 */
package com.torrolix.app.feature.editScreen.background

data class BackgroundItemsList(
    val backgrounds: List<BackgroundItem> = listOf(
        BackgroundItem.originalBackgroundItem,
        BackgroundItem.removeBackgroundItem,
    ),
    val categories: List<CategoryItem> = emptyList()
)
