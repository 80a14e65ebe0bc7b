/*
 * A Room database for schema version 3 with three tables: user_data, persons_with_gifts and
 * blocked_persons. createOpenHelper builds a RoomOpenHelper whose delegate creates, drops and
 * validates those tables and relays lifecycle events to registered callbacks, then hands it to the
 * configured open-helper factory. The invalidation tracker observes the same three tables, and
 * clearAllTables empties them. Each of the three DAO getters lazily creates one implementation
 * bound to this database and caches it.
 */
package com.solterex.cam.core.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.dao.BlockedPersonDao;
import app.dao.BlockedPersonDaoImpl;
import app.dao.PersonGiftDaoImpl;
import app.dao.PersonWithGiftsDao;
import app.dao.UserDataDao;
import app.dao.UserDataDaoImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ApplicationDatabase_Impl extends ApplicationDatabase {
  /**
   * The cached DAOs are volatile so the double-checked getters below publish each object to other
   * threads only once it is fully constructed.
   */
  public volatile BlockedPersonDaoImpl blockedPersonDaoImpl;

  public volatile UserDataDaoImpl userDataDaoImpl;

  /**
   * Holds a PersonGiftDaoImpl, which personWithGiftsDao returns as a PersonWithGiftsDao.
   */
  public volatile PersonGiftDaoImpl personWithGiftsDaoImpl;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 3 is compared with the version stored in the file to decide whether a migration is
    // needed.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // IF NOT EXISTS lets this run against a file that already has some of the tables. userId
        // is the only primary key column of user_data, and coins, gender and subscriptionActivated
        // are NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_data` (`userId` TEXT NOT NULL, `username` TEXT, `coins` INTEGER NOT NULL, `gender` TEXT NOT NULL, `avatar` TEXT, `apiToken` TEXT, `pushToken` TEXT, `subscriptionActivated` INTEGER NOT NULL, `opentokToken` TEXT, `opentokApiKey` TEXT, `opentokSessionId` TEXT, PRIMARY KEY(`userId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `persons_with_gifts` (`id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `blocked_persons` (`id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 stores the schema identity hash. The same string is passed below as the expected
        // hash, which lets RoomOpenHelper detect on open that a file was built for a different
        // schema.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e6e590a2639df37eeb26e7ca4b9f3a25')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `user_data`");
        _db.execSQL("DROP TABLE IF EXISTS `persons_with_gifts`");
        _db.execSQL("DROP TABLE IF EXISTS `blocked_persons`");
        // Registered callbacks learn of the destructive migration only after all three tables are
        // gone.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before the invalidation tracker is initialized and before callbacks
        // run, so both see the opened database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Full-text-search sync triggers are removed before any migration step runs.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each column is described by name, SQL type, NOT NULL flag, position in the primary key
        // (0 when not part of it) and default value. For example, userId is (TEXT, not null, key
        // position 1) and username is (TEXT, nullable, 0). The map capacity of 11 matches the
        // column count.
        final HashMap<String, TableInfo.Column> _columnsUserData = new HashMap<String, TableInfo.Column>(11);
        _columnsUserData.put("userId", new TableInfo.Column("userId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserData.put("username", new TableInfo.Column("username", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserData.put("coins", new TableInfo.Column("coins", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserData.put("gender", new TableInfo.Column("gender", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserData.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserData.put("apiToken", new TableInfo.Column("apiToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserData.put("pushToken", new TableInfo.Column("pushToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserData.put("subscriptionActivated", new TableInfo.Column("subscriptionActivated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserData.put("opentokToken", new TableInfo.Column("opentokToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserData.put("opentokApiKey", new TableInfo.Column("opentokApiKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserData.put("opentokSessionId", new TableInfo.Column("opentokSessionId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserData = new TableInfo("user_data", _columnsUserData, _foreignKeysUserData, _indicesUserData);
        // Reads the live table definition. Any difference in columns, foreign keys or indices
        // fails validation with a message that holds both descriptions.
        final TableInfo _existingUserData = TableInfo.read(_db, "user_data");
        if (!_infoUserData.equals(_existingUserData)) {
          return new RoomOpenHelper.ValidationResult(false, "user_data(com.solterex.cam.core.data.models.UserInfo).\n"
                  + " Expected:\n" + _infoUserData + "\n"
                  + " Found:\n" + _existingUserData);
        }
        // The two id-only tables are checked the same way and in order, so only the first mismatch
        // is reported.
        final HashMap<String, TableInfo.Column> _columnsPersonsWithGifts = new HashMap<String, TableInfo.Column>(1);
        _columnsPersonsWithGifts.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPersonsWithGifts = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPersonsWithGifts = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPersonsWithGifts = new TableInfo("persons_with_gifts", _columnsPersonsWithGifts, _foreignKeysPersonsWithGifts, _indicesPersonsWithGifts);
        final TableInfo _existingPersonsWithGifts = TableInfo.read(_db, "persons_with_gifts");
        if (!_infoPersonsWithGifts.equals(_existingPersonsWithGifts)) {
          return new RoomOpenHelper.ValidationResult(false, "persons_with_gifts(com.solterex.cam.features.stories.domain.models.PersonsWithGifts).\n"
                  + " Expected:\n" + _infoPersonsWithGifts + "\n"
                  + " Found:\n" + _existingPersonsWithGifts);
        }
        final HashMap<String, TableInfo.Column> _columnsBlockedPersons = new HashMap<String, TableInfo.Column>(1);
        _columnsBlockedPersons.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBlockedPersons = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBlockedPersons = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBlockedPersons = new TableInfo("blocked_persons", _columnsBlockedPersons, _foreignKeysBlockedPersons, _indicesBlockedPersons);
        final TableInfo _existingBlockedPersons = TableInfo.read(_db, "blocked_persons");
        if (!_infoBlockedPersons.equals(_existingBlockedPersons)) {
          return new RoomOpenHelper.ValidationResult(false, "blocked_persons(com.solterex.cam.features.stories.domain.models.BlockedPerson).\n"
                  + " Expected:\n" + _infoBlockedPersons + "\n"
                  + " Found:\n" + _existingBlockedPersons);
        }
        // Reached only when all three tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "e6e590a2639df37eeb26e7ca4b9f3a25", "6cc9b89c42f30c93ba0f514b56ea6c83");
    // The helper uses configuration.name as its database name and is built by the factory supplied
    // in the configuration, with the Room callback above attached.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty: there are no FTS shadow tables and no views over these tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "user_data","persons_with_gifts","blocked_persons");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the configuration allows main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The three deletes form one transaction. If any of them fails, setTransactionSuccessful is
      // skipped and endTransaction rolls all of them back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `user_data`");
      _db.execSQL("DELETE FROM `persons_with_gifts`");
      _db.execSQL("DELETE FROM `blocked_persons`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // This runs in finally, so it happens even after a failed delete. The FULL checkpoint copies
      // write-ahead-log pages into the main file, and its cursor is closed at once.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped when an outer transaction is
      // still open, for example when this method was called from within another transaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Every DAO maps to an empty list, so none of them needs a type converter.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(UserDataDao.class, Collections.emptyList());
    _typeConvertersMap.put(PersonWithGiftsDao.class, Collections.emptyList());
    _typeConvertersMap.put(BlockedPersonDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @NonNull
  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // No auto-migrations are defined, so this list is empty and the set of required specs below is
    // empty too.
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public BlockedPersonDao blockedPersonDao() {
    // Double-checked locking: the unsynchronized read returns the cached DAO on the fast path, and
    // the second null check under the lock ensures only one instance is created when threads race.
    if (blockedPersonDaoImpl != null) {
      return blockedPersonDaoImpl;
    } else {
      synchronized(this) {
        if(blockedPersonDaoImpl == null) {
          blockedPersonDaoImpl = new BlockedPersonDaoImpl(this);
        }
        return blockedPersonDaoImpl;
      }
    }
  }

  @Override
  public UserDataDao userDataDao() {
    // Same pattern as blockedPersonDao, caching a UserDataDaoImpl.
    if (userDataDaoImpl != null) {
      return userDataDaoImpl;
    } else {
      synchronized(this) {
        if(userDataDaoImpl == null) {
          userDataDaoImpl = new UserDataDaoImpl(this);
        }
        return userDataDaoImpl;
      }
    }
  }

  @Override
  public PersonWithGiftsDao personWithGiftsDao() {
    // Same pattern again; the cached object is a PersonGiftDaoImpl.
    if (personWithGiftsDaoImpl != null) {
      return personWithGiftsDaoImpl;
    } else {
      synchronized(this) {
        if(personWithGiftsDaoImpl == null) {
          personWithGiftsDaoImpl = new PersonGiftDaoImpl(this);
        }
        return personWithGiftsDaoImpl;
      }
    }
  }
}
