/*
 * Queries the MediaStore image collection on the IO dispatcher. One call returns every image id,
 * and the other returns a batch of the newest images not yet known, as gallery items with content
 * URIs. Both close their cursor through use, and both return an empty list when the query returns
 * null.
 */
package com.torrolix.app.data

import android.content.ContentUris
import android.content.Context
import android.provider.MediaStore
import com.torrolix.app.feature.gallery.GalleryImageSource
import com.torrolix.app.feature.gallery.GalleryItem
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Reads the images of the device gallery from MediaStore
 */
@Singleton
class ImageLoader(private val context: Context) {

    private val imagesUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI

    /**
     * No sort order is passed, so the ids come back in whatever order the provider uses.
     */
    suspend fun loadGalleryImagesIds(): List<Long> = withContext(Dispatchers.IO) {
        val ids = mutableListOf<Long>()
        context.contentResolver.query(
            imagesUri,
            arrayOf(MediaStore.Images.Media._ID),
            null,
            null,
            null
        )?.use { cursor ->
            val idColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
            while (cursor.moveToNext()) {
                ids.add(cursor.getLong(idColumn))
            }
        }
        ids
    }

    // The newest images first, skipping the ones that are known already
    suspend fun loadGalleryImages(localGalleryIds: Set<Long>, batchSize: Int): List<GalleryItem> =
        withContext(Dispatchers.IO) {
            val items = mutableListOf<GalleryItem>()
            context.contentResolver.query(
                imagesUri,
                arrayOf(MediaStore.Images.Media._ID),
                null,
                null,
                "${MediaStore.Images.Media.DATE_ADDED} DESC"
            )?.use { cursor ->
                val idColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
                // The loop stops once batchSize items are collected or the rows run out. A
                // batchSize of zero or less returns an empty list at once.
                while (items.size < batchSize && cursor.moveToNext()) {
                    val id = cursor.getLong(idColumn)
                    // A known id is skipped without counting toward the batch. If 5 of the newest
                    // 25 rows are known, a batch of 20 ends after the 25th row.
                    if (id in localGalleryIds) continue
                    items.add(
                        GalleryItem(
                            id = id,
                            uriBefore = ContentUris.withAppendedId(imagesUri, id).toString(),
                            imageSource = GalleryImageSource.GALLERY
                        )
                    )
                }
            }
            items
        }
}
