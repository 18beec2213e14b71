/*
 * Implements one Function1 that runs one of five database actions on the SQLiteConnection passed
 * to invoke, using the stored string and long as bound arguments. The action code picks the
 * action. Action 0 hands off to HistoryDao_Impl.queryLatest. Action 1 deletes visitLog rows and
 * returns the changed-row count. Actions 2, 3 and any other value each update one column of the
 * workspec row whose id is the string. Each statement it prepares itself is closed in a finally
 * block.
 */
package unnamed;

import androidx.room.util.SQLiteConnectionUtil;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.SQLiteConnection;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.kakao.kandinsky.history.HistoryDao_Impl;

import net.daum.android.cafe.db.history.visit.VisitLogDao_Impl;

public final class DatabaseActionFunction implements Function1 {
    public final int action;
    public final long longArg;
    public final String stringArg;

    /**
     * Both constructors store the same three fields and differ only in parameter order.
     */
    public DatabaseActionFunction(String stringArg, long longArg, int action) {
        this.action = action;
        this.stringArg = stringArg;
        this.longArg = longArg;
    }

    public DatabaseActionFunction(long longArg, String stringArg, int action) {
        this.action = action;
        this.longArg = longArg;
        this.stringArg = stringArg;
    }

    @Override
    public final Object invoke(Object o) {
        int action = this.action;
        String stringArg = this.stringArg;
        long longArg = this.longArg;
        // The argument must be a SQLiteConnection, or the cast throws ClassCastException.
        SQLiteConnection connection = (SQLiteConnection) o;
        // Codes 0 to 3 are matched exactly, and every other int, negatives included, falls to the
        // last_enqueue_time update.
        switch (action) {
            case 0:
                return HistoryDao_Impl.queryLatest(stringArg, longArg, connection);
            case 1:
                VisitLogDao_Impl.Companion companion = VisitLogDao_Impl.Companion;
                // Throws NullPointerException here if the connection is null, before any statement
                // is prepared.
                connection.getClass();
                // The user id is bound as text at index 1 and the limit as a long at index 2, so
                // longArg 100 removes that user's rows with autoId 1 through 100.
                SQLiteStatement statement = connection.prepare("DELETE FROM visitLog where userId = ? AND autoId <= ?");
                try {
                    statement.bindText(1, stringArg);
                    statement.bindLong(2, longArg);
                    statement.step();
                    return SQLiteConnectionUtil.getTotalChangedRows(connection);
                } finally {
                    statement.close();
                }
            case 2:
                androidx.work.impl.model.e.a companion2 = androidx.work.impl.model.e.Companion;
                connection.getClass();
                // Unlike the delete, the long goes to index 1 and the id text to index 2.
                SQLiteStatement statement2 = connection.prepare("UPDATE workspec SET next_schedule_time_override=? WHERE id=?");
                try {
                    statement2.bindLong(1, longArg);
                    statement2.bindText(2, stringArg);
                    statement2.step();
                    // Returns Unit rather than a count, so callers cannot tell whether any row
                    // matched.
                    return Unit.INSTANCE;
                } finally {
                    statement2.close();
                }
            case 3:
                androidx.work.impl.model.e.a companion3 = androidx.work.impl.model.e.Companion;
                connection.getClass();
                SQLiteStatement statement3 = connection.prepare("UPDATE workspec SET schedule_requested_at=? WHERE id=?");
                try {
                    statement3.bindLong(1, longArg);
                    statement3.bindText(2, stringArg);
                    statement3.step();
                    // Returns the changed-row count, which lets callers see whether a workspec row
                    // with that id was found.
                    return SQLiteConnectionUtil.getTotalChangedRows(connection);
                } finally {
                    statement3.close();
                }
            default:
                androidx.work.impl.model.e.a companion4 = androidx.work.impl.model.e.Companion;
                connection.getClass();
                SQLiteStatement statement4 = connection.prepare("UPDATE workspec SET last_enqueue_time=? WHERE id=?");
                try {
                    statement4.bindLong(1, longArg);
                    statement4.bindText(2, stringArg);
                    statement4.step();
                    return Unit.INSTANCE;
                } finally {
                    statement4.close();
                }
        }
    }
}
