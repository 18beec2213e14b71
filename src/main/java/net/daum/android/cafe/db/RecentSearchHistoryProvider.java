/*
 * Keeps each user's recent search queries in a SQLite table and caps them at LIMIT_COUNT entries.
 * The read and trim methods both order rows by _id descending and use the same cap, so the list
 * callers see matches what a trim keeps. addRecentSearchHistory first deletes any row with the
 * same user and query and then inserts a fresh one, so repeating a query moves it to the top
 * rather than adding a second copy. Every method takes an open database from the caller and issues
 * its statements on it directly.
 */
package net.daum.android.cafe.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Date;

import net.daum.android.cafe.model.SearchHistoryCompat;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.util.ThreadSafeSimpleDateFormat;

public class RecentSearchHistoryProvider {
    private static final String SEARCH_HISTORY_TABLE_NAME = "search_content_history";
    // 사용자별로 보관하는 최근 검색어 수
    private static final int LIMIT_COUNT = 20; 

    /**
     * 가장 최근 사용된 검색어
     */
    public static ArrayList<SearchHistoryCompat> getRecentSearchHistoryList(SQLiteDatabase db, String loginId, String temporaryLoginId) {
        // Returns an empty list, never null, when nothing matches; an exception while reading rows
        // is swallowed and the rows read so far are returned.
        ArrayList<SearchHistoryCompat> list = new ArrayList<SearchHistoryCompat>();
        
        StringBuffer sb = new StringBuffer();
        sb.append(" SELECT _id, date, query");
        sb.append(" FROM "+SEARCH_HISTORY_TABLE_NAME);
        
        String[] args;
        // With a temporary id, rows of both ids are merged into one list that is still capped at
        // LIMIT_COUNT in total, not per id.
        if (CafeStringUtil.isEmpty(temporaryLoginId)) {
            sb.append(" WHERE userid = ?");
            args = new String[]{String.valueOf(loginId)};
        } else {
            sb.append(" WHERE (userid = ? OR userid = ?)");
            args = new String[]{String.valueOf(loginId), temporaryLoginId};
        }
        
        // Higher _id values come first; deleteRecentSearchHistory keeps rows in this same order.
        sb.append(" ORDER BY _id DESC");
        sb.append(" LIMIT "+LIMIT_COUNT);
        String query = sb.toString();
        
        Cursor c = db.rawQuery(query, args);

        if (c != null) {
            try {
                if (c.moveToFirst()) {
                    do {
                        SearchHistoryCompat item = new SearchHistoryCompat();
                        // Column indexes follow the SELECT list: 0 is _id, 1 is date, 2 is query.
                        item.set_id(c.getInt(0));
                        item.setDate(c.getString(1));
                        item.setQuery(c.getString(2));
                        list.add(item);
                    } while (c.moveToNext());
                }
            } catch (Exception e) {
            } finally {
                c.close();
            }
        }
        
        c.close();

        return list;
    }
    
    public static boolean addRecentSearchHistory(SQLiteDatabase db, String userid, String query) {
        // Becomes true only when the insert returns a row id; an exception during the insert
        // leaves it false.
        boolean isSuccess = false;
        
        // Stores month and day only, with no year; for example the fifth of March becomes "03.05".
        ThreadSafeSimpleDateFormat dateFormat = new ThreadSafeSimpleDateFormat("MM.dd");
        
        // 동일 검색어를 지우고
        db.delete(SEARCH_HISTORY_TABLE_NAME
                , "userid = ? AND query = ?"
                , new String[]{userid, query});
        // 다시 입력한다
        long inserted = -1;
        
        SQLiteStatement statement = null;
        
        try {
            StringBuffer sb = new StringBuffer();
            sb.append("INSERT INTO "+SEARCH_HISTORY_TABLE_NAME);
            sb.append(" (userid, date, query)");
            sb.append(" VALUES (?, ?, ?)");
            statement = db.compileStatement(sb.toString());
            statement.bindString(1, userid);        // userid
            statement.bindString(2, dateFormat.formatKST(new Date()));   // 등록된 날자
            statement.bindString(3, query);         // 검색어
            // executeInsert returns the new row id, or -1 when the row was not inserted.
            inserted = statement.executeInsert();
            statement.clearBindings();
        } catch (Exception e) {
        } finally {
            // Closed on both the success and the exception path.
            if (statement != null)
                statement.close();
        }

        if (inserted != -1) {
            isSuccess = true;
        }        
        
        return isSuccess;
    } 

    public static boolean deleteRecentSearchHistory(SQLiteDatabase db, String userId) {
        boolean isSuccess = false;
        
        // An empty userId returns false before any query runs.
        if (CafeStringUtil.isEmpty(userId))
            return isSuccess;

        // 오래된 정보 중  userId 가 정확하게 일치하고 그중 LIMIT_COUNT 번째 이후 것
        StringBuilder w = new StringBuilder();
        // Example: a user has rows with _id 1 to 25; the subquery picks 25 down to 6, so rows 1 to
        // 5 are deleted and the result is true. With 20 rows or fewer nothing is deleted and false
        // is returned, so false does not mean an error.
        w.append("userid = ?");
        w.append(" AND _id NOT IN (");
            w.append("SELECT * FROM (");
                w.append("SELECT _id FROM "+SEARCH_HISTORY_TABLE_NAME+" where userid = ? ORDER BY _id DESC limit ").append(LIMIT_COUNT);
            w.append(")AS temp");
        w.append(")"); 
        
        // Both placeholders take the same userId, one for the outer filter and one for the
        // subquery.
        int deleteCount = db.delete(SEARCH_HISTORY_TABLE_NAME, w.toString(), new String[]{userId, userId});
        
        if (deleteCount > 0) {
            isSuccess = true;
        }
        
        return isSuccess;
    }
    
    /**
     * Removes every row with exactly this user and query; returns true only if at least one row
     * went.
     */
    public static boolean deleteNoMoreUseSearchHistory(SQLiteDatabase db, String userId, String query) {
        boolean isSuccess = false;
        
        if (CafeStringUtil.isEmpty(userId))
            return isSuccess;
        
        int deleteCount = db.delete(SEARCH_HISTORY_TABLE_NAME
                , "userid = ? AND query = ?"
                , new String[]{userId, query}
                );
        
        if (deleteCount > 0) {
            isSuccess = true;
        }
        
        return isSuccess;
    }

    public static int deleteRecentSearchHistoryItem(SQLiteDatabase db, int id) {
        // Matches on _id alone, whatever the user; returns the number of rows removed, 0 when the
        // id is absent.
        return db.delete(SEARCH_HISTORY_TABLE_NAME, "_id = " + id , null);
    }
    
    public static int deleteRecentSearchHistoryAll(SQLiteDatabase db, String userid) {
        // Returns how many of the user's rows were removed.
        return db.delete(SEARCH_HISTORY_TABLE_NAME, "userid = ?" , new String[]{userid});
    }
}
