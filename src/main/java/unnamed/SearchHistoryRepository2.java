/*
 * Reads and clears stored search history through one shared DbAdapter. Each method opens the
 * adapter, runs one DAO call on its database and closes it in finally, so the adapter is closed
 * even when the catch returns its fallback. Exceptions from the open or DAO step are swallowed:
 * reads give an empty list and deletions give 0.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.cafe.db.DbAdapter;
import net.daum.android.cafe.login.LoginFacade;
import net.daum.android.cafe.model.SearchHistoryCompat;

public final class SearchHistoryRepository2 {
   public static final int $stable = 0;
   public static final SearchHistoryRepository2 INSTANCE = new SearchHistoryRepository2();
   public static final DbAdapter dbHelper = DbAdapter.getInstance();

   public final List<SearchHistoryCompat> getRecentKeywords() {
      Object helper = dbHelper;

      Object history;
      try {
         ((DbAdapter)helper).open();
         history = SearchHistoryDao.getRecentSearchHistoryList(((DbAdapter)helper).getDatabase());
         // A null result fails this check inside the try, so it also falls back to the empty list.
         history.getClass();
      } catch (Exception e) {
         // This fallback list is immutable, unlike the new ArrayList returned by
         // getRecentSearchHistory.
         return java.util.Collections.emptyList();
      } finally {
         ((DbAdapter)helper).close();
      }

      return (List)history;
   }

   public final List<SearchHistoryCompat> getRecentSearchHistory() {
      Object helper = dbHelper;

      Object history;
      try {
         ((DbAdapter)helper).open();
         // Only history rows for the current login user id are read.
         history = SearchHistoryDao2.getRecentSearchHistoryList(((DbAdapter)helper).getDatabase(), LoginFacade.INSTANCE.getUserId());
         history.getClass();
      } catch (Exception e) {
         return (List)(new ArrayList());
      } finally {
         ((DbAdapter)helper).close();
      }

      return (List)history;
   }

   public final int removeAllRecentKeywords() {
      Object helper = dbHelper;

      Object deleted;
      try {
         ((DbAdapter)helper).open();
         deleted = SearchHistoryDao.deleteRecentSearchHistoryAll(((DbAdapter)helper).getDatabase());
      } catch (Exception e) {
         return 0;
      } finally {
         ((DbAdapter)helper).close();
      }

      return (Integer)deleted;
   }

   public final int removeAllSearchHistoryByUserId(String userId) {
      Object helper = dbHelper;
      // A null userId throws here, before the try, so it is not turned into 0.
      userId.getClass();

      Object deleted;
      try {
         ((DbAdapter)helper).open();
         deleted = SearchHistoryDao2.deleteRecentSearchHistoryAll(((DbAdapter)helper).getDatabase(), userId);
      } catch (Exception e) {
         return 0;
      } finally {
         ((DbAdapter)helper).close();
      }

      return (Integer)deleted;
   }
}
