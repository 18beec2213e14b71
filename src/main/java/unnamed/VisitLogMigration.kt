package unnamed

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/**
 * CafeDatabase's automatic migration that adds the visit log table (see CafeUnreadHistoryMigration
 * for the versions).
 */
class VisitLogMigration : Migration(5, 6) {
    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("CREATE TABLE IF NOT EXISTS `visitLog` (`userId` TEXT NOT NULL, `date` TEXT NOT NULL, `type` TEXT NOT NULL, `autoId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `grpcode` TEXT, `fldid` TEXT, `dataid` TEXT, `tableid` INTEGER, `postid` TEXT)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_visitLog_userId_date_type` ON `visitLog` (`userId`, `date`, `type`)")
    }
}
