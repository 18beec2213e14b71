/*
 * Reads a user's search history rows into SearchHistoryCompat objects and deletes all rows for a
 * user, both filtered by a bound userid argument.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.cafe.model.SearchHistoryCompat;

public class SearchHistoryDao2 {

	@SuppressWarnings("TryFinallyCanBeTryWithResources")
	public static List<SearchHistoryCompat> getRecentSearchHistoryList(SQLiteDatabase database, String userid) {
		List<SearchHistoryCompat> list = new ArrayList<>();

		StringBuilder query = new StringBuilder();
		query.append(" SELECT _id, date, query FROM ");
		query.append("search_content_history");
		query.append(" WHERE userid = ?");
		// Highest _id first, capped at 20 rows.
		query.append(" ORDER BY _id DESC LIMIT 20");

		try {
			Cursor c;
			c = database.rawQuery(query.toString(), new String[]{userid});

			if (c != null) {
				try {
					if (c.moveToFirst()) {
						do {
							SearchHistoryCompat row = new SearchHistoryCompat();
							row.set_id(c.getInt(0));
							row.setDate(c.getString(1));
							row.setQuery(c.getString(2));
							list.add(row);
						} while (c.moveToNext());
					}
				} catch (Throwable e) {
					// On a read error the cursor is closed and the error rethrown. The outer catch
					// swallows any Exception, so the caller gets the rows read so far.
					try {
						c.close();
					} catch (Throwable closeError) {
						e.addSuppressed(closeError);
					}
					throw e;
				}
			}

			if (c != null) {
				c.close();
			}

		} catch (Exception e){

		}

		return list;
	}

	public static int deleteRecentSearchHistoryAll(SQLiteDatabase database, String userid) {
		// Returns the number of rows deleted.
		return database.delete("search_content_history", "userid = ?", new String[]{userid});
	}

}
