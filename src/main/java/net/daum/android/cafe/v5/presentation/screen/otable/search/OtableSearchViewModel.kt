/*
 * Drives an Otable search screen's history list and search submission. fetchHistories reads the
 * history setting, emits it on initHistoryViewEvent, and then either loads recent entries into
 * searchHistoriesDataFlow or emits showSearchHistoryOffEvent. Removal and search calls go through
 * historyContract callbacks, which reload the list or emit the removed query. requestSearch emits
 * goToSearchResultEvent for navigation.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.search

import kotlinx.coroutines.Dispatchers
import net.daum.android.cafe.model.SearchHistory
import unnamed.SearchHistoryRepository
import net.daum.android.cafe.util.setting.SettingManager
import net.daum.android.cafe.v5.presentation.base.CafeFlow
import net.daum.android.cafe.v5.presentation.base.CafeStateViewModel

class OtableSearchViewModel(
    private val historyContract: SearchHistoryRepository,
) : CafeStateViewModel() {
    val initHistoryViewEvent = CafeFlow.sharedFlow<Boolean>()
    val searchHistoriesDataFlow = CafeFlow.stateFlow<List<SearchHistory>>(emptyList())
    val removedHistoryItemEvent = CafeFlow.sharedFlow<String>()
    val showSearchHistoryOffEvent = CafeFlow.sharedFlow<Unit>()
    val goToSearchResultEvent = CafeFlow.sharedFlow<String>()

    fun fetchHistories() =
        launch(Dispatchers.Main) {
            val usingSearchHistory = SettingManager.isUsingSearchHistory
            // The flag is emitted first, so observers receive it before any list or off event from
            // this call.
            initHistoryViewEvent.emit(usingSearchHistory)
            if (usingSearchHistory) {
                getSearchHistory()
            } else {
                showSearchHistoryOffEvent.emit(Unit)
            }
        }

    fun getSearchHistory() {
        historyContract.getRecentSearchHistory { histories ->
            searchHistoriesDataFlow.tryEmit(histories)
        }
    }

    fun removeAllSearchHistories() =
        launch {
            // Reload the history list once everything has been removed
            historyContract.removeAllSearchHistory {
                fetchHistories()
            }
        }

    fun removeSearchHistory(query: String) =
        launch {
            historyContract.removeSearchHistory(query) {
                removedHistoryItemEvent.tryEmit(query)
            }
        }

    fun requestSearch(query: String) =
        launch {
            // History is saved only while the setting is on. The result event is emitted right
            // after the save starts, without waiting for its callback.
            if (SettingManager.isUsingSearchHistory) {
                historyContract.addRecentSearchHistory(query) { _ ->
                    getSearchHistory()
                }
            }
            goToSearchResultEvent.tryEmit(query)
        }

    /**
     * Only stores the setting; the list is not reloaded until fetchHistories runs again.
     */
    fun setUseSearchHistory(useHistory: Boolean) {
        SettingManager.isUsingSearchHistory = useHistory
    }
}
