package unnamed

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/**
 * CafeDatabase's automatic migration that adds the read/unread history table (CafeDatabaseOpenDelegate
 * holds the same schema). The version numbers are not known from the code: the two automatic
 * migrations are taken to lead, in their order, to the current version 6.
 */
class CafeUnreadHistoryMigration : Migration(4, 5) {
    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("CREATE TABLE IF NOT EXISTS `cafeReadUnreadHistory` (`autoId` INTEGER PRIMARY KEY AUTOINCREMENT, `grpId` TEXT NOT NULL, `fldId` TEXT NOT NULL, `dataId` TEXT NOT NULL, `updateDate` TEXT NOT NULL, `postReadDate` TEXT, `latestReadCommentId` TEXT NOT NULL)")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_cafeReadUnreadHistory_grpId_fldId_dataId` ON `cafeReadUnreadHistory` (`grpId`, `fldId`, `dataId`)")
    }
}
