/*
 * Refreshes the home list and turns an empty result into an internal error. fetchLatest runs the
 * flow from buildFetchFlow under REFRESH loading. On success it takes the response's top item and
 * a new homeItemsKey, and on error it sets the top item to Unknown.
 */
package net.daum.android.cafe.v5.presentation.screen.home

import java.util.UUID
import net.daum.android.cafe.v5.domain.model.home.HomeItemsModel
import net.daum.android.cafe.v5.presentation.model.error.CafeStateError
import net.daum.android.cafe.v5.presentation.model.home.HomeItems
import net.daum.android.cafe.v5.presentation.model.home.HomeTopItem
import net.daum.android.cafe.v5.presentation.screen.composable.foundation.lazy.PagingLoadType
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType

private suspend fun HomeViewModel.fetchLatest(hs: HomeUiState) {
    // The last lambda picks the homeItems part of the state that this load updates.
    launchInScopeWithState(
        stateValueFlow { buildFetchFlow(hs) }
            .mapIfSuccess { hs, response -> hs.updateItemsAndRefreshTopItem(response) }
            .mapIfError { hs, _ -> hs.updateTopItemUnknown() },
        PagingLoadType.REFRESH
    ) { state -> state.homeItems }
}

/**
 * Passes 1 to homeItemsUseCase and builds items from the current homeItems. The latest time is
 * saved before the empty check, so an empty result still saves it.
 */
private fun HomeViewModel.buildFetchFlow(hs: HomeUiState) =
    homeItemsUseCase(1)
        .ignoreCommonError()
        .mapData { model: HomeItemsModel -> HomeItems.from(model, hs.homeItems) }
        .onSuccess { homeItems -> saveLatestTime(homeItems.items) }
        // An empty refresh result is reported as an internal error.
        .mapToErrorIfSuccess({ response -> response.isEmpty() }) {
            CafeStateError.error(ErrorLayoutType.INTERNAL)
        }

private fun HomeUiState.updateItemsAndRefreshTopItem(response: HomeItems.Refresh): HomeUiState {
    // A new random key differs on every refresh, even when the items are the same.
    return copy(topItem = response.topItem, homeItemsKey = UUID.randomUUID().toString())
}

private fun HomeUiState.updateTopItemUnknown(): HomeUiState {
    return copy(topItem = HomeTopItem.Unknown)
}

private fun HomeItems.Refresh.isEmpty(): Boolean {
    return items.isEmpty()
}
