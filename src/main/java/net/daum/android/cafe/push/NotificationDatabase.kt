/*
 * Room database exposing a single DAO, typed as PushGroupDao.
 */
package net.daum.android.cafe.push

import androidx.room.RoomDatabase

import unnamed.PushGroupDao

abstract class NotificationDatabase : RoomDatabase() {
    abstract fun notificationDataDao(): PushGroupDao
}
