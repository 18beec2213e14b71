/*
 * Builds a new home UI state in which one category's popular-article entry carries a new async
 * state. The category is fixed at construction. `invoke` copies the UI state and hands
 * `homeItems.update` a `RefreshCategoryArticleUpdate` that edits that same item list's entries in
 * place.
 */
package net.daum.android.cafe.v5.presentation.screen.home

import net.daum.android.cafe.v5.domain.model.CafeAsyncState
import net.daum.android.cafe.v5.presentation.model.home.HomeCategoryPopularArticleItem

import unnamed.HomeUiState

internal class CategoryArticleRefresher(
    private val category: HomeCategoryPopularArticleItem.Category,
) : suspend (
    HomeUiState,
    CafeAsyncState<HomeCategoryPopularArticleItem.CategoryAndArticles>,
) -> HomeUiState {
    override suspend operator fun invoke(
        uiState: HomeUiState,
        state: CafeAsyncState<HomeCategoryPopularArticleItem.CategoryAndArticles>,
    ): HomeUiState =
        uiState.copy(
            homeItems = uiState.homeItems.update(
                onUpdate = RefreshCategoryArticleUpdate(
                    itemList = uiState.homeItems,
                    category = category,
                    state = state,
                ),
            )
        )
}
