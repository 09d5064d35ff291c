/*
 * Defines one row of celeb_items, keyed by celeb_id, with nullable version, before/after URI and
 * post URL strings.
 */
package com.torrolix.app.feature.roomDb.celebDao

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * celebId is the non-null primary key. Inserting a duplicate id through CelebItemDao replaces the
 * whole earlier row.
 */
@Entity(tableName = "celeb_items")
data class CelebItemEntity(
    @PrimaryKey
    @ColumnInfo(
        name = "celeb_id"
    )
    val celebId: String,
    @ColumnInfo(
        name = "update_version"
    )
    val updateVersion: String?,
    @ColumnInfo(
        name = "uri_before"
    )
    val uriBefore: String?,
    @ColumnInfo(
        name = "uri_after"
    )
    val uriAfter: String?,
    @ColumnInfo(
        name = "post_url"
    )
    val postUrl: String?
)
