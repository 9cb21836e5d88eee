/*
 * Room DAO for the reminder table: it inserts, updates and deletes Reminder rows, and reads all
 * rows or one row by id.
 */
package com.example.app.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.example.app.ui.remind.entity.Reminder

@Dao
interface RemindDAO {
    @Insert
    fun insertRemind(reminder: Reminder) : Long

    @Update
    fun update(reminder : Reminder)

    @Query("SELECT * FROM reminder")
    fun getAll(): List<Reminder>

    @Query("SELECT * FROM reminder WHERE id = :id")
    fun findReminderById(id: Long): Reminder

    @Delete
    fun delete(reminder : Reminder)
}
