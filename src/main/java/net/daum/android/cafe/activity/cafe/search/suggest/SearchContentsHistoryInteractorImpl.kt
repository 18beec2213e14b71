/*
 * Wraps a search history data store so callers get results through callbacks and never suspend.
 * Each method launches a coroutine on the shared main-dispatcher scope, calls the store, and then
 * invokes the given callback on the main thread. Reads sort the stored entries newest first with
 * DateDescendingComparator.
 */
package net.daum.android.cafe.activity.cafe.search.suggest

import java.time.OffsetDateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import net.daum.android.cafe.model.SearchHistory
import unnamed.SearchHistoryDataStore
import unnamed.SearchHistoryRepository

class SearchContentsHistoryInteractorImpl(
    private val historyDao: SearchHistoryDataStore<SearchHistory>,
) : SearchHistoryRepository {
    /**
     * The SupervisorJob stops one failed launch from cancelling the scope, so later calls still
     * run.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    override fun addRecentSearchHistory(query: String, successAction: (success: Boolean) -> Unit) {
        scope.launch {
            val history = SearchHistory(query, OffsetDateTime.now())
            historyDao.insertOrReplace(history)
            successAction(true)
        }
    }

    override fun getRecentSearchHistory(successAction: (List<SearchHistory>) -> Unit) {
        scope.launch {
            // first() takes only the current snapshot and then stops collecting, so later changes
            // to the store do not call successAction again.
            val histories = historyDao.getAll().first()
            val sortedHistory = histories.sortedWith(DateDescendingComparator())
            successAction(sortedHistory)
        }
    }

    override fun removeAllSearchHistory(successAction: () -> Unit) {
        scope.launch {
            historyDao.removeAll()
            successAction()
        }
    }

    override fun removeSearchHistory(query: String, successAction: () -> Unit) {
        scope.launch {
            historyDao.remove(query)
            successAction()
        }
    }
}
