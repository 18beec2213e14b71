/*
 * Stores and reads recent search keywords in an SQLite table through DbAdapter, and creates the
 * table on construction. Each operation opens the database, delegates to
 * RecentOverallSearchHistoryProvider and closes the database in a finally block. Any exception is
 * swallowed, and the method returns its default result instead.
 */
package net.daum.android.cafe.activity.search;

import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

import net.daum.android.cafe.db.DbAdapter;
import net.daum.android.cafe.db.RecentOverallSearchHistoryProvider;
import net.daum.android.cafe.model.SearchHistory;

public class RecentKeywordUtil {

    private DbAdapter db;

    public RecentKeywordUtil() {
        db = DbAdapter.getInstance();
        createTable();
    }

    protected void createTable() {
        SQLiteDatabase db = this.db.getDatabase();
        StringBuilder builder = new StringBuilder();
        // IF NOT EXISTS makes repeated construction harmless. Every row needs both a date and a
        // query, and the id is assigned automatically.
        builder.append("CREATE TABLE IF NOT EXISTS ")
                .append("overall_search_content_history")
                .append(" (_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,")
                .append("date VARCHAR NOT NULL, ")
                .append("query VARCHAR NOT NULL);");
        db.execSQL(builder.toString());
    }

    protected ArrayList<SearchHistory> getRecentKeywords() {
        // Starts as an empty list, so a failed read returns an empty list rather than null.
        ArrayList<SearchHistory> ret = new ArrayList<>();

        try {
            db.open();
            ret = RecentOverallSearchHistoryProvider.getRecentSearchHistoryList(db.getDatabase());
        } catch (Exception ignored) {
        } finally {
            db.close();
        }

        return ret;
    }

    protected boolean addRecentKeyword(String recentKeyword) {
        boolean result = false;

        try {
            db.open();
            result = RecentOverallSearchHistoryProvider.addRecentSearchHistory(db.getDatabase(), recentKeyword);
        } catch (Exception e) {
        } finally {
            db.close();
        }

        return result;
    }

    protected int deleteRecentKeyword(int position) {
        int result = 0;
        // Only positive positions reach the provider. A position of 3 passes through unchanged,
        // while 0 or -2 becomes -1, skips the delete and returns 0.
        position = (position > 0) ? position : -1;

        try {
            db.open();
            if (position >= 0) {
                result = RecentOverallSearchHistoryProvider.deleteRecentSearchHistoryItem(db.getDatabase(), position);
            }
        } catch (Exception ignored) {
        } finally {
            db.close();
        }

        return result;
    }

    protected int deleteAllRecentKeywords() {
        int result = 0;

        try {
            db.open();
            // The result is the count the provider reports. If the call fails, it stays 0.
            result = RecentOverallSearchHistoryProvider.deleteRecentSearchHistoryAll(db.getDatabase());
        } catch (Exception ignored) {
        } finally {
            db.close();
        }

        return result;
    }
}
