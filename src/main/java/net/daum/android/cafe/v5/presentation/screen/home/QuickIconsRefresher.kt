/*
 * Produces a home UI state whose quick-icons header entries are replaced by a new item. It copies
 * the state and passes `homeItems.update` a `RefreshQuickIconsUpdate` bound to the same item list.
 */
package net.daum.android.cafe.v5.presentation.screen.home

import net.daum.android.cafe.v5.presentation.model.home.HomeQuickIconsItem

import unnamed.HomeUiState

internal class QuickIconsRefresher : suspend (
    HomeUiState,
    HomeQuickIconsItem,
) -> HomeUiState {
    override suspend operator fun invoke(
        uiState: HomeUiState,
        item: HomeQuickIconsItem,
    ): HomeUiState =
        uiState.copy(
            homeItems = uiState.homeItems.update(
                onUpdate = RefreshQuickIconsUpdate(
                    itemList = uiState.homeItems,
                    quickIconsItem = item,
                ),
            ),
        )
}
