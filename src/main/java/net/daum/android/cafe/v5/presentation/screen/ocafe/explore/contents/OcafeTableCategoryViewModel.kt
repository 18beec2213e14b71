/*
 * Keeps the paged list of tables for one explore category. refresh() fetches the first page,
 * stores the category's full ordered list of table ids and sets the paging cursor to 20.
 * loadMore() then requests the next slice of up to 20 ids from that list and moves the cursor on
 * by 20. changeFavoriteState() edits matching items in the loaded list, and loadMore() depends on
 * refresh() having stored the id list and cursor.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.explore.contents

import login.GetLoginStateUseCase
import androidx.compose.runtime.mutableStateOf
import net.daum.android.cafe.v5.domain.usecase.home.GetCategoryOtablesFirstPageUseCase
import net.daum.android.cafe.v5.domain.usecase.home.GetCategoryOtablesMorePageUseCase
import net.daum.android.cafe.v5.presentation.base.CafeStateStoreViewModel
import net.daum.android.cafe.v5.presentation.model.OtableExploreItem
import net.daum.android.cafe.v5.presentation.model.OtableExploreItems
import net.daum.android.cafe.v5.presentation.screen.composable.foundation.lazy.PagingLoadType
import net.daum.android.cafe.v5.presentation.screen.otable.TableFavoriteStateInfo
import unnamed.CafeLazyPagingItems
import unnamed.UiEvent

class OcafeTableCategoryViewModel(
    getLoginStateUseCase: GetLoginStateUseCase,
    private val firstPageUseCase: GetCategoryOtablesFirstPageUseCase,
    private val morePageUseCase: GetCategoryOtablesMorePageUseCase,
    private val categoryId: Int
) : CafeStateStoreViewModel<OcafeTableCategoryContract.State, UiEvent>(OcafeTableCategoryContract.State()) {
    val loginStateFlow = getLoginStateUseCase()

    /**
     * Every loaded table whose tableId matches is replaced by a copy holding a new state holder
     * with the new favorite state; all other items are kept.
     */
    fun changeFavoriteState(tableFavoriteStateInfo: TableFavoriteStateInfo) {
        setState {
            copy(
                pagingItems = pagingItems.replaceIf<OtableExploreItem>(
                    { it.tableId == tableFavoriteStateInfo.tableId }
                ) { it.copy(favoriteState = mutableStateOf(tableFavoriteStateInfo.favoriteState)) } as CafeLazyPagingItems
            )
        }
    }

    fun loadMore() = launch {
        val state = awaitState()

        // Next page holds up to 20 table ids starting at pagingStartIndex
        val nextIds = state.run {
            val startIndex = pagingStartIndex
            // With 45 ids and the cursor at 40, endIndex is 45, so the last page holds 5 ids.
            val endIndex = (startIndex + 20).coerceAtMost(allTableIds.size)

            if (startIndex < allTableIds.size) {
                allTableIds.subList(startIndex, endIndex)
            } else {
                emptyList()
            }
        }

        // Once the cursor has passed the end of the id list, no request is made.
        if (nextIds.isEmpty()) return@launch

        // Items are indexed from the cursor read before the request, and the cursor moves forward
        // only in the state update below.
        morePageUseCase(categoryId, nextIds)
            .mapData { OtableExploreItems.from(state.pagingStartIndex, it, state.allTableIds) }
            .onAsyncWithPages(
                PagingLoadType.PAGE,
                { pagingItems }
            ) { copy(pagingStartIndex = pagingStartIndex + 20) }
            .collectWithState()
    }

    fun refresh() {
        firstPageUseCase(categoryId)
            .ignoreCommonError()
            .onAsync { copy(allTableIds = it.data.tableIdOrders ?: emptyList()) }
            .mapData { OtableExploreItems.from(0, it, awaitState().allTableIds) }
            .onAsyncWithPages(
                PagingLoadType.REFRESH,
                { pagingItems }
            ) { copy(pagingStartIndex = 20) }
            .launchInScopeWithState()
    }

    /** Builds the view model of one category tab (the category's id). */
    interface Factory {
        fun create(categoryId: Int): OcafeTableCategoryViewModel
    }
}
