package com.example.app.base.repository

import androidx.room.RoomDatabase

/*
    base database used by RoomRepository
 */
abstract class BaseRoomDatabase<DAO> : RoomDatabase() {

    /**
     * Called once per repository: RoomRepository caches the result in its lazy dao property.
     */
    abstract fun dao() : DAO //DAO of this database
}
