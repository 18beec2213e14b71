package unnamed

import android.content.Context
import androidx.room.Room
import net.daum.android.cafe.push.NotificationDatabase

/**
 * The module of the database of received push notifications and its DAO. NotificationController reads it
 * on the main thread (clear, the summary's count), so main-thread queries are allowed.
 */
object NotificationDatabaseModule {
    fun providesNotificationDatabase(context: Context): NotificationDatabase =
        Room.databaseBuilder(context, NotificationDatabase::class.java, "notification").allowMainThreadQueries().build()

    fun provideNotificationDataDao(database: NotificationDatabase): PushGroupDao = database.notificationDataDao()
}
