/*
 * Reducer that merges a loaded trend-keyword item into the home state by running
 * UpdateTrendItemAction through homeItems.update, then copying the result into a new state.
 */
package net.daum.android.cafe.v5.presentation.screen.home

import net.daum.android.cafe.v5.presentation.model.home.HomeTrendKeywordItem
import unnamed.HomeUiState

internal class UpdateTrendReducer : suspend (HomeUiState, HomeTrendKeywordItem) -> HomeUiState {

    override suspend fun invoke(hs: HomeUiState, item: HomeTrendKeywordItem): HomeUiState {
        val homeItems = hs.homeItems
        return hs.copy(
            homeItems = homeItems.update(UpdateTrendItemAction(homeItems, item))
        )
    }
}
