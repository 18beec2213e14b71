/*
 * Declares the Room database that supplies the article history DAO.
 */
package net.daum.android.cafe.db.history.cafearticle

import androidx.room.RoomDatabase
import unnamed.ArticleHistoryDao

abstract class ArticleHistoryDB : RoomDatabase() {
    abstract fun articleHistoryDao(): ArticleHistoryDao
}
