/*
 * Repository that passes reminder reads and writes through to RemindDAO on the database file named
 * by RemindDatabase.DB_NAME.
 */
package com.example.app.database

import android.content.Context
import com.example.app.base.repository.RoomRepository
import com.example.app.ui.remind.entity.Reminder

class RemindDatabaseRepo(context: Context) :
    RoomRepository<RemindDatabase, RemindDAO>(context, RemindDatabase.DB_NAME) {

    fun insertReminder(reminder: Reminder): Long {
        val id = dao.insertRemind(reminder)
        // Writing the generated id back means the caller's object carries its stored row's id,
        // which later lookups, updates and deletes on it rely on.
        reminder.id = id
        return id
    }

    fun getAllReminder(): List<Reminder> {
        return dao.getAll()
    }

    fun findReminderById(id: Long): Reminder? {
        return dao.findReminderById(id)
    }

    fun deleteReminder(reminder: Reminder) {
        dao.delete(reminder)
    }

    fun updateReminder(reminder: Reminder) {
        dao.update(reminder)
    }
}
