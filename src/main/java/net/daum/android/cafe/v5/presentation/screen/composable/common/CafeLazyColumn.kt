/*
 * Composable list wrappers that render a CafeAsyncState as a LazyColumn, choosing between data
 * items, a paging spinner, a first-load placeholder and an error layout. The first
 * CafePagingLazyColumn does the real work, and the overload with onErrorClick fills its error slot
 * with CafeErrorLayout. The pull-refresh variants wrap the plain and paging columns in
 * CafePullRefreshContent. Every variant asks errorLayoutIfShowing whether an error layout replaces
 * the data items.
 */
package net.daum.android.cafe.v5.presentation.screen.composable.common

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import net.daum.android.cafe.v5.domain.model.CafeAsyncState
import net.daum.android.cafe.v5.domain.model.PagingState
import net.daum.android.cafe.v5.domain.model.isLoading
import net.daum.android.cafe.v5.domain.model.isPagingLoading
import net.daum.android.cafe.v5.presentation.screen.composable.cafe.CafeErrorLayout
import net.daum.android.cafe.v5.presentation.screen.composable.util.onPageEnded
import net.daum.android.cafe.v5.presentation.theme.CafeTheme
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType

/**
 * Core paging list, where errorContent is an optional slot: if it is null, an error state shows
 * only the header, because data items are suppressed and nothing is drawn in their place.
 */
@Suppress("LongParameterList")
@Composable
fun <T> CafePagingLazyColumn(
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    listState: LazyListState = rememberLazyListState(),
    state: CafeAsyncState<PagingState<T>>,
    onLoadMore: () -> Unit,
    placeHolder: (LazyListScope.() -> Unit)? = null,
    headerContent: (@Composable LazyItemScope.() -> Unit)? = null,
    errorContent: (@Composable (ErrorLayoutType) -> Unit)? = null,
    content: LazyListScope.(T) -> Unit,
) {
    // A non-null value here hides the data items and draws the error slot over the list.
    val errorLayoutType = state.errorLayoutIfShowing()
    val dataContent = state.data

    // Load-more is wired only when data exists and canPaginate is true, so a null data state or a
    // finished list never triggers onLoadMore; isPaging is passed along with the callback.
    if (dataContent?.canPaginate == true) {
        listState.onPageEnded(dataContent.isPaging, onLoadMore)
    }

    Box(modifier = modifier) {
        LazyColumn(
            state = listState,
            contentPadding = contentPadding,
        ) {
            // The header item is emitted in every state, including loading and error.
            headerContent?.let { headerContent -> item { headerContent() } }

            // An Ocafe error with isShowErrorLayout false yields null here, so any data it still
            // carries keeps rendering.
            if (errorLayoutType == null) {
                dataContent?.let { content(it.data) }
            }

            // The spinner is emitted after the data items, so it appears at the bottom of the
            // loaded pages.
            if (state.isPagingLoading) {
                item {
                    CafeLoading(Modifier.fillMaxWidth())
                }
            }

            // The placeholder appears only on a first load: a Loading state that already has data
            // shows that data instead.
            if (state is CafeAsyncState.Loading && dataContent == null) {
                placeHolder?.invoke(this)
            }
        }

        // Drawn after the LazyColumn inside the Box, so the error content sits on top of the list
        // and the header.
        if (errorLayoutType != null && errorContent != null) {
            errorContent(errorLayoutType)
        }
    }
}

/**
 * Overload that supplies CafeErrorLayout filling the whole area as the error slot and forwards its
 * retry callback.
 */
@Suppress("LongParameterList")
@Composable
fun <T> CafePagingLazyColumn(
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    listState: LazyListState = rememberLazyListState(),
    state: CafeAsyncState<PagingState<T>>,
    onLoadMore: () -> Unit,
    placeHolder: (LazyListScope.() -> Unit)? = null,
    onErrorClick: (Int?) -> Unit,
    headerContent: (@Composable LazyItemScope.() -> Unit)? = null,
    content: LazyListScope.(T) -> Unit,
) {
    CafePagingLazyColumn(
        modifier = modifier,
        contentPadding = contentPadding,
        listState = listState,
        state = state,
        onLoadMore = onLoadMore,
        placeHolder = placeHolder,
        headerContent = headerContent,
        errorContent = {
            CafeErrorLayout(
                modifier = Modifier.fillMaxSize(),
                errorLayoutType = it,
                onErrorClick = onErrorClick,
            )
        },
        content = content,
    )
}

/**
 * Non-paging list that always shows CafeErrorLayout when an error layout applies; by default
 * onErrorClick ignores the click.
 */
@Composable
fun <T> CafeLazyColumn(
    modifier: Modifier = Modifier,
    listState: LazyListState = rememberLazyListState(),
    state: CafeAsyncState<T>,
    onErrorClick: ((Int?) -> Unit)? = { _ -> },
    headerContent: (@Composable LazyItemScope.() -> Unit)? = null,
    content: LazyListScope.(T) -> Unit,
) {
    val errorLayoutType = state.errorLayoutIfShowing()

    Box(modifier = modifier) {
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = listState,
        ) {
            headerContent?.let { headerContent -> item { headerContent() } }

            if (errorLayoutType == null) {
                state.data?.let { content(it) }
            }
        }

        errorLayoutType?.let {
            CafeErrorLayout(
                modifier = Modifier.fillMaxSize(),
                errorLayoutType = it,
                onErrorClick = onErrorClick,
            )
        }
    }
}

/**
 * The refresh indicator is on only while the state is Loading, whether or not data is present.
 */
@Composable
fun <T> CafePullRefreshLazyColumn(
    modifier: Modifier = Modifier,
    state: CafeAsyncState<T>,
    listState: LazyListState,
    onRefresh: () -> Unit,
    onErrorClick: ((Int?) -> Unit),
    headerContent: (@Composable LazyItemScope.() -> Unit)? = null,
    content: LazyListScope.(T) -> Unit,
) {
    CafePullRefreshContent(
        modifier = modifier,
        onRefresh = onRefresh,
        isRefreshing = state is CafeAsyncState.Loading,
        content = {
            CafeLazyColumn(
                listState = listState,
                state = state,
                onErrorClick = onErrorClick,
                headerContent = headerContent,
                content = content,
            )
        },
    )
}

/**
 * The refresh indicator follows state.isLoading(). No placeHolder is passed, so a first load shows
 * only the header and the indicator.
 */
@Composable
fun <T> CafePullRefreshPagingLazyColumn(
    modifier: Modifier = Modifier,
    state: CafeAsyncState<PagingState<T>>,
    listState: LazyListState,
    onRefresh: () -> Unit,
    onLoadMore: () -> Unit,
    onErrorClick: ((Int?) -> Unit),
    headerContent: (@Composable LazyItemScope.() -> Unit)? = null,
    content: LazyListScope.(T) -> Unit,
) {
    CafePullRefreshContent(
        modifier = modifier,
        onRefresh = onRefresh,
        isRefreshing = state.isLoading(),
        content = {
            CafePagingLazyColumn(
                listState = listState,
                state = state,
                onLoadMore = onLoadMore,
                onErrorClick = onErrorClick,
                headerContent = headerContent,
                content = content,
            )
        },
    )
}

/**
 * Preview of the plain column in a Cafe error state, which renders the NETWORK error layout over
 * an empty list.
 */
@Suppress("UnusedPrivateMember")
@Composable
@Preview(showBackground = true)
private fun CafeLazyColumnPreview() {
    CafeTheme {
        CafeLazyColumn(
            listState = rememberLazyListState(),
            state = CafeAsyncState.Error.Cafe(
                layoutType = ErrorLayoutType.NETWORK,
                error = RuntimeException(),
            ),
        ) { value: Int ->

        }
    }
}

/**
 * Preview of a successful five-item page, but its content lambda emits nothing, so the list stays
 * empty.
 */
@Suppress("UnusedPrivateMember")
@Composable
@Preview(showBackground = true)
private fun CafePagingLazyColumnPreview() {
    CafeTheme {
        CafePagingLazyColumn(
            state = cafeAsyncStateSuccess(
                PagingState(
                    data = listOf(1, 2, 3, 4, 5),
                    isFetching = false,
                ),
            ),
            onLoadMore = {},
            onErrorClick = {},
        ) { value: Int ->

        }
    }
}

/**
 * Maps a state to the error layout it should show. Ocafe errors show one only when
 * isShowErrorLayout is set, Cafe errors always do, and every other state returns null.
 */
fun <T> CafeAsyncState<T>.errorLayoutIfShowing(): ErrorLayoutType? {
    return when {
        this is CafeAsyncState.Error.Ocafe && isShowErrorLayout -> error.errorLayoutTypeCompat
        this is CafeAsyncState.Error.Cafe -> layoutType
        else -> null
    }
}
