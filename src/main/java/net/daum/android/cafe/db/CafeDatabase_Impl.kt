/*
 * The concrete Room database ties two DAOs, an open delegate, invalidation tracking and two
 * migrations to the tables "cafeReadUnreadHistory" and "visitLog". Room calls the create and get
 * hooks while it builds the database. Each DAO is created on the first call to its accessor, bound
 * to this database, and reused after that. The table names are repeated in
 * createInvalidationTracker and clearAllTables, so both places must change together.
 */
package net.daum.android.cafe.db

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import kotlin.reflect.KClass
import net.daum.android.cafe.db.history.visit.VisitLogDao
import net.daum.android.cafe.db.history.visit.VisitLogDao_Impl
import unnamed.CafeDatabaseOpenDelegate
import unnamed.CafeUnreadHistoryMigration
import unnamed.ReadUnreadHistoryDao
import unnamed.ReadUnreadHistoryDao_Impl
import unnamed.VisitLogMigration

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class CafeDatabase_Impl : CafeDatabase() {
  /**
   * Kotlin's lazy is synchronized by default, so concurrent first calls still build only one DAO.
   */
  private val _readCafeUnreadHistoryDao: Lazy<ReadUnreadHistoryDao> = lazy {
    ReadUnreadHistoryDao_Impl(this)
  }

  private val _visitLogDao: Lazy<VisitLogDao> = lazy {
    VisitLogDao_Impl(this)
  }

  public override fun createOpenDelegate(): RoomOpenDelegate {
    return CafeDatabaseOpenDelegate(this)
  }

  /**
   * The shadow-table and view maps stay empty because only the two plain tables are tracked.
   * Observers on those names get change notifications.
   */
  public override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "cafeReadUnreadHistory",
        "visitLog")
  }

  public override fun clearAllTables() {
    // The false flag tells Room that these tables need no foreign-key handling while it clears
    // them.
    super.performClear(false, "cafeReadUnreadHistory", "visitLog")
  }

  /**
   * Keyed by DAO interface, each entry lists the converter classes its generated DAO requires.
   */
  public override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(ReadUnreadHistoryDao::class, ReadUnreadHistoryDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(VisitLogDao::class, VisitLogDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    // This set is empty, so the spec map handed to createAutoMigrations carries no specs.
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override
      fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    // The two migrations are built without specs and returned in this order.
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    _autoMigrations.add(CafeUnreadHistoryMigration())
    _autoMigrations.add(VisitLogMigration())
    return _autoMigrations
  }

  /**
   * Lets the open delegate start the invalidation tracker on each open.
   */
  public fun initInvalidationTracker(connection: SQLiteConnection) {
    internalInitInvalidationTracker(connection)
  }

  public override fun readCafeUnreadHistoryDao(): ReadUnreadHistoryDao =
      _readCafeUnreadHistoryDao.value

  public override fun visitLogDao(): VisitLogDao = _visitLogDao.value
}
