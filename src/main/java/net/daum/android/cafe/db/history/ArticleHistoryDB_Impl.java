/*
 * Builds and manages the SQLite store behind ArticleHistoryDB, which holds one table,
 * articleHistories, of read-article records. createOpenHelper supplies RoomOpenHelper with a
 * delegate that creates, drops, opens and checks the schema at version 2; the schema check
 * compares the table found on disk against a TableInfo built to match the CREATE statements
 * exactly. createInvalidationTracker lets observers watch that table, clearAllTables empties it,
 * and articleHistoryDao lazily creates one shared DAO bound to this database. The DDL in
 * createAllTables and the TableInfo in onValidateSchema must change together, or opening the
 * database fails validation.
 */
package net.daum.android.cafe.db.history;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import dao.ArticleHistoryDao;
import dao.ArticleHistoryDaoImpl;

public final class ArticleHistoryDB_Impl extends ArticleHistoryDB {
  /**
   * Volatile so that a DAO published inside the synchronized block in articleHistoryDao is fully
   * visible to threads that read it on the unlocked fast path.
   */
  public volatile ArticleHistoryDaoImpl articleHistoryDaoImpl;

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 2 is the schema version for this open helper, and the two hash strings after the
    // delegate are the identity and legacy hashes that RoomOpenHelper checks against the stored
    // schema before it trusts an existing file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Every column except id is NOT NULL, so each field of a record must be set before insert;
        // id autoincrements, so ids of deleted rows are not reused.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `articleHistories` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` TEXT NOT NULL, `readDate` INTEGER NOT NULL, `grpcode` TEXT NOT NULL, `fldid` TEXT NOT NULL, `dataid` INTEGER NOT NULL, `cafeName` TEXT NOT NULL, `boardName` TEXT NOT NULL, `title` TEXT NOT NULL, `thumbnail` TEXT NOT NULL, `regDttm` INTEGER NOT NULL, `boardType` TEXT NOT NULL)");
        // The unique index allows at most one row per userId, grpcode, fldid, dataid and
        // boardType, so recording the same article twice for one user fails or is resolved by the
        // insert's conflict strategy rather than adding a second row.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_articleHistories_userId_grpcode_fldid_dataid_boardType` ON `articleHistories` (`userId`, `grpcode`, `fldid`, `dataid`, `boardType`)");
        // The master table stores the schema identity hash that the open helper compares on later
        // opens; INSERT OR REPLACE keeps it to a single row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c382e569b05bd988c90d1ecc6d9ac802')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the entity table is dropped here; registered callbacks are then told that a
        // destructive migration wiped the data.
        _db.execSQL("DROP TABLE IF EXISTS `articleHistories`");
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
        // mDatabase is set before the tracker is initialised so the tracker and any onOpen
        // callbacks already see the live connection.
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
        // No FTS tables exist here, so this only clears any FTS triggers a file might carry before
        // migration runs.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each Column takes name, SQL type, not-null flag and primary-key position (1 for id, 0
        // for the rest), with no default value, mirroring the CREATE TABLE statement above.
        final HashMap<String, TableInfo.Column> _columnsArticleHistories = new HashMap<String, TableInfo.Column>(12);
        _columnsArticleHistories.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticleHistories.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticleHistories.put("readDate", new TableInfo.Column("readDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticleHistories.put("grpcode", new TableInfo.Column("grpcode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticleHistories.put("fldid", new TableInfo.Column("fldid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticleHistories.put("dataid", new TableInfo.Column("dataid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticleHistories.put("cafeName", new TableInfo.Column("cafeName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticleHistories.put("boardName", new TableInfo.Column("boardName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticleHistories.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticleHistories.put("thumbnail", new TableInfo.Column("thumbnail", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticleHistories.put("regDttm", new TableInfo.Column("regDttm", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticleHistories.put("boardType", new TableInfo.Column("boardType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysArticleHistories = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesArticleHistories = new HashSet<TableInfo.Index>(1);
        // Index columns and their ASC orders are listed in the same order as the CREATE UNIQUE
        // INDEX statement; reordering them makes the comparison below fail.
        _indicesArticleHistories.add(new TableInfo.Index("index_articleHistories_userId_grpcode_fldid_dataid_boardType", true, Arrays.asList("userId", "grpcode", "fldid", "dataid", "boardType"), Arrays.asList("ASC", "ASC", "ASC", "ASC", "ASC")));
        final TableInfo _infoArticleHistories = new TableInfo("articleHistories", _columnsArticleHistories, _foreignKeysArticleHistories, _indicesArticleHistories);
        // TableInfo.read inspects the on-disk table, so a file whose columns, types, nullability
        // or index differ from the expected shape is reported as invalid rather than used.
        final TableInfo _existingArticleHistories = TableInfo.read(_db, "articleHistories");
        if (!_infoArticleHistories.equals(_existingArticleHistories)) {
          // The message names the table and the entity class and prints both shapes, which shows
          // exactly which column or index differs.
          return new RoomOpenHelper.ValidationResult(false, "articleHistories(net.daum.android.cafe.db.history.ArticleHistoryItem).\n"
                  + " Expected:\n" + _infoArticleHistories + "\n"
                  + " Found:\n" + _existingArticleHistories);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "c382e569b05bd988c90d1ecc6d9ac802", "3eb7587523a14495050be4a0bcaf2616");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory in the configuration creates the actual helper, so the platform SQLite or a
    // substitute factory is chosen by whoever built the configuration.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // With no shadow tables and no views, change notifications come from articleHistories alone.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "articleHistories");
  }

  @Override
  public void clearAllTables() {
    // Deleting all rows runs blocking I/O, so calling this from the main thread throws.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `articleHistories`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The full WAL checkpoint runs after endTransaction, so the deletion is written into the
      // main database file before VACUUM.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside a transaction, so it runs only when the caller did not already hold
      // one open around this call.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // An empty list means upgrades from earlier versions depend on migrations supplied through the
    // database configuration rather than on automatic ones.
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Converters needed by the DAO are reported here so the database can check that each one was
    // provided when it was built.
    _typeConvertersMap.put(ArticleHistoryDao.class, ArticleHistoryDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public ArticleHistoryDao articleHistoryDao() {
    // Double-checked locking: the unlocked read returns the cached DAO, and the check inside
    // synchronized stops two threads from both creating one.
    if (articleHistoryDaoImpl != null) {
      return articleHistoryDaoImpl;
    } else {
      synchronized(this) {
        if(articleHistoryDaoImpl == null) {
          articleHistoryDaoImpl = new ArticleHistoryDaoImpl(this);
        }
        return articleHistoryDaoImpl;
      }
    }
  }
}
