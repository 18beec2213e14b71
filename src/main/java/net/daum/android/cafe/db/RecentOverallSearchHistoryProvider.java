/*
 * Keeps the query history of the overall search in overall_search_content_history, with no user
 * column. addRecentSearchHistory deletes earlier rows with the same query text and appends a new
 * row stamped with month and day, so a repeated query moves to the top. getRecentSearchHistoryList
 * reads the twenty newest rows by _id; older rows stay in the table but are not returned.
 */
package net.daum.android.cafe.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Date;

import net.daum.android.cafe.model.SearchHistoryCompat;
import net.daum.android.cafe.util.ThreadSafeSimpleDateFormat;

public class RecentOverallSearchHistoryProvider {
    
    private static final String OVERALLSEARCH_HISTORY_TABLE_NAME = "overall_search_content_history";
    /**
     * Maximum number of rows getRecentSearchHistoryList returns.
     */
    private static final int LIMIT_COUNT = 20;
    
    /**
     * Each item carries its _id, which deleteRecentSearchHistoryItem takes to remove that entry. A
     * read error is swallowed and the rows read so far are returned.
     */
    public static ArrayList<SearchHistoryCompat> getRecentSearchHistoryList(SQLiteDatabase db) {

        ArrayList<SearchHistoryCompat> list = new ArrayList<SearchHistoryCompat>();

        StringBuffer sb = new StringBuffer();

        sb.append(" SELECT _id, date, query")
          .append(" FROM " + OVERALLSEARCH_HISTORY_TABLE_NAME)
          .append(" ORDER BY _id DESC LIMIT " + LIMIT_COUNT);

        Cursor cursor = db.rawQuery(sb.toString(), null);
        try {
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        SearchHistoryCompat searchHistory = new SearchHistoryCompat();
                        
                        searchHistory.set_id(cursor.getInt(0));
                        searchHistory.setDate(cursor.getString(1));
                        searchHistory.setQuery(cursor.getString(2));

                        list.add(searchHistory);

                    } while (cursor.moveToNext());
                }
            }

        } catch (Exception e) {
        } finally {
        	if(cursor!=null) cursor.close();
        }
        return list;
    }
    
    public static boolean addRecentSearchHistory(SQLiteDatabase db, String query) {
        final ThreadSafeSimpleDateFormat sdf = new ThreadSafeSimpleDateFormat("MM.dd");
        // Removing the same query first means each query text appears at most once, under the
        // newest _id.
        deleteNoMoreUseSearchHistory(db, query);
        SQLiteStatement sqlStmt = null;
        long result = -1;
        try {
            sqlStmt = db.compileStatement("INSERT INTO " + OVERALLSEARCH_HISTORY_TABLE_NAME + " (" + "date, query) VALUES (?, ?)");
            // 쿼리 실행
            sqlStmt.bindString(1, sdf.formatKST(new Date()));
            // A null query makes bindString throw, which is caught and reported as false.
            sqlStmt.bindString(2, query);

            result = sqlStmt.executeInsert();

            try {
                sqlStmt.clearBindings();
            } catch (Exception e) {
            }
        } catch (Exception e) {
            result = -1;
        } finally {
            if (sqlStmt != null) {
                sqlStmt.close();
            }
        }
        return result != -1;
    }
    
    /**
     * Matches the query text exactly and returns true when at least one row was removed.
     */
    public static boolean deleteNoMoreUseSearchHistory(SQLiteDatabase db, String query) {
        int rowsAffected = db.delete(OVERALLSEARCH_HISTORY_TABLE_NAME, "query = ?", new String[] {query});
        return rowsAffected > 0 ? true : false;
    }
    
    /**
     * Returns the number of rows removed: 1 when the id exists, 0 otherwise.
     */
    public static int deleteRecentSearchHistoryItem(SQLiteDatabase db, int _id) {
        final StringBuilder whereClause = new StringBuilder();
        whereClause.append("_id = ").append(_id);
        int rowsAffected = db.delete(OVERALLSEARCH_HISTORY_TABLE_NAME, whereClause.toString(), null);
        return rowsAffected;
    }
    
    public static int deleteRecentSearchHistoryAll(SQLiteDatabase db) {
        int rowsAffected = db.delete(OVERALLSEARCH_HISTORY_TABLE_NAME, "", new String[] {});
        return rowsAffected;
    }
    
}
