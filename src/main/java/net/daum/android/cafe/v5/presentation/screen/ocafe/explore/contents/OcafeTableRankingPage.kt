/*
 * Shows a ranking list of tables on the cafe explore screen. The route reads state from
 * OcafeTableRankingViewModel and passes it to a stateless page. The page hands paging, refresh and
 * load-more to OcafeTableExploreContents and gives it a content lambda that adds one ranking row
 * per table. User clicks go up to the caller, while refresh and load-more go back to the view
 * model.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.explore.contents

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import net.daum.android.cafe.v5.presentation.screen.ocafe.explore.contents.composable.OtableExploreContent
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import net.daum.android.cafe.favorite.FavoriteState
import net.daum.android.cafe.v5.presentation.model.OtableExploreNewPostItem
import net.daum.android.cafe.v5.presentation.model.OtableExploreRankingItem
import net.daum.android.cafe.v5.presentation.screen.otable.TableFavoriteStateInfo

/**
 * Stateless, so it can be driven by any TableRankingState; all click callbacks are forwarded
 * unchanged to each row.
 */
@Composable
fun OcafeTableRankingPage(
    modifier: Modifier = Modifier,
    uiState: TableRankingState,
    scrollTop: Boolean,
    onScrolled: (Boolean) -> Unit,
    onClickTable: (tableId: Long) -> Unit,
    onClickPost: (OtableExploreNewPostItem) -> Unit,
    onClickFavorite: (tableId: Long, favoriteState: FavoriteState) -> Unit,
    onClickSubscribe: (tableId: Long, favoriteState: FavoriteState) -> Unit,
    onRefreshTables: () -> Unit,
    onFetchMoreTables: () -> Unit,
) {
    // Paging and pull-to-refresh live in the shared contents composable; this page only supplies
    // how ranking rows are drawn.
    OcafeTableExploreContents(
        modifier = modifier,
        pagingItems = uiState.pagingItems,
        scrollTop = scrollTop,
        onScrolled = onScrolled,
        onRefresh = onRefreshTables,
        onFetchMoreTables = onFetchMoreTables,
        content = { items: List<OtableExploreRankingItem> ->
            useRankingTableItems(
                items = items,
                onCLickTable = onClickTable,
                onClickPost = onClickPost,
                onClickFavorite = onClickFavorite,
                onClickSubscribe = onClickSubscribe,
            )
        }
    )
}

@Composable
fun OcafeTableRankingPageRoute(
    modifier: Modifier = Modifier,
    viewModel: OcafeTableRankingViewModel = hiltViewModel(),
    changedFavoriteState: TableFavoriteStateInfo?,
    onFavoriteChangeApplied: () -> Unit,
    onClickPost: (OtableExploreNewPostItem) -> Unit,
    onClickTable: (tableId: Long) -> Unit,
    onClickFavorite: (tableId: Long, favoriteState: FavoriteState) -> Unit,
    onClickSubscribe: (tableId: Long, favoriteState: FavoriteState) -> Unit,
    scrollTop: Boolean,
    onScrolled: (Boolean) -> Unit,
) {
    // Collection pauses while the lifecycle is below STARTED, and currentState fills the first
    // frame before the flow emits.
    val postState by viewModel.stateFlow.collectAsStateWithLifecycle(initialValue = viewModel.currentState)
    // Only the data part of the login state is used, and it keys the refresh effect below.
    val loginUserInSnapshot = viewModel.loginStateFlow.collectAsStateWithLifecycle().value.data

    // A LaunchedEffect also runs on first composition, so this loads the list on entry and again
    // whenever the login data changes.
    LaunchedEffect(loginUserInSnapshot) {
        viewModel.refresh()
    }

    // Keyed on the incoming change, and a null value does nothing. The caller is told only after
    // the view model has taken the change.
    LaunchedEffect(changedFavoriteState) {
        changedFavoriteState?.let {
            viewModel.changeFavoriteState(it)
            onFavoriteChangeApplied()
        }
    }

    OcafeTableRankingPage(
        modifier = modifier,
        uiState = postState,
        scrollTop = scrollTop,
        onClickTable = onClickTable,
        onClickPost = onClickPost,
        onClickFavorite = onClickFavorite,
        onClickSubscribe = onClickSubscribe,
        onScrolled = onScrolled,
        onRefreshTables = viewModel::refresh,
        onFetchMoreTables = viewModel::loadMore,
    )
}

/**
 * Extension on LazyListScope so it can run inside the content lambda of the lazy list.
 */
fun LazyListScope.useRankingTableItems(
    items:List<OtableExploreRankingItem>,
    onCLickTable: (tableId: Long) -> Unit,
    onClickPost:(OtableExploreNewPostItem) -> Unit,
    onClickFavorite: (tableId: Long, favoriteState: FavoriteState) -> Unit,
    onClickSubscribe: (tableId: Long, favoriteState: FavoriteState) -> Unit,
){
    // Compose needs unique keys, so each tableId must appear once in items. Keying by id keeps
    // each row's state with its table when the order changes.
    itemsIndexed(items, key = { _, asset -> asset.table.tableId }) { index, shotContent ->
         OtableExploreContent(
             table = shotContent.table,
             rankingInfo = shotContent.rankingInfo,
             onClickPost = onClickPost,
             onClickTable = onCLickTable,
             onClickFavorite = onClickFavorite,
             onClickSubscribe = onClickSubscribe,
         )
    }
}
