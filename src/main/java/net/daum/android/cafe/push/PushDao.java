/*
 * Room-style data access for the notificationData table. Deletes and inserts run through
 * DBUtil.performSuspending with the flag pair (false, true) and return either the coroutine
 * suspension marker or Unit. Reads use performBlocking with (true, false), and removePrev uses
 * performBlocking with (false, true), so those three run on the calling thread. Three private
 * helpers share one pattern: prepare the SQL, bind at most one long argument to the first
 * placeholder, step, and close the statement in a finally block. Group-based deletes and reads are
 * handed to PushGroupQuery, which receives this DAO and tells the two uses apart by its third
 * argument.
 */
package net.daum.android.cafe.push;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.reflect.KClass;

import net.daum.android.cafe.model.push.PushGroup;

import unnamed.NotificationDataInserter;
import unnamed.PushGroupDao;
import unnamed.PushGroupQuery;
import unnamed.PushNotification;

public final class PushDao implements PushGroupDao {
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;
    /**
     * Used by readLast to turn the stored text column back into a PushGroup.
     */
    public final NotificationDataConverters converters;
    public final RoomDatabase database;
    /**
     * Gets this DAO at construction, so it is created only after the converters and database
     * fields are set.
     */
    public final NotificationDataInserter insertionAdapter;

    public static final class Companion {
        /**
         * No extra type converters are declared; the returned list is empty and cannot be
         * modified.
         */
        public final List<KClass<?>> getRequiredConverters() {
            return Collections.emptyList();
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    public static List<KClass<?>> getRequiredConverters() {
        return Companion.getRequiredConverters();
    }

    public PushDao(RoomDatabase database) {
        this.converters = new NotificationDataConverters();
        this.database = database;
        this.insertionAdapter = new NotificationDataInserter(this);
    }

    @Override
    public Object delete(int notificationId, Continuation<? super Unit> continuation) {
        // Runs as a write with the same flag pair as every other mutation here; the statement
        // binds the id to its single placeholder.
        Object result = DBUtil.performSuspending(this.database, false, true, connection -> {
            execute(connection, "DELETE FROM notificationData WHERE notificationId = ?", notificationId);
            return Unit.INSTANCE;
        }, continuation);
        // When the block suspends, the marker is passed up so the caller's coroutine resumes
        // later; otherwise the block's own return value is replaced by Unit.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    @Override
    public Object delete(PushGroup pushGroup, Continuation<? super Unit> continuation) {
        // PushGroupQuery runs the SQL for the given group; this DAO only wraps it in the write
        // call.
        Object result = DBUtil.performSuspending(this.database, false, true, new PushGroupQuery(this, pushGroup, 0), continuation);
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    @Override
    public Object deleteAll(Continuation<? super Unit> continuation) {
        Object result = DBUtil.performSuspending(this.database, false, true, connection -> {
            // A null argument skips binding, which is correct here because this statement has no
            // placeholder.
            execute(connection, "DELETE FROM notificationData", null);
            return Unit.INSTANCE;
        }, continuation);
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    @Override
    public List<Integer> getAll() {
        // Duplicate notification ids collapse to one entry, and the result is ordered by mId
        // descending; an empty table gives an empty list.
        return (List) DBUtil.performBlocking(this.database, true, false, connection -> readIds(connection, "SELECT DISTINCT notificationId  FROM notificationData order by mId DESC", null));
    }

    @Override
    public List<Integer> getAll(int draw) {
        // LIMIT applies after DISTINCT, so draw caps the number of distinct ids, not rows; with
        // draw 3 at most three ids come back.
        return (List) DBUtil.performBlocking(this.database, true, false, connection -> readIds(connection, "SELECT DISTINCT notificationId FROM notificationData order by mId DESC limit ?", draw));
    }

    @Override
    public int getAllCount() {
        // Counts rows, not distinct ids, so three rows with the same notificationId count as 3.
        return ((Number) DBUtil.performBlocking(this.database, true, false, connection -> readCount(connection, "SELECT count(mId) FROM notificationData", null))).intValue();
    }

    @Override
    public int getCount(int notificationId) {
        // Counts the stored rows for one id; an unknown id gives 0.
        return ((Number) DBUtil.performBlocking(this.database, true, false, connection -> readCount(connection, "SELECT count(mId) FROM notificationData WHERE notificationId = ?", notificationId))).intValue();
    }

    @Override
    public List<Integer> getGroup(PushGroup listener) {
        // The result is returned as a raw List cast, so the element type comes from what
        // PushGroupQuery produces.
        return (List) DBUtil.performBlocking(this.database, true, false, new PushGroupQuery(this, listener, 1));
    }

    @Override
    public PushNotification getLast() {
        // Returns null on an empty table, as readLast does.
        return DBUtil.performBlocking(this.database, true, false, this::readLast);
    }

    @Override
    public Object insert(PushNotification pushItem, Continuation<? super Unit> continuation) {
        Object result = DBUtil.performSuspending(this.database, false, true, connection -> {
            // The insert happens inside the write transaction opened by performSuspending.
            this.insertionAdapter.insert(connection, pushItem);
            return Unit.INSTANCE;
        }, continuation);
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    @Override
    public int removePrev(int pushToken) {
        return ((Number) DBUtil.performBlocking(this.database, false, true, connection -> {
            // Keeps the newest rows (by mId), as many as the argument; returns how many were removed.
            execute(connection, "DELETE FROM notificationData WHERE mId NOT IN (SELECT mId FROM notificationData order by mId DESC limit ?)", pushToken);
            // Reads the number of rows changed by the DELETE just run on this connection. For
            // example, with 10 rows and an argument of 3, the seven oldest rows are deleted and 7
            // is returned. An argument of 0 empties the table, and a negative argument removes
            // nothing, because SQLite treats a negative LIMIT as no limit.
            return SQLiteConnectionUtil.getTotalChangedRows(connection);
        })).intValue();
    }

    /**
     * Meant for statements that return no rows. Callers pass null only for SQL without a
     * placeholder.
     */
    private static void execute(SQLiteConnection connection, String sql, Integer arg) {
        SQLiteStatement statement = connection.prepare(sql);
        try {
            if (arg != null) {
                statement.bindLong(1, arg);
            }
            // A single step executes a DELETE completely; its boolean result is ignored.
            statement.step();
        } finally {
            statement.close();
        }
    }

    /**
     * Collects the first column of every result row, narrowed from long to int. No rows give an
     * empty list, never null.
     */
    private static List<Integer> readIds(SQLiteConnection connection, String sql, Integer arg) {
        SQLiteStatement statement = connection.prepare(sql);
        try {
            if (arg != null) {
                statement.bindLong(1, arg);
            }
            List<Integer> ids = new ArrayList<>();
            while (statement.step()) {
                ids.add((int) statement.getLong(0));
            }
            return ids;
        } finally {
            statement.close();
        }
    }

    private static int readCount(SQLiteConnection connection, String sql, Integer arg) {
        SQLiteStatement statement = connection.prepare(sql);
        try {
            if (arg != null) {
                statement.bindLong(1, arg);
            }
            // An aggregate count always yields one row, but a missing row would still map to 0
            // instead of failing.
            return statement.step() ? (int) statement.getLong(0) : 0;
        } finally {
            statement.close();
        }
    }

    /** The most recently stored row, or null when the table is empty. */
    private PushNotification readLast(SQLiteConnection connection) {
        SQLiteStatement statement = connection.prepare("SELECT * FROM notificationData order by mId DESC limit 1");
        try {
            if (!statement.step()) {
                return null;
            }
            // Column positions follow the table's declared column order under SELECT *. Column 2
            // is decoded through converters, while column 3 is kept as raw text.
            return new PushNotification((int) statement.getLong(0), (int) statement.getLong(1),
                    this.converters.getPushGroup(statement.getText(2)), statement.getText(3));
        } finally {
            statement.close();
        }
    }
}
