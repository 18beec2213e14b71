package net.daum.android.cafe.v5.presentation.screen.composable.util

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.scan
import unnamed.ViewState

@Composable
fun onPageEnded(
    state: LazyListState,
    prefetchDistance: Int = 1,
    loadState: ViewState,
    onLoadMore: () -> Unit,
) {
    val shouldLoadMore by remember {
        derivedStateOf {
            // The end is reached when the last visible row is within prefetchDistance rows of the
            // last item; an empty list never asks for more.
            val layoutInfo = state.layoutInfo
            val lastVisibleIndex = layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: return@derivedStateOf false
            lastVisibleIndex >= layoutInfo.totalItemsCount - 1 - prefetchDistance
        }
    }

    // No effect is placed while loading, so any running collector is cancelled until the state
    // changes.
    if (loadState == ViewState.Loading) return

    LaunchedEffect(loadState) {
        // Emits (previous, current) pairs of the load-more flag
        snapshotFlow { shouldLoadMore }
            .scan(shouldLoadMore to shouldLoadMore) { (_, previous): Pair<Boolean, Boolean>, current: Boolean -> previous to current }
            .distinctUntilChanged()
            .collectLatest { (pre, cur) ->
                if (cur && (loadState !is ViewState.Loading || !pre)) onLoadMore()
            }
    }
}

/**
 * [onPageEnded] for this list: asks for the next page when the end of the list is reached while
 * the page load is not running ([page] is the paging list's page load state).
 */
@Composable
fun LazyListState.onPageEnded(
    page: ViewState,
    onLoadMore: () -> Unit,
) {
    onPageEnded(state = this, loadState = page, onLoadMore = onLoadMore)
}
