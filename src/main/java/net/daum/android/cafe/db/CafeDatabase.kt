/*
 * Declares the Room database type with one DAO accessor for each of its two tables;
 * CafeDatabase_Impl supplies the bodies.
 */
package net.daum.android.cafe.db

import androidx.room.RoomDatabase
import net.daum.android.cafe.db.history.visit.VisitLogDao
import unnamed.ReadUnreadHistoryDao

abstract class CafeDatabase : RoomDatabase() {
    abstract fun readCafeUnreadHistoryDao(): ReadUnreadHistoryDao
    abstract fun visitLogDao(): VisitLogDao
}
