/*
 * Loads the next page of home items using the tokens and pool depth kept in state. It updates
 * those paging fields, re-indexes posts, and publishes the items as a page load.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe

import net.daum.android.cafe.v5.presentation.screen.composable.foundation.lazy.PagingLoadType

internal suspend fun OcafeViewModel.loadMoreHomeItemList(
    state: OcafeState,
) {
    // Returns without requesting when the last page reported no more items or no token exists to
    // continue from.
    if (!state.hasMore || state.lastToken == null) return
    val listFlow = withState(
        mapIfSuccess(
            stateValueFlow {
                mapData(
                    getHomeItemListUseCase(state.lastToken, state.secondLastToken, state.poolDepth),
                    ::toOcafeMainHomeItemList
                )
            }
        ) { current, homeItemList -> applyHomeItemListPaging(current, homeItemList) },
        OcafeState::assignIndexToPost
    )
    collectAndSetState(listFlow, PagingLoadType.PAGE) { it.items }
}
