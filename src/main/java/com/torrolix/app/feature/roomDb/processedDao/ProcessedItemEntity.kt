/*
 * Row shape of the gallery_items table, keyed by itemId: nullable before/after and variant uris, a
 * genderType, an optional personStamp float list and a nullable rate.
 */
package com.torrolix.app.feature.roomDb.processedDao

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.torrolix.app.feature.mlKit.gender.GenderType

@Entity(tableName = "gallery_items")
data class ProcessedItemEntity(
    @PrimaryKey
    val itemId: String,
    val uri: String?,
    val uriAfter: String?,
    val uriToned: String?,
    val uriStrong: String?,
    val uriBodybuilder: String?,
    val genderType: GenderType,
    val personStamp: List<Float>?,
    val rate: Int?
)
