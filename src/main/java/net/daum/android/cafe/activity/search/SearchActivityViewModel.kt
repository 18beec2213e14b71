/*
 * Keeps the state of a search screen: the typed query, the submitted query, the recent-keyword
 * history and its visibility, and one-shot view-pager and error events. Writes to the keyword
 * store run in coroutines. The history LiveData is derived from the store's getAll flow.
 * updateCurrentQuery moves only currentQueryFlow, while invokeSearchEvent moves both query flows,
 * so collectors of searchQueryFlow see only submitted searches.
 */
package net.daum.android.cafe.activity.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import java.time.OffsetDateTime
import kotlin.comparisons.compareValues
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import net.daum.android.cafe.activity.search.event.SearchErrorEvent
import net.daum.android.cafe.activity.search.result.SearchTargetInitParam
import net.daum.android.cafe.model.RecentKeyword
import net.daum.android.cafe.v5.presentation.base.CafeFlow
import net.daum.android.cafe.v5.presentation.base.CafeStateViewModel
import net.daum.android.cafe.v5.presentation.event.ViewPagerEvent
import unnamed.SearchHistoryDataStore
import androidx.lifecycle.MutableLiveData

class SearchActivityViewModel(
    val searchTargetInitParam: SearchTargetInitParam,
    val searchQuery: String,
    val skipClickLog: Boolean = false,
    private val dataStore: SearchHistoryDataStore<RecentKeyword>
) : CafeStateViewModel() {
    /**
     * Holds the constructor flag until isSkipClickLogOnce consumes it.
     */
    private val skipClickLogFlow = CafeFlow.stateFlow(skipClickLog)
    private val currentQueryFlow = CafeFlow.stateFlow(searchQuery)
    val searchQueryFlow = CafeFlow.stateFlow(searchQuery)
    val viewPagerEventFlow = CafeFlow.sharedFlow<ViewPagerEvent>()
    val errorEventFlow = CafeFlow.sharedFlow<SearchErrorEvent>()
    val currentQuery: String
        get() = currentQueryFlow.value

    // Recent keywords, newest first
    val searchHistoryList = dataStore.getAll()
        .map {
            it.sortedWith(RecentKeywordDateComparator())
        }
        .stateIn(viewModelScope, SharingStarted.Lazily, emptyList())
        .asLiveData()

    class RecentKeywordDateComparator : Comparator<RecentKeyword> {
        override fun compare(o1: RecentKeyword, o2: RecentKeyword): Int {
            // Swapping the arguments gives descending order, so a keyword dated Tuesday sorts
            // before one dated Monday.
            return compareValues(o2.date, o1.date)
        }
    }

    private val recentKeywordVisible = MutableLiveData<Boolean>()
    val isRecentKeywordVisibleLiveData: LiveData<Boolean>
        get() = recentKeywordVisible

    /**
     * Stamps the entry with the current time so the newest search sorts to the top of the history.
     */
    fun addRecentKeyword(query: String) = launch {
        dataStore.insertOrReplace(
            RecentKeyword(
                query = query,
                date = OffsetDateTime.now()
            )
        )
    }

    fun deleteAllRecentKeywords() = launch {
        dataStore.removeAll()
    }

    /**
     * isNullOrEmpty covers the null value the LiveData holds before any observer is active.
     */
    fun isSearchHistoryListNotEmpty() =
        searchHistoryList.value.isNullOrEmpty().not()

    fun deleteRecentKeyword(query: String) = launch {
        dataStore.remove(query)
    }

    fun setRecentKeywordVisible(isRecentKeywordVisible: Boolean) {
        recentKeywordVisible.value = isRecentKeywordVisible
    }

    fun onTabReselected() = launch {
        viewPagerEventFlow.emit(ViewPagerEvent.TabReselected)
    }

    /**
     * For a model built with skipClickLog true, the first call returns true and every later call
     * returns false.
     */
    fun isSkipClickLogOnce(): Boolean {
        val result = skipClickLogFlow.value
        skipClickLogFlow.tryEmit(false)
        return result
    }

    fun invokeSearchEvent(query: String = currentQuery) = launch {
        // Updates the current query before the submitted one, so collectors reacting to
        // searchQueryFlow already read the new currentQuery.
        currentQueryFlow.emit(query)
        searchQueryFlow.emit(query)
    }

    fun updateCurrentQuery(query: String) = launch {
        currentQueryFlow.emit(query)
    }

    fun setErrorEvent(event: SearchErrorEvent) = launch {
        errorEventFlow.emit(event)
    }

    /**
     * A login started from a search error: on success the result screens hear LoginSuccess and
     * search again; a failed login changes nothing.
     */
    fun setLoginResult(isSuccess: Boolean) {
        if (isSuccess) {
            setErrorEvent(SearchErrorEvent.getInstance(SearchErrorEvent.ErrorEventType.LoginSuccess))
        }
    }
}
