/*
 * Collecting this flow collects the upstream flow and re-emits each PagingData with its entities
 * converted by toGalleryItem, so each collect call starts a fresh upstream collection.
 */
package com.torrolix.app.feature.gallery

import androidx.paging.PagingData
import androidx.paging.map
import com.torrolix.app.feature.roomDb.galleryDao.GalleryItemEntity
import com.torrolix.app.feature.roomDb.galleryDao.toGalleryItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow adapter that maps each [PagingData] page of entities to a page of [GalleryItem].
 */
class GalleryRepositorySpecialInlinedMapClosure(
    private val upstream: Flow<PagingData<GalleryItemEntity>>,
) : Flow<PagingData<GalleryItem>> {
    override suspend fun collect(collector: FlowCollector<PagingData<GalleryItem>>) {
        upstream.collect { value ->
            val mapped = value.map(GalleryItemEntity::toGalleryItem)
            // Emitting inside the upstream collect block makes a slow downstream collector suspend
            // the upstream in turn.
            collector.emit(mapped)
        }
    }
}
