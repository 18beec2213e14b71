package unnamed

import android.content.Context
import androidx.room.Room
import net.daum.android.cafe.push.NotificationDatabase

/**
 * The module of the database of received push notifications and its DAO.
 */
object s24 {
    fun providesNotificationDatabase(context: Context): NotificationDatabase =
        Room.databaseBuilder(context, NotificationDatabase::class.java, "notification").build()

    fun provideNotificationDataDao(database: NotificationDatabase): PushGroupDao = database.notificationDataDao()
}
