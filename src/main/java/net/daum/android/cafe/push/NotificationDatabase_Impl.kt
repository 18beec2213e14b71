/*
 * Concrete Room database behind NotificationDatabase, built around one table, NotificationData.
 * While Room builds the database, it calls the open-delegate, invalidation-tracker and migration
 * hooks here. There are no auto-migrations and no required migration specs. The DAO is created
 * lazily and then reused, and clearing the database empties only NotificationData.
 */
package net.daum.android.cafe.push

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection

import kotlin.reflect.KClass

import unnamed.NotificationDatabaseOpenDelegate
import unnamed.PushGroupDao

class NotificationDatabase_Impl : NotificationDatabase() {
    /**
     * Lazy, so PushDao is built once on first access and the same instance is returned to every
     * later caller.
     */
    private val _notificationDataDao: Lazy<PushGroupDao> = lazy { PushDao(this) }

    public override fun createOpenDelegate(): RoomOpenDelegate {
        return NotificationDatabaseOpenDelegate(this)
    }

    public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        return ArrayList<Migration>()
    }

    public override fun createInvalidationTracker(): InvalidationTracker {
        // Watches only NotificationData, with empty shadow-table and view maps.
        return InvalidationTracker(this, LinkedHashMap<String, String>(), LinkedHashMap<String, Set<String>>(), "NotificationData")
    }

    public override fun clearAllTables() {
        // False tells Room there are no foreign keys to handle while deleting rows.
        performClear(false, "NotificationData")
    }

    public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
        return LinkedHashSet()
    }

    public override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
        val map = LinkedHashMap<KClass<*>, List<KClass<*>>>()
        // Converter classes come from PushDao, keyed by the DAO type Room asks about.
        map[PushGroupDao::class] = PushDao.getRequiredConverters()
        return map
    }

    /** Opens the invalidation tracker on the opened connection (NotificationDatabaseOpenDelegate.onOpen). */
    public fun initInvalidationTracker(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
    }

    public override fun notificationDataDao(): PushGroupDao {
        return _notificationDataDao.value
    }
}
