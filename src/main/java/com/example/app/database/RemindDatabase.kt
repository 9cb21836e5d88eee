/*
 * Room database whose only entity is Reminder, at schema version 1, with Converter applied to its
 * column types; RemindDatabaseRepo opens it under DB_NAME.
 */
package com.example.app.database

import androidx.room.Database
import androidx.room.TypeConverters
import com.example.app.base.repository.BaseRoomDatabase
import com.example.app.ui.remind.entity.Reminder

@Database(entities = [(Reminder::class)], version = 1, exportSchema = false)
@TypeConverters(Converter::class)
abstract class RemindDatabase : BaseRoomDatabase<RemindDAO>() {
    companion object {
        const val DB_NAME = "remind.db"
    }
}
