/*
 * Maps GenderType to its enum name and Float lists to semicolon-joined strings for storage in Room
 * columns.
 */
package com.torrolix.app.feature.roomDb

import androidx.room.TypeConverter
import com.torrolix.app.feature.mlKit.gender.GenderType

class AppTypeConverters {
    @TypeConverter
    fun fromGenderType(value: GenderType): String = value.name

    /**
     * valueOf throws if a stored name no longer matches a GenderType constant.
     */
    @TypeConverter
    fun toGenderType(value: String): GenderType = GenderType.valueOf(value)

    /**
     * For example, [1.0, 2.5] becomes "1.0;2.5". Null and an empty list both become "", which
     * toFloats reads back as null.
     */
    @TypeConverter
    fun fromFloats(list: List<Float>?): String =
        list?.joinToString(";", transform = Float::toString) ?: ""

    @TypeConverter
    fun toFloats(floatsString: String?): List<Float>? =
        floatsString
            ?.takeIf { it.isNotEmpty() }
            ?.split(";")
            ?.map { it.toFloat() }
}
