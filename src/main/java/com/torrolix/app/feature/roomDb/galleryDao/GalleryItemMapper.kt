/*
 * Converts between the domain GalleryItem and the Room GalleryItemEntity, singly or per list, and
 * pulls lists of uris, parsed after-uris or ids out of item lists.
 */
package com.torrolix.app.feature.roomDb.galleryDao

import android.net.Uri

import com.torrolix.app.feature.gallery.GalleryImageSource
import com.torrolix.app.feature.gallery.GalleryItem
import com.torrolix.app.feature.mlKit.gender.GenderType

fun List<GalleryItem>.toGalleryEntity(): List<GalleryItemEntity> =
    this.map { it.toGalleryEntity() }

fun GalleryItem.toGalleryEntity() = GalleryItemEntity(
    galleryId = id,
    personStamp = personStamp,
    uri = uriBefore,
    uriAfter = uriAfter,
    uriToned = uriToned,
    uriStrong = uriStrong,
    uriBodybuilder = uriBodybuilder,
    uriOverweight = uriOverweight,
    isImageValid = isImageValid,
    genderType = genderType
)

fun List<GalleryItemEntity>.toGalleryItems(): List<GalleryItem> =
    this.map { it.toGalleryItem() }

/**
 * Null uris become empty strings and a null validity becomes false, so a row read with a null
 * uri_after is written back with an empty string. imageSource is always GALLERY because the entity
 * stores no source.
 */
fun GalleryItemEntity.toGalleryItem() = GalleryItem(
    id = galleryId,
    uriBefore = uri ?: "",
    uriAfter = uriAfter ?: "",
    uriToned = uriToned ?: "",
    uriStrong = uriStrong ?: "",
    uriOverweight = uriOverweight ?: "",
    uriBodybuilder = uriBodybuilder ?: "",
    isImageValid = isImageValid ?: false,
    // Rows read by Room may still carry a null gender despite the non-null type
    genderType = genderType ?: GenderType.UNDEFINED,
    imageSource = GalleryImageSource.GALLERY,
    personStamp = personStamp
)

fun List<GalleryItem>.toOriginalUris(): List<String> = this.map { it.uriBefore }

fun List<GalleryItem>.toAfterUris(): List<Uri> = this.map { Uri.parse(it.uriAfter) }

/**
 * These ids are gallery_id values, so this list can be passed to the DAO's deleteAll.
 */
fun List<GalleryItem>.toGalleryEntityIds(): List<Long> = this.map { it.id }
