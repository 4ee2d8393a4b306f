package com.teldaren.app.data.local

import unnamed.SessionStore
import unnamed.fc4

abstract class AppDatabase : fc4() {
    abstract fun contactDao(): SessionStore
}
