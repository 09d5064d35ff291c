/*
 * Loads gallery entities from the DAO for Paging one page at a time, using page indexes as keys;
 * getRefreshKey picks the page to reload near the current scroll position.
 */
package com.torrolix.app.feature.gallery

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.torrolix.app.feature.roomDb.galleryDao.GalleryItemDao
import com.torrolix.app.feature.roomDb.galleryDao.GalleryItemEntity

class GalleryPagingSource(
    private val galleryItemDao: GalleryItemDao
) : PagingSource<Int, GalleryItemEntity>() {

    override fun getRefreshKey(state: PagingState<Int, GalleryItemEntity>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, GalleryItemEntity> {
        return try {
            val page = params.key ?: 0
            val pageSize = params.loadSize

            // The offset is the page index times the load size, so page 2 with size 20 starts at
            // row 40.
            val items = galleryItemDao.getValidImagesPage(page * pageSize, pageSize)
            // A page shorter than the requested size means no rows remain, so nextKey is null and
            // loading stops.
            LoadResult.Page(
                data = items,
                prevKey = if (page > 0) page - 1 else null,
                nextKey = if (items.size == pageSize) page + 1 else null
            )
        } catch (e: Exception) {
            // A DAO failure goes back to Paging as an error result instead of being thrown.
            LoadResult.Error(e)
        }
    }
}
