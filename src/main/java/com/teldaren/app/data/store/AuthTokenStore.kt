package com.teldaren.app.data.store

import android.content.Context
import unnamed.LocalStore
import unnamed.dataStore

/** The app's Preferences DataStore as the services reach it. */
fun authTokenStore(context: Context): LocalStore = context.applicationContext.dataStore
