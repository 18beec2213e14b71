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

@Composable
fun onPageEnded(
    state: LazyListState,
    prefetchDistance: Int = 1,
    loadState: ViewState,
    onLoadMore: () -> Unit,
) {
    val shouldLoadMore by remember {
        derivedStateOf(
            shouldLoadMoreLambda(
                state = state,
                prefetchDistance = prefetchDistance,
            ),
        )
    }

    // No effect is placed while loading, so any running collector is cancelled until the state
    // changes.
    if (loadState == LoadingState) return

    LaunchedEffect(loadState) {
        // Emits (previous, current) pairs of the load-more flag
        snapshotFlow { shouldLoadMore }
            .scan(shouldLoadMore to shouldLoadMore) { (_, v1), v2 -> v1 to v2 }
            .distinctUntilChanged()
            .collectLatest { (pre, cur) ->
                if (cur && (loadState !is ViewState.Loading || !pre)) onLoadMore()
            }
    }
}
