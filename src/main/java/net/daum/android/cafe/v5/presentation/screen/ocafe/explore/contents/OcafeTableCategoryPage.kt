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
import net.daum.android.cafe.v5.presentation.model.OtableExploreItem
import net.daum.android.cafe.v5.presentation.screen.otable.TableFavoriteStateInfo

@Composable
fun OcafeTableCategoryPageRoute(
    modifier: Modifier = Modifier,
    viewModel: TableCategoryViewModel,
    isEnabled: Boolean,
    onScrolled: (Int) -> Unit,
    changedFavoriteState: TableFavoriteStateInfo?,
    onFavoriteChangeApplied: () -> Unit,
    onClickPost: (OtableExploreItem) -> Unit,
    onClickTable: (OtableExploreItem) -> Unit,
    onClickFavorite: (OtableExploreItem, Boolean) -> Unit,
    onClickSubscribe: (OtableExploreItem, Boolean) -> Unit,
) {
    val uiState = viewModel.collectAsStateWithLifecycle()
    val loginStateResult = viewModel.loginStateFlow.collectAsStateWithLifecycle().value

    // Keyed on the login data, not the whole result. The list reloads on first composition and
    // again each time the logged-in data changes.
    LaunchedEffect(loginStateResult.data) {
        viewModel.refresh()
    }

    // Keyed on changedFavoriteState, so each new value is applied once. onFavoriteChangeApplied
    // runs only after the view model has the change, which lets the caller clear the value. A null
    // value does nothing.
    LaunchedEffect(changedFavoriteState) {
        changedFavoriteState?.let {
            viewModel.changeFavoriteState(it)
            onFavoriteChangeApplied()
        }
    }

    OcafeTableCategoryPage(
        modifier = modifier,
        uiState = uiState.value,
        isEnabled = isEnabled,
        onScrolled = onScrolled,
        onClickTable = onClickTable,
        onClickPost = onClickPost,
        onRefreshTables = { viewModel.refresh() },
        onFetchMoreTables = { viewModel.fetchMore() },
        onClickFavorite = onClickFavorite,
        onClickSubscribe = onClickSubscribe,
    )
}

@Composable
fun OcafeTableCategoryPage(
    modifier: Modifier = Modifier,
    uiState: TableCategoryUiState,
    isEnabled: Boolean,
    onScrolled: (Int) -> Unit,
    onClickTable: (OtableExploreItem) -> Unit,
    onClickPost: (OtableExploreItem) -> Unit,
    onRefreshTables: () -> Unit,
    onFetchMoreTables: () -> Unit,
    onClickFavorite: (OtableExploreItem, Boolean) -> Unit,
    onClickSubscribe: (OtableExploreItem, Boolean) -> Unit,
) {
    OcafeTableExploreContents(
        modifier = modifier.fillMaxSize(),
        pagingItems = uiState.pagingItems,
        isEnabled = isEnabled,
        onScrolled = onScrolled,
        onRefreshTables = onRefreshTables,
        onFetchMoreTables = onFetchMoreTables,
        remember<LazyListScope.(List<OtableExploreItem>) -> Unit>(onClickTable, onClickPost, onClickFavorite, onClickSubscribe) {
            { items ->
                useCategoryTableItems(items, onClickTable, onClickPost, onClickFavorite, onClickSubscribe)
            }
        },
    )
}

/**
 * Adds one OtableExploreContent row per item. An empty list adds no rows.
 */
fun LazyListScope.useCategoryTableItems(
    items: List<OtableExploreItem>,
    onClickTable: (OtableExploreItem) -> Unit,
    onClickPost: (OtableExploreItem) -> Unit,
    onClickFavorite: (OtableExploreItem, Boolean) -> Unit,
    onClickSubscribe: (OtableExploreItem, Boolean) -> Unit,
) {
    // Keys come from item.id, so each item's list state follows the item when the list changes.
    // Compose requires keys to be unique, and two items with the same id throw at runtime.
    itemsIndexed(
        items = items,
        key = { _, item -> item.id },
    ) { _, item ->
        OtableExploreContent(
            item = item,
            clickPostItem = onClickPost,
            clickTableItem = onClickTable,
            onFavoriteClick = onClickFavorite,
            onTableSubscribeClick = onClickSubscribe,
        )
    }
}
