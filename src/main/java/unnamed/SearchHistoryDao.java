/*
 * Reads and clears the overall_search_content_history table. The read returns at most 20 rows as
 * SearchHistoryCompat objects, highest _id first; the delete passes an empty where clause.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.cafe.model.SearchHistoryCompat;

public class SearchHistoryDao {
    public static int deleteRecentSearchHistoryAll(SQLiteDatabase database) {
        return database.delete("overall_search_content_history", "", new String[0]);
    }

    public static List<SearchHistoryCompat> getRecentSearchHistoryList(SQLiteDatabase database) {
        ArrayList list = new ArrayList();
        // Descending _id with LIMIT 20 keeps the 20 highest ids, so with ids 1 to 25 the list
        // holds 25 down to 6; the column indexes 0, 1 and 2 read below follow this select order.
        Cursor cursor = database.rawQuery(" SELECT _id, date, query FROM overall_search_content_history" + " ORDER BY _id DESC LIMIT " + 20, (String[]) null);
        if (cursor != null) {
            // An Exception while reading rows is swallowed and the rows gathered so far are
            // returned; any other Throwable closes the cursor and is rethrown.
            try {
                if (cursor.moveToFirst()) {
                    do {
                        SearchHistoryCompat searchHistoryCompat = new SearchHistoryCompat();
                        searchHistoryCompat.set_id(cursor.getInt(0));
                        searchHistoryCompat.setDate(cursor.getString(1));
                        searchHistoryCompat.setQuery(cursor.getString(2));
                        list.add(searchHistoryCompat);
                    } while (cursor.moveToNext());
                }
            } catch (Exception ignored) {
            } catch (Throwable throwable) {
                cursor.close();
                throw throwable;
            }
        }
        cursor.close();
        return list;
    }
}
