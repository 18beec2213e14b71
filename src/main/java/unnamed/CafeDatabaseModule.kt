/*
 * Builds one Room database in the cafe_database file with CafeDatabaseCallback attached and
 * records it in CafeDatabaseHolder. Each DAO is read off the database instance it is given.
 */
package unnamed

import android.content.Context
import androidx.room.Room
import net.daum.android.cafe.db.CafeDatabase
import net.daum.android.cafe.db.history.visit.VisitLogDao
import net.daum.android.cafe.v5.di.CafeDatabaseCallback

/**
 * The application component's module of the app database (read/unread history, visit logs) and
 * its DAOs.
 */
object CafeDatabaseModule {
    /**
     * Each call builds and records a new instance, overwriting the holder; the holder is set as
     * soon as build returns.
     */
    @JvmStatic
    fun providesCafeDatabase(context: Context): CafeDatabase =
        Room.databaseBuilder(context, CafeDatabase::class.java, "cafe_database")
            .addCallback(CafeDatabaseCallback())
            .build()
            .also { CafeDatabaseHolder.CAFE_DATABASE_INSTANCE = it }

    fun provideVisitLogDao(database: CafeDatabase): VisitLogDao = database.visitLogDao()

    fun provideCafeReadUnreadHistoryDao(database: CafeDatabase): ReadUnreadHistoryDao =
        database.readCafeUnreadHistoryDao()
}
