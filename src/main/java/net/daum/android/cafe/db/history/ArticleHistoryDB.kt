/*
 * Declares a Room database whose only accessor returns the article history DAO.
 */
package net.daum.android.cafe.db.history

import androidx.room.RoomDatabase
import articlehistory.ArticleHistoryDao

abstract class ArticleHistoryDB : RoomDatabase() {
    abstract fun articleHistoryDao(): ArticleHistoryDao
}
