/*
 * Applies a freshly loaded hot-place item to the home UI state. It copies the state and gives
 * `homeItems.update` one of two in-place list edits. `isRefresh` is fixed per instance, so a given
 * refresher always takes the same path.
 */
package net.daum.android.cafe.v5.presentation.screen.home

import net.daum.android.cafe.v5.presentation.model.home.HomeHotPlaceItem

import unnamed.HomeUiState

internal class HotPlacesRefresher(
    private val isRefresh: Boolean,
) : suspend (
    HomeUiState,
    HomeHotPlaceItem,
) -> HomeUiState {
    // A refresh replaces the hot places; otherwise the new ones are merged into the current ones.
    override suspend operator fun invoke(
        uiState: HomeUiState,
        item: HomeHotPlaceItem,
    ): HomeUiState =
        if (isRefresh)
            /**
             * Only this path adopts the new item's `hour`. The merge path keeps each existing
             * `hour` and combines the `hotPlaces` lists.
             */
            uiState.copy(
                homeItems = uiState.homeItems.update(
                    onUpdate = ReplaceHotPlacesUpdate(
                        itemList = uiState.homeItems,
                        hotPlaceItem = item,
                    ),
                ),
            )
        else
            uiState.copy(
                homeItems = uiState.homeItems.update(
                    onUpdate = MergeHotPlacesUpdate(
                        itemList = uiState.homeItems,
                        hotPlaceItem = item,
                    ),
                ),
            )
}
