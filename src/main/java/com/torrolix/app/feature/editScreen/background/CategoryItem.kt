/*
 * Pairs a category id, used for Identity matching, with its label.
 */
package com.torrolix.app.feature.editScreen.background

import com.torrolix.app.common.recycler.Identity

data class CategoryItem(override val id: Int = -1, val name: String = "") : Identity
