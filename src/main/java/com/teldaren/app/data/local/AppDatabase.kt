package com.teldaren.app.data.local

import androidx.room.Database
import androidx.room.TypeConverters
import unnamed.SessionStore
import unnamed.fc4

@Database(entities = [ContactEntity::class], version = 2, exportSchema = false)
@TypeConverters(ContactConverters::class)
abstract class AppDatabase : fc4() {
    abstract fun contactDao(): SessionStore
}
