/*
 * Static helpers over the recent_board SQLite table. One inserts a saved board row for a user and
 * group. The other reads that user's boards for a group, newest first. Both swallow exceptions and
 * report failure as false or as an empty or partial list.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import java.util.ArrayList;

import net.daum.android.cafe.model.Board;
import net.daum.android.cafe.model.legacy.SavedBoard;

public class RecentBoardStore {
    public static boolean addRecentBoard(SQLiteDatabase database, SavedBoard item) {
        boolean success = true;
        long insertedRowId = -1;
        SQLiteStatement statement;
        try {
            statement = database.compileStatement("INSERT INTO recent_board (userid, grpcode, fldid, fldname, fldtype) VALUES (?, ?, ?, ?, ?)");
            // The first four values must be non-null, because bindString rejects null and the
            // resulting exception makes the method return false; only fldtype has a null case,
            // bound as SQL NULL.
            statement.bindString(1, item.getUserid());
            statement.bindString(2, item.getGrpcode());
            statement.bindString(3, item.getFldid());
            statement.bindString(4, item.getFldname());
            if (item.getFldtype() != null) {
                statement.bindString(5, item.getFldtype());
            } else {
                statement.bindNull(5);
            }
            // executeInsert returns the new row id, or -1 when the insert fails without throwing.
            insertedRowId = statement.executeInsert();
        } catch (Exception e) {
            // a failed insert leaves the bindings as they are
            return insertedRowId == -1 ? false : success;
        }
        try {
            // An exception while clearing the bindings is ignored and does not change the result.
            statement.clearBindings();
        } catch (Exception e) {
        }
        // success is never set to false, so the result depends only on whether a row id was
        // returned.
        return insertedRowId == -1 ? false : success;
    }

    public static ArrayList<Board> getRecentBoardList(SQLiteDatabase database, String userId, String grpCode, int limit) {
        ArrayList<Board> arrayList = new ArrayList<>();
        // limit is joined into the SQL text rather than bound; ordering by _id descending returns
        // the newest rows first, so limit 5 gives the five highest ids.
        String query = " SELECT _id, userid, grpcode, fldid, fldname, fldtype  FROM recent_board  WHERE userid = ? AND grpcode = ? ORDER BY _id DESC LIMIT " + limit;
        // String.valueOf turns a null id into the text "null" rather than binding SQL NULL.
        String[] args = new String[]{String.valueOf(userId), String.valueOf(grpCode)};
        try {
            Cursor cursor = database.rawQuery(query, args);

            if (cursor != null) {
                try {

                    if (cursor.moveToFirst()) {
                        do {
                            Board board = new Board();

                            // Columns are read by their position in the SELECT list: 3 is fldid, 4
                            // is fldname and 5 is fldtype; _id, userid and grpcode are selected
                            // but not read.
                            board.setFldid(cursor.getString(3));
                            board.setName(cursor.getString(4));
                            board.setBoardType(cursor.getString(5));
                            board.setHasNewChild(false);

                            arrayList.add(board);
                        } while (cursor.moveToNext());
                    }
                } catch (Throwable th) {
                    // On an error mid-read the cursor is closed before rethrowing, and the outer
                    // catch then returns the boards read so far.
                    try {
                        cursor.close();
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                    throw th;
                }

            }

            if (cursor != null) {
                cursor.close();
            }

            return arrayList;

        } catch (Exception e) {
            return arrayList;
        }

    }
}
