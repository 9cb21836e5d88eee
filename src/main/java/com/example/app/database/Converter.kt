/*
 * Room uses this pair to turn BooleanArray fields into comma-joined text and back; on reading,
 * only entries equal to "true", ignoring case, become true.
 */
package com.example.app.database

import androidx.room.TypeConverter

/**
 * Stores a BooleanArray as its values joined by commas, e.g. "true,false,true".
 */
class Converter {
    @TypeConverter
    fun fromBooleanArray(value: BooleanArray): String = value.joinToString(",")

    @TypeConverter
    fun toBooleanArray(value: String): BooleanArray = value.split(",").map { it.toBoolean() }.toBooleanArray()
}
