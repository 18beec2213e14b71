package unnamed;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.cafe.login.LoginFacade;
import net.daum.android.cafe.model.SearchHistoryCompat;

/**
 * Each call opens the shared helper, runs one query, and closes it in finally even when the query
 * fails.
 */
public final class SearchHistoryRepository2 {
   public static final int $stable = 0;
   public static final SearchHistoryRepository2 INSTANCE = new SearchHistoryRepository2();
   public static final DatabaseHelper dbHelper = DatabaseHelper.getInstance();

   public final List<SearchHistoryCompat> getRecentKeywords() {
      Object helper = dbHelper;

      Object history;
      try {
         ((DatabaseHelper)helper).open();
         history = SearchHistoryDao.getRecentSearchHistoryList(((DatabaseHelper)helper).getDatabase());
         history.getClass();
      } catch (Exception e) {
         // A failed read yields an empty list rather than an exception.
         return CollectionUtils.emptyList();
      } finally {
         ((DatabaseHelper)helper).close();
      }

      return (List)history;
   }

   public final List<SearchHistoryCompat> getRecentSearchHistory() {
      Object helper = dbHelper;

      Object history;
      try {
         ((DatabaseHelper)helper).open();
         // History here is scoped to the currently logged-in user id.
         history = UserSearchHistoryDao.getRecentSearchHistoryList(((DatabaseHelper)helper).getDatabase(), LoginFacade.INSTANCE.getUserId());
         history.getClass();
      } catch (Exception e) {
         return (List)(new ArrayList());
      } finally {
         ((DatabaseHelper)helper).close();
      }

      return (List)history;
   }

   public final int removeAllRecentKeywords() {
      Object helper = dbHelper;

      Object deleted;
      try {
         ((DatabaseHelper)helper).open();
         deleted = SearchHistoryDao.deleteRecentSearchHistoryAll(((DatabaseHelper)helper).getDatabase());
      } catch (Exception e) {
         // Returns 0 deleted rows when the delete fails, so callers cannot tell failure from an
         // empty table.
         return 0;
      } finally {
         ((DatabaseHelper)helper).close();
      }

      return (Integer)deleted;
   }

   public final int removeAllSearchHistoryByUserId(String userId) {
      Object helper = dbHelper;
      // Rejects a null userId before the database is opened.
      userId.getClass();

      Object deleted;
      try {
         ((DatabaseHelper)helper).open();
         deleted = UserSearchHistoryDao.deleteRecentSearchHistoryAll(((DatabaseHelper)helper).getDatabase(), userId);
      } catch (Exception e) {
         return 0;
      } finally {
         ((DatabaseHelper)helper).close();
      }

      return (Integer)deleted;
   }
}
