/*
 * Gives Room the insert statement for the NotificationData table and binds a PushNotification's
 * four fields to it. OR REPLACE replaces any row whose key conflicts.
 */
package unnamed;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

import net.daum.android.cafe.push.PushDao;

public final class NotificationDataInserter extends EntityInsertAdapter<PushNotification> {
    public final PushDao pushDatabase;

    public NotificationDataInserter(PushDao roomOrm) {
        this.pushDatabase = roomOrm;
    }

    @Override
    public final String createQuery() {
        // nullif(?, 0) inserts NULL instead of 0 for mId. Placeholders 1 to 4 follow the column
        // order listed.
        return "INSERT OR REPLACE INTO `NotificationData` (`mId`,`notificationId`,`pushGroup`,`alert`) VALUES (nullif(?, 0),?,?,?)";
    }

    @Override
    public void bind(SQLiteStatement statement, PushNotification entity) {
        statement.bindLong(1, entity.getMId());
        statement.bindLong(2, entity.getNotificationId());
        // The push group is turned into its string name through the DAO's converters before
        // binding.
        statement.bindText(3, this.pushDatabase.converters.getPushGroupName(entity.getPushGroup()));
        statement.bindText(4, entity.getAlert());
    }
}
