/*
 * Implements the article history Room database over the single articleHistories table and builds
 * its DAO lazily, so each database instance reuses one DAO. Opening is handed to
 * ArticleHistoryDbOpenDelegate, which gets this instance. No auto-migrations or migration specs
 * are declared.
 */
package net.daum.android.cafe.db.history.cafearticle

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import kotlin.reflect.KClass
import unnamed.ArticleHistoryDao
import unnamed.ArticleHistoryDbOpenDelegate

class ArticleHistoryDB_Impl : ArticleHistoryDB() {
    /**
     * The DAO is built on first access and reused for every later articleHistoryDao call.
     */
    private val articleHistoryDaoLazy = lazy { CafeArticleHistoryDao(this) }

    override fun clearAllTables() {
        // Clears only articleHistories, the same table the invalidation tracker watches.
        performClear(false, "articleHistories")
    }

    /**
     * Lets the open delegate start the invalidation tracker on each open.
     */
    fun initInvalidationTracker(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
    }

    override fun createOpenDelegate(): RoomOpenDelegate =
        ArticleHistoryDbOpenDelegate(this)

    override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> =
        mutableListOf()

    override fun articleHistoryDao(): ArticleHistoryDao =
        articleHistoryDaoLazy.value

    override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> =
        mutableSetOf()

    /**
     * Both maps are empty, so the tracker watches only the articleHistories table.
     */
    override fun createInvalidationTracker(): InvalidationTracker =
        InvalidationTracker(
            this,
            mutableMapOf(),
            mutableMapOf(),
            "articleHistories"
        )

    override fun getRequiredTypeConverterClasses(): Map<KClass<out Any>, List<KClass<out Any>>> =
        mutableMapOf(
            ArticleHistoryDao::class to CafeArticleHistoryDao.getRequiredConverters()
        )
}
