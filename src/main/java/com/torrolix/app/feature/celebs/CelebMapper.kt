/*
 * Converts celeb data from the network result into CelebItem, and between CelebItem and the Room
 * entity, so fetched items can be cached and read back.
 */
package com.torrolix.app.feature.celebs

import com.torrolix.app.feature.network.responses.BaseRawResult
import com.torrolix.app.feature.roomDb.celebDao.CelebItemEntity

fun List<CelebItem>.toCelebEntities(): List<CelebItemEntity> {
    return this.map { it.toCelebEntity() }
}
fun CelebItem.toCelebEntity(): CelebItemEntity {
    // These arguments are positional, and urlBefore and urlAfter are not passed, so the remote
    // urls come back empty after a trip through the database.
    return CelebItemEntity(
        celebId, updateVersion,uriBefore, uriAfter, postUrl
    )
}
fun CelebItemEntity.toCelebItem(): CelebItem {
    return CelebItem(
        updateVersion = updateVersion ?: "",
        celebId = celebId,
        postUrl = postUrl ?: "",
        uriBefore = uriBefore ?: "",
        uriAfter = uriAfter ?: ""
    )
}
fun BaseRawResult?.toCelebItems(): MutableList<CelebItem> {
    // A null result or null list gives an empty mutable list. Each item takes the result-wide
    // version and leaves uriBefore and uriAfter empty.
    return this?.celebItems?.map { celebItem ->
        CelebItem(
            updateVersion = this.version ?: "",
            celebId = celebItem.celebId ?: "",
            postUrl = celebItem.celebUrls?.page ?: "",
            urlBefore = celebItem.celebImage?.ratio10?.beforeUrl ?: "",
            urlAfter = celebItem.celebImage?.ratio10?.afterUrl ?: ""
        )
    }?.toMutableList() ?: mutableListOf()
}

fun List<CelebItemEntity>.toCelebItems(): List<CelebItem> {
    return this.map { it.toCelebItem() }
}
