/*
 * Defines the schema step from version 3 to 4. It adds nullable TEXT columns to gallery_items and
 * processed_items.
 */
@file:JvmName("AppDatabaseKt")

package com.torrolix.app.feature.roomDb

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val MIGRATION_3_4 = object : Migration(3, 4) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Rows that existed before the upgrade take the 'UNDEFINED' default in each new column.
        database.execSQL(
            "ALTER TABLE gallery_items ADD COLUMN uri_overweight TEXT DEFAULT 'UNDEFINED'"
        )
        database.execSQL(
            "ALTER TABLE processed_items ADD COLUMN uri_overweight TEXT DEFAULT 'UNDEFINED'"
        )
        database.execSQL(
            "ALTER TABLE processed_items ADD COLUMN watermark_meta_overweight TEXT DEFAULT 'UNDEFINED'"
        )
    }
}
