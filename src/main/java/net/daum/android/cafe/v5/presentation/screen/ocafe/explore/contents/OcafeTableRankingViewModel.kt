/*
 * Keeps a paged ranking list of tables. refresh stores the full ranking list in state as
 * allTableRankings, a map keyed by table id, and loads the first page. loadMore then slices the
 * next 20 ranking infos from that map and fetches details for just those ids. pagingStartIndex is
 * set to 20 by refresh and grows by 20 on each successful loadMore, so loadMore only returns data
 * once refresh has filled the map.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.explore.contents

import login.GetLoginStateUseCase
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.Job
import net.daum.android.cafe.v5.domain.model.OtableRankingInfoModel
import net.daum.android.cafe.v5.domain.usecase.home.GetRankedOtablesFirstPageUseCase
import net.daum.android.cafe.v5.domain.usecase.home.GetRankedOtablesMorePageUseCase
import net.daum.android.cafe.v5.presentation.base.CafeStateStoreViewModel
import net.daum.android.cafe.v5.presentation.model.OtableExploreRankingItem
import net.daum.android.cafe.v5.presentation.model.OtableExploreRankings
import net.daum.android.cafe.v5.presentation.screen.composable.foundation.lazy.PagingLoadType
import net.daum.android.cafe.v5.presentation.screen.otable.TableFavoriteStateInfo
import unnamed.UiEvent

class OcafeTableRankingViewModel(
    getLoginStateUseCase: GetLoginStateUseCase,
    private val getRankedOtablesFirstPageUseCase: GetRankedOtablesFirstPageUseCase,
    private val getRankedOtablesMorePageUseCase: GetRankedOtablesMorePageUseCase,
) : CafeStateStoreViewModel<TableRankingState, UiEvent>(TableRankingState()) {
    val loginStateFlow = getLoginStateUseCase()

    /**
     * Every ranking item whose table id matches gets the new favorite state, and any item that is
     * not a ranking item is skipped.
     */
    fun changeFavoriteState(tableFavoriteStateInfo: TableFavoriteStateInfo) {
        setState {
            copy(
                pagingItems = pagingItems.update {
                    // The entries of the current item list are swapped in place inside update
                    // rather than copied into a new list.
                    val items = pagingItems.items
                    for (i in items.indices) {
                        val item = items[i]
                        if (item !is OtableExploreRankingItem) continue
                        if (item.table.tableId == tableFavoriteStateInfo.tableId) {
                            items[i] = item.copy(table = item.table.copy(favoriteState = mutableStateOf(tableFavoriteStateInfo.favoriteState)))
                        }
                    }
                },
            )
        }
    }

    fun loadMore(): Job = launch {
        // One state snapshot supplies both the slice start and the index passed to from(), so the
        // two always agree.
        val curState = awaitState()
        val rankingInfos = getNextPagingRankingInfoList(curState.allTableRankings, curState.pagingStartIndex)
        // With 45 rankings, pages run 20 to 40 and then 40 to 45, after which the start index is
        // 60 and the call stops here.
        if (rankingInfos.isEmpty()) return@launch

        getRankedOtablesMorePageUseCase(rankingInfos.map { it.tableId })
            .mapData { OtableExploreRankings.from(curState.pagingStartIndex, it, curState.allTableRankings) }
            .onAsyncWithPages(
                PagingLoadType.PAGE,
                { pagingItems },
                onSuccess = { copy(pagingStartIndex = pagingStartIndex + 20) },
            )
            .collectWithState()
    }

    fun refresh() {
        // The first onAsync stores the ranking map, and mapData then reads it back through
        // awaitState, so that order must be kept.
        getRankedOtablesFirstPageUseCase()
            .ignoreCommonError()
            .onAsync(
                onSuccess = {
                    copy(allTableRankings = it.data.rankingInfos?.associateBy { info -> info.tableId } ?: emptyMap())
                },
            )
            .mapData { OtableExploreRankings.from(0, it, awaitState().allTableRankings) }
            .onAsyncWithPages(
                PagingLoadType.REFRESH,
                { pagingItems },
                onSuccess = { copy(pagingStartIndex = 20) },
            )
            .launchInScopeWithState()
    }

    // Pages through the ranking infos 20 at a time, starting at startIndex.
    private fun getNextPagingRankingInfoList(
        allTableRankings: Map<Long, OtableRankingInfoModel>,
        startIndex: Int,
    ): List<OtableRankingInfoModel> =
        if (startIndex >= allTableRankings.size) {
            emptyList()
        } else {
            // associateBy keeps the first-seen order of ids, and a duplicate id keeps only one
            // entry, which shortens the map.
            allTableRankings.values.toList().subList(
                startIndex,
                (startIndex + 20).coerceAtMost(allTableRankings.size),
            )
        }
}
