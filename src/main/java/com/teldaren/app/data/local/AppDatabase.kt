package com.teldaren.app.data.local

import androidx.room.Database
import androidx.room.TypeConverters
import unnamed.SessionStore
import androidx.room.RoomDatabase

@Database(entities = [ContactEntity::class], version = 2, exportSchema = false)
@TypeConverters(ContactConverters::class)
abstract class AppDatabase : RoomDatabase() {
    abstract fun contactDao(): SessionStore
}
