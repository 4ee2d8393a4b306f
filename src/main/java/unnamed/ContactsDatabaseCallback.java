package unnamed;

import com.teldaren.app.data.local.AppDatabase_Impl;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

public final class ContactsDatabaseCallback extends DatabaseOpenDelegate {
   public final AppDatabase_Impl database;

   public ContactsDatabaseCallback(final AppDatabase_Impl database) {
      // Schema version 2 and two hash strings; the first is the same value createAllTables writes
      // into room_master_table, so the two must be kept identical whenever the schema changes.
      super(2, "929a73f4e803aa6610d6b147eeb2c365", "02803a45893db1331e0ccdbfc54db0ca");
      this.database = database;
   }

   @Override
   public final void createAllTables(final DbConnection connection) {
      // The types, NOT NULL flags and the syncStatus default declared here must agree with the
      // expected ColumnSpecs in onValidateSchema, or a freshly created database will fail
      // validation.
      SqlUtils.execSQL(connection, "CREATE TABLE IF NOT EXISTS `contacts` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `phoneNumber` TEXT NOT NULL, `email` TEXT, `notes` TEXT, `phoneNumbers` TEXT NOT NULL, `internalUser` TEXT, `createdAt` TEXT, `updatedAt` TEXT, `avatarUrl` TEXT, `externalId` TEXT, `syncStatus` TEXT NOT NULL DEFAULT 'SYNCED', PRIMARY KEY(`id`))");
      SqlUtils.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
      // INSERT OR REPLACE on the fixed id 42 keeps a single identity row and overwrites any
      // earlier hash.
      SqlUtils.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '929a73f4e803aa6610d6b147eeb2c365')");
   }

   @Override
   public final void dropAllTables(final DbConnection connection) {
      // Only `contacts` is dropped; room_master_table stays in place.
      SqlUtils.execSQL(connection, "DROP TABLE IF EXISTS `contacts`");
   }

   @Override
   public final void onCreate(final DbConnection connection) {
   }

   @Override
   public final void onOpen(final DbConnection connection) {
      final TableInvalidationTracker tracker = this.database.tracker();
      final TrackerCore core = tracker.core;
      // Reads the connection's query_only flag; on a read-only connection none of the writes below
      // are attempted.
      final DbStatement statement = connection.prepare("PRAGMA query_only");
      final boolean queryOnly;
      try {
         statement.step();
         queryOnly = statement.readBoolean();
      }
      catch (final Throwable t) {
         // Closes the statement with the pending throwable before rethrowing it, so the statement
         // is released on failure too.
         try {
            throw t;
         }
         finally {
            ResourceUtils.closeFinally(statement, t);
         }
      }
      ResourceUtils.closeFinally(statement, null);
      if (!queryOnly) {
         SqlUtils.execSQL(connection, "PRAGMA temp_store = MEMORY");
         SqlUtils.execSQL(connection, "PRAGMA recursive_triggers = 1");
         // Dropping first means a log table left from an earlier session never survives; it is
         // always recreated empty.
         SqlUtils.execSQL(connection, "DROP TABLE IF EXISTS room_table_modification_log");
         // useTempTable picks a TEMP table; otherwise the same DDL with the word TEMP stripped out
         // creates a regular table.
         if (core.useTempTable) {
            SqlUtils.execSQL(connection, "CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)");
         }
         else {
            SqlUtils.execSQL(connection, StringUtils.replace("CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)", "TEMP", ""));
         }
         // The initialized flag is set under the state's lock, and only after the log table
         // exists, so a thread holding that lock sees true only once the table is ready.
         final LockedFlag state = core.initState;
         final ReentrantLock lock = state.lock;
         lock.lock();
         try {
            state.initialized = true;
         }
         finally {
            lock.unlock();
         }
      }
      // acquires and releases the tracker's lock
      synchronized (tracker.syncLock) {}
   }

   @Override
   public final void onPreMigrate(final DbConnection connection) {
   }

   @Override
   public final void onPostMigrate(final DbConnection connection) {
      // Trigger names are collected first and dropped afterwards, so the SELECT statement is
      // closed before any DROP runs.
      final MutableListBuilder triggers = ComposeUtilKt.newBuilder();
      final DbStatement statement = connection.prepare("SELECT name FROM sqlite_master WHERE type = 'trigger'");
      try {
         while (statement.step()) {
            triggers.add(statement.getText(0));
         }
      }
      catch (final Throwable t) {
         try {
            throw t;
         }
         finally {
            ResourceUtils.closeFinally(statement, t);
         }
      }
      ResourceUtils.closeFinally(statement, null);
      final ListIterator listIterator = ComposeUtilKt.finishBuilder(triggers).listIterator(0);
      while (true) {
         final BuilderListIterator iterator = (BuilderListIterator) listIterator;
         if (!iterator.hasNext()) {
            return;
         }
         final String s = (String) iterator.next();
         // Only triggers whose names start with room_fts_content_sync_ are dropped; every other
         // trigger is left alone.
         if (StringUtils.startsWith(s, "room_fts_content_sync_", false)) {
            SqlUtils.execSQL(connection, "DROP TRIGGER IF EXISTS ".concat(s));
         }
      }
   }

   @Override
   public final SchemaCheckResult onValidateSchema(final DbConnection connection) {
      // The fourth argument is the primary-key position, so id (1) is the only key column and
      // every other column has 0.
      final LinkedHashMap linkedHashMap = new LinkedHashMap();
      linkedHashMap.put("id", new ColumnSpec("id", "TEXT", true, 1, null, 1));
      linkedHashMap.put("name", new ColumnSpec("name", "TEXT", true, 0, null, 1));
      linkedHashMap.put("phoneNumber", new ColumnSpec("phoneNumber", "TEXT", true, 0, null, 1));
      linkedHashMap.put("email", new ColumnSpec("email", "TEXT", false, 0, null, 1));
      linkedHashMap.put("notes", new ColumnSpec("notes", "TEXT", false, 0, null, 1));
      linkedHashMap.put("phoneNumbers", new ColumnSpec("phoneNumbers", "TEXT", true, 0, null, 1));
      linkedHashMap.put("internalUser", new ColumnSpec("internalUser", "TEXT", false, 0, null, 1));
      linkedHashMap.put("createdAt", new ColumnSpec("createdAt", "TEXT", false, 0, null, 1));
      linkedHashMap.put("updatedAt", new ColumnSpec("updatedAt", "TEXT", false, 0, null, 1));
      linkedHashMap.put("avatarUrl", new ColumnSpec("avatarUrl", "TEXT", false, 0, null, 1));
      linkedHashMap.put("externalId", new ColumnSpec("externalId", "TEXT", false, 0, null, 1));
      // The default is stored with its quotes, because SQLite's dflt_value reports the default as
      // expression text.
      linkedHashMap.put("syncStatus", new ColumnSpec("syncStatus", "TEXT", true, 0, "'SYNCED'", 1));
      // The expected foreign-key and index sets are empty because the table declares neither.
      final LinkedHashSet linkedHashSet = new LinkedHashSet();
      final LinkedHashSet linkedHashSet2 = new LinkedHashSet();
      final TableSpec expected = new TableSpec(linkedHashMap, linkedHashSet, linkedHashSet2);

      final DbStatement columnsStatement = connection.prepare("PRAGMA table_info(`contacts`)");
      final Map columns;
      try {
         // Column indices are resolved only when at least one row exists; a missing table returns
         // no rows, gives an empty column map, and then fails the comparison.
         if (columnsStatement.step()) {
            final int nameColumn = StateFactory.columnIndex(columnsStatement, "name");
            final int typeColumn = StateFactory.columnIndex(columnsStatement, "type");
            final int notNullColumn = StateFactory.columnIndex(columnsStatement, "notnull");
            final int primaryKeyColumn = StateFactory.columnIndex(columnsStatement, "pk");
            final int defaultValueColumn = StateFactory.columnIndex(columnsStatement, "dflt_value");
            final MutableMapBuilder columnBuilder = new MutableMapBuilder();
            do {
               final String name = columnsStatement.getText(nameColumn);
               final String type = columnsStatement.getText(typeColumn);
               // notnull is 0 or 1; pk is 0 for columns outside the key, otherwise the 1-based
               // position within the key.
               final boolean notNull = columnsStatement.getLong(notNullColumn) != 0L;
               final int primaryKeyPosition = (int) columnsStatement.getLong(primaryKeyColumn);
               final String defaultValue = columnsStatement.isNull(defaultValueColumn) ? null : columnsStatement.getText(defaultValueColumn);
               columnBuilder.put(name, new ColumnSpec(name, type, notNull, primaryKeyPosition, defaultValue, 2));
            } while (columnsStatement.step());
            columns = columnBuilder.build();
         }
         else {
            columns = EmptyMapHolder.INSTANCE;
         }
      }
      catch (final Throwable t) {
         try {
            throw t;
         }
         finally {
            ResourceUtils.closeFinally(columnsStatement, t);
         }
      }
      ResourceUtils.closeFinally(columnsStatement, null);

      final DbStatement foreignKeyStatement = connection.prepare("PRAGMA foreign_key_list(`contacts`)");
      final MutableSetBuilder foreignKeys;
      try {
         final int idColumn = StateFactory.columnIndex(foreignKeyStatement, "id");
         final int seqColumn = StateFactory.columnIndex(foreignKeyStatement, "seq");
         final int tableColumn = StateFactory.columnIndex(foreignKeyStatement, "table");
         final int onDeleteColumn = StateFactory.columnIndex(foreignKeyStatement, "on_delete");
         final int onUpdateColumn = StateFactory.columnIndex(foreignKeyStatement, "on_update");
         // The foreign-key rows are read twice: first all column references, then, after reset,
         // one pass that builds a spec for each key.
         final List references = SchemaReader.readForeignKeyRefs(foreignKeyStatement);
         foreignKeyStatement.reset();
         final MutableSetBuilder foreignKeyBuilder = new MutableSetBuilder();
         while (foreignKeyStatement.step()) {
            // one entry per foreign key, taken from its first row
            if (foreignKeyStatement.getLong(seqColumn) != 0L) {
               continue;
            }
            final int id = (int) foreignKeyStatement.getLong(idColumn);
            final ArrayList fromColumns = new ArrayList();
            final ArrayList toColumns = new ArrayList();
            // Gathers the from and to columns of every reference sharing this key's id, so a
            // composite key with rows seq 0 and 1 yields two-element lists.
            final Iterable iterable = (Iterable) references;
            final ArrayList matching = new ArrayList();
            for (final Object next : iterable) {
               if (((ForeignKeyRef) next).id == id) {
                  matching.add(next);
               }
            }
            for (final ForeignKeyRef reference : (ArrayList<ForeignKeyRef>) matching) {
               fromColumns.add(reference.fromColumn);
               toColumns.add(reference.toColumn);
            }
            // Table, on_delete and on_update are read from the seq-0 row of each key.
            foreignKeyBuilder.add(new ForeignKeySpec(foreignKeyStatement.getText(tableColumn), foreignKeyStatement.getText(onDeleteColumn), foreignKeyStatement.getText(onUpdateColumn), fromColumns, toColumns));
         }
         foreignKeys = SqlUtils.build(foreignKeyBuilder);
      }
      catch (final Throwable t) {
         try {
            throw t;
         }
         finally {
            ResourceUtils.closeFinally(foreignKeyStatement, t);
         }
      }
      ResourceUtils.closeFinally(foreignKeyStatement, null);

      final DbStatement indexStatement = connection.prepare("PRAGMA index_list(`contacts`)");
      MutableSetBuilder indices;
      try {
         final int indexNameColumn = StateFactory.columnIndex(indexStatement, "name");
         final int originColumn = StateFactory.columnIndex(indexStatement, "origin");
         final int uniqueColumn = StateFactory.columnIndex(indexStatement, "unique");
         if (indexNameColumn == -1 || originColumn == -1 || uniqueColumn == -1) {
            indices = null;
         }
         else {
            final MutableSetBuilder indexBuilder = new MutableSetBuilder();
            boolean complete = true;
            while (indexStatement.step()) {
               // only indices created with CREATE INDEX
               if (!"c".equals(indexStatement.getText(originColumn))) {
                  continue;
               }
               final IndexSpec index = SchemaReader.readIndex(connection, indexStatement.getText(indexNameColumn), indexStatement.getLong(uniqueColumn) == 1L);
               // A single index that cannot be read abandons the whole set and leaves indices
               // null.
               if (index == null) {
                  complete = false;
                  break;
               }
               indexBuilder.add(index);
            }
            indices = complete ? SqlUtils.build(indexBuilder) : null;
         }
      }
      catch (final Throwable t) {
         try {
            throw t;
         }
         finally {
            ResourceUtils.closeFinally(indexStatement, t);
         }
      }
      ResourceUtils.closeFinally(indexStatement, null);

      final TableSpec found = new TableSpec(columns, foreignKeys, indices);
      if (!expected.equals(found)) {
         // The failure message prints both specs side by side for diagnosis; the success result
         // carries no message.
         return new SchemaCheckResult(false, "contacts(com.teldaren.app.data.local.ContactEntity).\n Expected:\n" + expected + "\n Found:\n" + found);
      }
      return new SchemaCheckResult(true, null);
   }
}
