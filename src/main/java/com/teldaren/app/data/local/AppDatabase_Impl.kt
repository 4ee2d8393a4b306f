package com.teldaren.app.data.local

import unnamed.AppDatabaseOpenDelegate
import unnamed.SessionStore
import unnamed.SessionStoreImpl
import unnamed.cg1
import unnamed.sc2
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import kotlin.reflect.KClass

@Suppress("unchecked_cast", "deprecation")
class AppDatabase_Impl : AppDatabase() {
  private val _contactDao: Lazy<SessionStore> = lazy { SessionStoreImpl(this) }

  override fun b(): sc2 {
    val shadowTablesMap: LinkedHashMap<String, String> = LinkedHashMap()
    val viewTables: LinkedHashMap<String, Set<String>> = LinkedHashMap()
    return sc2(this, shadowTablesMap, viewTables, "contacts")
  }

  override fun c(): cg1 {
    return AppDatabaseOpenDelegate(this)
  }

  override fun e(): Set<KClass<*>> = LinkedHashSet()

  override fun a(autoMigrationSpecsMap: LinkedHashMap<KClass<*>, Any>): List<Any> {
    return ArrayList()
  }

  override fun f(): LinkedHashMap<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: LinkedHashMap<KClass<*>, List<KClass<*>>> = LinkedHashMap()
    _typeConvertersMap[SessionStore::class] = emptyList()
    return _typeConvertersMap
  }

  public override fun contactDao(): SessionStore = _contactDao.value
}
