/*
 * Loads more home items under PAGE loading. It calls homeItemsUseCase with 2, maps each result
 * through HomeItems.from and saves the latest time on success.
 */
package net.daum.android.cafe.v5.presentation.screen.home

import net.daum.android.cafe.v5.presentation.model.home.HomeItems
import net.daum.android.cafe.v5.presentation.screen.composable.foundation.lazy.PagingLoadType

private suspend fun HomeViewModel.fetchMore() {
    launchInScopeWithState(
        stateValueFlow {
            homeItemsUseCase(2)
                .ignoreCommonError()
                .mapData(HomeItems.Companion::from)
                .onSuccess { page -> saveLatestTime(page.items) }
        },
        PagingLoadType.PAGE
    ) { hs -> hs.homeItems }
}
