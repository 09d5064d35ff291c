/*
 * Maps ProcessedItemEntity rows to GalleryItem values and back, one at a time or per list, and
 * pulls the requestId list from gallery items.
 */
package com.torrolix.app.feature.roomDb.processedDao

import com.torrolix.app.feature.gallery.GalleryImageSource
import com.torrolix.app.feature.gallery.GalleryItem

/**
 * Null uris become empty strings and a null rate becomes -1; imageSource is always PROCESSED.
 */
fun ProcessedItemEntity.toGalleryItem(): GalleryItem{
    return GalleryItem(
        requestId = itemId,
        personStamp = personStamp,
        uriBefore = uri.orEmpty(),
        uriAfter = uriAfter.orEmpty(),
        uriToned = uriToned.orEmpty(),
        uriStrong = uriStrong.orEmpty(),
        uriBodybuilder = uriBodybuilder.orEmpty(),
        rate = rate ?: -1,
        genderType = genderType,
        imageSource = GalleryImageSource.PROCESSED,
    )
}

fun List<ProcessedItemEntity>.toGalleryItems(): List<GalleryItem> = map { it.toGalleryItem() }

fun List<GalleryItem>.toProcessedEntities(): List<ProcessedItemEntity> = map { it.toProcessedEntity() }

/**
 * imageSource is not stored, so a round trip yields PROCESSED; empty uris and a rate of -1 are
 * stored as given, not as null.
 */
fun GalleryItem.toProcessedEntity(): ProcessedItemEntity {
    return ProcessedItemEntity(
        itemId = requestId,
        uri = uriBefore,
        uriAfter = uriAfter,
        uriToned = uriToned,
        uriStrong = uriStrong,
        uriBodybuilder = uriBodybuilder,
        genderType = genderType,
        personStamp = personStamp,
        rate = rate,
    )
}

fun List<GalleryItem>.toProcessedEntityIds(): List<String> = map { it.requestId }
