/*
 * Shows a category's explore tables as a paged lazy list driven by OcafeTableCategoryViewModel.
 * The route collects the view model's state and login state, refreshes the list when login data
 * changes, and passes any pending favorite change to the view model. The stateless page then gives
 * the paging items and a remembered row builder to OcafeTableExploreContents. That builder,
 * useCategoryTableItems, emits one OtableExploreContent per table.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.explore.contents

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import net.daum.android.cafe.v5.presentation.screen.ocafe.explore.contents.composable.OtableExploreContent
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import net.daum.android.cafe.favorite.FavoriteState
import net.daum.android.cafe.v5.presentation.model.OtableExploreItem
import net.daum.android.cafe.v5.presentation.model.OtableExploreNewPostItem
import net.daum.android.cafe.v5.presentation.screen.otable.TableFavoriteStateInfo

@Composable
fun OcafeTableCategoryPageRoute(
    modifier: Modifier = Modifier,
    viewModel: OcafeTableCategoryViewModel,
    scrollTop: Boolean,
    onScrolled: (Boolean) -> Unit,
    changedFavoriteState: TableFavoriteStateInfo?,
    onFavoriteChangeApplied: () -> Unit,
    onClickPost: (OtableExploreNewPostItem) -> Unit,
    onClickTable: (tableId: Long) -> Unit,
    onClickFavorite: (tableId: Long, favoriteState: FavoriteState) -> Unit,
    onClickSubscribe: (tableId: Long, favoriteState: FavoriteState) -> Unit,
) {
    // Seeding with currentState lets the first frame show whatever the view model already holds
    // instead of waiting for the flow's first emission.
    val uiState = viewModel.stateFlow.collectAsStateWithLifecycle(initialValue = viewModel.currentState)
    val loginStateResult = viewModel.loginStateFlow.collectAsStateWithLifecycle().value

    // Keyed on the login data, so refresh runs once on first composition and again each time that
    // data changes, for example after logging in or out.
    LaunchedEffect(loginStateResult.data) {
        viewModel.refresh()
    }

    // A null value skips the block, so the page only acts when the caller supplies a change.
    LaunchedEffect(changedFavoriteState) {
        changedFavoriteState?.let {
            viewModel.changeFavoriteState(it)
            // Telling the caller the change is applied lets it reset the value to null. A later
            // change then alters the key and runs again, even if it equals this one.
            onFavoriteChangeApplied()
        }
    }

    OcafeTableCategoryPage(
        modifier = modifier,
        uiState = uiState.value,
        scrollTop = scrollTop,
        onScrolled = onScrolled,
        onClickTable = onClickTable,
        onClickPost = onClickPost,
        onRefreshTables = { viewModel.refresh() },
        onFetchMoreTables = { viewModel.loadMore() },
        onClickFavorite = onClickFavorite,
        onClickSubscribe = onClickSubscribe,
    )
}

@Composable
fun OcafeTableCategoryPage(
    modifier: Modifier = Modifier,
    uiState: OcafeTableCategoryContract.State,
    scrollTop: Boolean,
    onScrolled: (Boolean) -> Unit,
    onClickTable: (tableId: Long) -> Unit,
    onClickPost: (OtableExploreNewPostItem) -> Unit,
    onRefreshTables: () -> Unit,
    onFetchMoreTables: () -> Unit,
    onClickFavorite: (tableId: Long, favoriteState: FavoriteState) -> Unit,
    onClickSubscribe: (tableId: Long, favoriteState: FavoriteState) -> Unit,
) {
    OcafeTableExploreContents(
        modifier = modifier.fillMaxSize(),
        pagingItems = uiState.pagingItems,
        scrollTop = scrollTop,
        onScrolled = onScrolled,
        onRefresh = onRefreshTables,
        onFetchMoreTables = onFetchMoreTables,
        content = remember<LazyListScope.(List<OtableExploreItem>) -> Unit>(onClickTable, onClickPost, onClickFavorite, onClickSubscribe) {
            { items ->
                useCategoryTableItems(items, onClickTable, onClickPost, onClickFavorite, onClickSubscribe)
            }
        },
    )
}

/**
 * Registers the rows on the receiver LazyListScope and builds no state of its own; each callback
 * is passed unchanged to OtableExploreContent.
 */
fun LazyListScope.useCategoryTableItems(
    items: List<OtableExploreItem>,
    onClickTable: (tableId: Long) -> Unit,
    onClickPost: (OtableExploreNewPostItem) -> Unit,
    onClickFavorite: (tableId: Long, favoriteState: FavoriteState) -> Unit,
    onClickSubscribe: (tableId: Long, favoriteState: FavoriteState) -> Unit,
) {
    itemsIndexed(
        items = items,
        key = { _, item -> item.tableId },
    ) { _, item ->
        OtableExploreContent(
            table = item,
            onClickPost = onClickPost,
            onClickTable = onClickTable,
            onClickFavorite = onClickFavorite,
            onClickSubscribe = onClickSubscribe,
        )
    }
}
