/*
 * Stores and reads the recently visited boards for each user and cafe in recent_board.
 * addRecentBoard inserts a row, and the table's insert trigger first removes the same board and
 * trims older rows for that cafe. getRecentBoardList reads newest first. deleteRecentBoard removes
 * rows by user, optionally narrowed to one cafe and a list of fldids.
 */
package net.daum.android.cafe.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.cafe.model.Board;
import net.daum.android.cafe.model.legacy.SavedBoard;

public class RecentBoardProvider {

    private static String TAG = RecentBoardProvider.class.getSimpleName();

    private static final String BOARD_TABLE_NAME = "recent_board";

    /**
     * The grpid argument is compared with the grpcode column. Rows come back newest first by _id,
     * capped at limit; with five rows and limit 3, the three newest are returned. limit is
     * concatenated into the SQL, and SQLite treats a negative limit as no limit.
     */
    public static ArrayList<Board> getRecentBoardList(SQLiteDatabase db, String userid, String grpid, int limit) {

        ArrayList<Board> list = new ArrayList<Board>();

        StringBuffer sb = new StringBuffer();

        sb.append(" SELECT _id, userid, grpcode, fldid, fldname, fldtype ").append(" FROM " + BOARD_TABLE_NAME + " ").append(" WHERE userid = ?").append(" AND grpcode = ?").append(" ORDER BY _id DESC LIMIT " + limit);

        Cursor cursor = db.rawQuery(sb.toString(), new String[] {String.valueOf(userid), String.valueOf(grpid)});

        try {
            if (cursor != null) {

                if (cursor.moveToFirst()) {
                    do {
                        Board board = new Board();

                        board.setFldid(cursor.getString(3));
                        board.setName(cursor.getString(4));
                        board.setBoardType(cursor.getString(5));
                        // The table does not store a new-child flag, so every board read from it
                        // reports false.
                        board.setHasNewChild(false);

                        list.add(board);

                    } while (cursor.moveToNext());
                }
            }

        } catch (Exception e) {
        } finally {
            cursor.close();
        }

        return list;

    }

    /**
     * Android's bindString throws IllegalArgumentException for a null value, so a null userid,
     * grpcode, fldid or fldname lands in the catch and the method returns false. Only fldtype may
     * be null, and it is bound as SQL NULL.
     */
    public static boolean addRecentBoard(SQLiteDatabase db, SavedBoard board) {
        SQLiteStatement sqlStmt = null;

        long result = -1;

        try {
            sqlStmt = db.compileStatement("INSERT INTO " + BOARD_TABLE_NAME + " (" + "userid, grpcode, fldid, fldname, " + "fldtype) VALUES (?, ?, ?, ?, ?)");

            // 쿼리 실행
            sqlStmt.bindString(1, board.getUserid());
            sqlStmt.bindString(2, board.getGrpcode());
            sqlStmt.bindString(3, board.getFldid());
            sqlStmt.bindString(4, board.getFldname());
            if (board.getFldtype() != null) {
                sqlStmt.bindString(5, board.getFldtype());
            } else {
                sqlStmt.bindNull(5);
            }

            // executeInsert returns the new row id, or -1 when nothing was inserted; the trigger
            // has already run its deletes before the row is added.
            result = sqlStmt.executeInsert();

            // A failure while clearing bindings is ignored so it cannot turn a completed insert
            // into a false result.
            try {
                sqlStmt.clearBindings();
            } catch (Exception e) {
            }
        } catch (Exception e) {
            result = -1;
        } finally {
            // The compiled statement is closed in every case, including when compileStatement or a
            // bind throws.
            if (sqlStmt != null) {
                sqlStmt.close();
            }
        }

        return result != -1;

    }

    /**
     * Builds the WHERE clause and its arguments in step. Example: userid "u", grpcode "g" and
     * fldids [a, b] give "userid=? and grpcode=? and fldid in (?, ?)" with arguments [u, g, a, b].
     * A null grpcode drops the cafe filter, so matching rows in every cafe of the user are
     * removed.
     */
    public static boolean deleteRecentBoard(SQLiteDatabase db, String userid, String grpcode, List<String> fldidList) {
        if (userid == null)
            return false;

        StringBuffer sb = new StringBuffer();
        List<String> args = new ArrayList<String>();

        sb.append("userid=").append("?");
        args.add(userid);

        if (grpcode != null) {
            sb.append(" and ").append("grpcode=").append("?");
            args.add(grpcode);
        }

        if (fldidList != null && fldidList.size() != 0) {
            sb.append(" and ").append("fldid in (");

            int size = fldidList.size();
            for (int i = 0; i < size; i++) {
                if (i != 0)
                    sb.append(", ");
                sb.append("?");
                args.add(String.valueOf(fldidList.get(i)));
            }

            sb.append(")");
        }

        int rowsAffected = db.delete(BOARD_TABLE_NAME, sb.toString(), args.toArray(new String[args.size()]));

        // Success means one row per listed fldid; with no list any number of deleted rows
        // succeeds. Duplicate fldids in the list also make the count fall short.
        int expected = fldidList != null ? fldidList.size() : 0;

        return expected == 0 || rowsAffected == expected ? true : false;

    }

}
