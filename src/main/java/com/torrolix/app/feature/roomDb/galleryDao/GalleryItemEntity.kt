/*
 * Room row for one gallery image, stored in image_items with gallery_id as the primary key. The
 * nullable columns let a row lack some image variants, and the DAO's valid-image queries skip rows
 * whose is_image_valid is null or false.
 */
package com.torrolix.app.feature.roomDb.galleryDao

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.torrolix.app.feature.mlKit.gender.GenderType

@Entity(tableName = "image_items")
data class GalleryItemEntity(
    @PrimaryKey @ColumnInfo(name = "gallery_id") val galleryId: Long,
    @ColumnInfo(name = "uri") val uri: String?,
    @ColumnInfo(name = "uri_after") val uriAfter: String?,
    @ColumnInfo(name = "uri_toned") val uriToned: String?,
    @ColumnInfo(name = "uri_strong") val uriStrong: String?,
    @ColumnInfo(name = "uri_bodybuilder") val uriBodybuilder: String?,
    @ColumnInfo(name = "uri_overweight") val uriOverweight: String?,
    @ColumnInfo(name = "gender_type") val genderType: GenderType,
    @ColumnInfo(name = "is_image_valid") val isImageValid: Boolean?,
    @ColumnInfo(name = "person_stamp") val personStamp: List<Float>?
)
