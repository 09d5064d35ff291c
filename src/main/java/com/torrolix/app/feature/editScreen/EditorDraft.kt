/*
 * Holds the state of one edit request: the source image's id, gender and origin. It also keeps
 * mutable caches of filter result URLs by cache key, detected body parts by image URI, and the
 * chosen tattoos in insertion order.
 */
package com.torrolix.app.feature.editScreen

import com.torrolix.app.feature.editScreen.tattoo.TattooItem
import com.torrolix.app.feature.gallery.GalleryImageSource
import com.torrolix.app.feature.mlKit.body_part.BodyPartsResult
import com.torrolix.app.feature.mlKit.gender.GenderType

/**
 * copy() is shallow, so a copy shares these maps and this set with the original, and a mutation
 * through one shows in both.
 */
data class EditorDraft(
    val requestId: String = "",
    
    val mediaStoreId: Long = -1L,

    val gender: GenderType = GenderType.UNDEFINED,

    val imageSource: GalleryImageSource = GalleryImageSource.DEFAULT,

    val filters: HashMap<String, String> = HashMap(),

    val bodyParts: HashMap<String, BodyPartsResult> = HashMap(),

    val selectedTattoos: MutableSet<TattooItem> = linkedSetOf()

) {

    fun hasBodyPart(uri: String): Boolean = bodyParts.containsKey(uri)

    /**
     * Replaces any earlier result for this uri and returns that earlier result, or null if there
     * was none.
     */
    fun addBodyPartForUri(uri: String, bodyParts: BodyPartsResult) = this.bodyParts.put(uri, bodyParts)

    fun getBodyPartsForUri(uri: String): BodyPartsResult? = bodyParts[uri]

    fun addFilter(cacheKey: String, url: String) {
        filters.put(cacheKey, url)
    }

    fun getFilter(cacheKey: String): String? =
        filters[cacheKey]

    fun containsFilter(cacheKey: String): Boolean = filters.contains(cacheKey)

}
