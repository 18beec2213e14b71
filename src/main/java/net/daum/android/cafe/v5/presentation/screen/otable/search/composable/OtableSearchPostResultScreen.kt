/*
 * Shows the results of a post search. A header shows the formatted total count and two filter
 * buttons. Below it is a paged lazy column of post rows, and a scroll-to-top button sits over both
 * inside a Box. Every user interaction leaves the screen only as a SearchPostAction passed to
 * onAction. The one shared state is the CafeScrollableState: the list scrolls it, the button's
 * visibility reads it, and the button's click scrolls it back. Paging errors go to
 * OtableSearchErrorContent, and each post row sends Tiara events tagged with its list index.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.search.composable

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import net.daum.android.cafe.R
import net.daum.android.cafe.activity.search.result.error.SearchResultErrorAcceptor.ErrorType
import net.daum.android.cafe.activity.search.result.post.PostSearchItem
import net.daum.android.cafe.extension.fromHtml
import net.daum.android.cafe.extension.getFormattedCount
import net.daum.android.cafe.extension.setFontColor
import net.daum.android.cafe.extension.toAnnotatedString
import net.daum.android.cafe.external.tiara.Layer
import net.daum.android.cafe.external.tiara.TiaraEventParams
import net.daum.android.cafe.external.tiara.clickUserAction
import net.daum.android.cafe.external.tiara.itemsIndexedWithTiaraSection
import net.daum.android.cafe.v5.presentation.screen.composable.cafe.CafeErrorLayout
import net.daum.android.cafe.v5.presentation.screen.composable.common.CafeSimpleLineDivider
import net.daum.android.cafe.v5.presentation.screen.composable.common.CafeScrollTopButton
import net.daum.android.cafe.v5.presentation.screen.composable.common.lazy.CafePagingLazyColumn
import unnamed.CafeLazyPagingItems
import net.daum.android.cafe.v5.presentation.screen.composable.ocafe.OcafeFilterButton
import net.daum.android.cafe.v5.presentation.screen.composable.ocafe.OcafeResultFilterItem
import net.daum.android.cafe.v5.presentation.screen.composable.util.CafeScrollableState
import net.daum.android.cafe.v5.presentation.screen.composable.util.rememberCafeScrollableState
import net.daum.android.cafe.v5.presentation.screen.composable.util.rememberCafeNestedScrollInteropConnection
import net.daum.android.cafe.v5.presentation.screen.ocafe.search.shot.composable.CafeSearchErrorLayout
import net.daum.android.cafe.v5.presentation.screen.otable.search.OtableSearchState
import net.daum.android.cafe.v5.presentation.screen.otable.search.OcafePostSearchFilter
import net.daum.android.cafe.v5.presentation.theme.CafeTheme
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType

/**
 * A non-null errorType selects CafeSearchErrorLayout, which has verification, login and retry
 * callbacks. A null errorType falls through the elvis to CafeErrorLayout, which uses the paging
 * errorLayout and only offers retry.
 */
@Composable
fun OtableSearchErrorContent(
    errorLayout: ErrorLayoutType,
    query: String,
    errorType: ErrorType? = null,
    onRequestVerification: () -> Unit,
    onRequestLogin: () -> Unit,
    onRetry: () -> Unit,
) {
    errorType?.let {
        CafeSearchErrorLayout(
            modifier = Modifier.fillMaxSize(),
            query = query,
            errorType = errorType,
            onRequestVerification = onRequestVerification,
            onRequestLogin = onRequestLogin,
            onRetry = onRetry,
        )
    } ?: CafeErrorLayout(modifier = Modifier.fillMaxSize(), errorLayout) { onRetry() }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun OtableSearchPostResultScreen(
    modifier: Modifier = Modifier,
    uiState: OtableSearchState,
    listState: CafeScrollableState = rememberCafeScrollableState(),
    onLoadMore: () -> Unit,
    onAction: (SearchPostAction) -> Unit,
) {
    // The scroll-to-top button appears once the first item has scrolled out of view.
    val showButton by remember { derivedStateOf { listState.lazyListState.firstVisibleItemIndex > 0 } }

    // The button is declared after the Column, so inside the Box it is drawn on top of the list
    // rather than taking layout space.
    Box {
        Column(modifier = modifier) {
            OtableSearchPostListHeader(
                count = uiState.totalCount,
                filter = uiState.filter,
                onAction = onAction,
            )

            // The same listState is passed here and read by showButton. Scrolling this list is
            // therefore what toggles the button, and scrollTop acts on this list.
            OtableSearchPostListContent(
                keyword = uiState.keyword,
                items = uiState.posts,
                type = uiState.searchResultCode,
                state = listState,
                onLoadMore = onLoadMore,
                onAction = onAction,
            )
        }

        // Because showButton comes from derivedStateOf, this branch recomposes only when the index
        // crosses zero, not on every scroll pixel.
        if (showButton) {
            CafeScrollTopButton(
                modifier = Modifier.size(48.dp),
                onClick = { listState.scrollTop() },
            )
        }
    }
}

/**
 * Only PostSearchItem entries of each loaded page are rendered. filterIsInstance silently drops
 * any other item type in the list. The type argument is the search result code, and it only
 * decides which error layout is shown.
 */
@Composable
fun OtableSearchPostListContent(
    modifier: Modifier = Modifier,
    keyword: String,
    items: CafeLazyPagingItems,
    type: ErrorType?,
    state: CafeScrollableState,
    onLoadMore: () -> Unit,
    onAction: (SearchPostAction) -> Unit,
) {
    // canScroll is passed as a lambda, so the interop connection reads isScrollToTop when
    // scrolling happens rather than capturing it once at composition.
    CafePagingLazyColumn(
        modifier =
            modifier
                .fillMaxSize()
                .nestedScroll(rememberCafeNestedScrollInteropConnection(canScroll = { state.isScrollToTop })),
        listState = state.lazyListState,
        lazyPagingItems = items,
        onLoadMore = onLoadMore,
        errorContent = { errorLayout ->
            OtableSearchErrorContent(
                errorLayout = errorLayout,
                query = keyword,
                errorType = type,
                onRequestVerification = { onAction(RequestVerificationAction) },
                onRequestLogin = { onAction(RequestLoginAction) },
                onRetry = { onAction(RetryAction) },
            )
        },
    ) { list ->
        useSearchPostListItems(
            list = list.filterIsInstance<PostSearchItem>(),
            onAction = onAction,
        )
    }
}

/**
 * The count is formatted once into the string template. The same formatted text is then passed
 * with the type_red color to setFontColor. The resulting HTML is parsed and converted to an
 * AnnotatedString for Compose.
 */
@Composable
fun OtableSearchPostListHeader(
    count: Int,
    filter: OcafePostSearchFilter,
    onAction: (SearchPostAction) -> Unit,
) {
    val context = LocalContext.current

    OcafeResultFilterItem(
        modifier = Modifier.fillMaxWidth(),
        text =
            stringResource(R.string.Search_result_cnt, count.getFormattedCount())
                .setFontColor(
                    count.getFormattedCount(),
                    ContextCompat.getColor(context, R.color.type_red),
                   ).fromHtml()
                .toAnnotatedString(),
    ) {
        // Both buttons send the current searchRange or sortOrder, not a new one. Choosing another
        // value is left to whoever handles the action.
        OcafeFilterButton(
            text = stringResource(filter.searchRange.descRes),
            onClick = { onAction(SetSearchRangeAction(filter.searchRange)) },
        )

        OcafeFilterButton(
            text = stringResource(filter.sortOrder.descRes),
            onClick = { onAction(SetSortOrderAction(filter.sortOrder)) },
        )
    }
}

/**
 * Items are keyed by postId, so two results with the same postId would give duplicate keys, which
 * LazyColumn rejects. The impression params carry the title, tableId, postId and the zero-based
 * index as the position. For example, the third row logs "2".
 */
private fun LazyListScope.useSearchPostListItems(
    list: List<PostSearchItem>,
    onAction: (SearchPostAction) -> Unit,
) {
    // The click event is built separately from the impression params. It drops the title, adds
    // "table_search", and takes tableId and postId from the clickAction rather than the item.
    itemsIndexedWithTiaraSection(
        items = list,
        key = { _, item -> item.postId },
        tiaraParams = { index, item ->
            TiaraEventParams(
                null, null, null, null, null, null,
                item.title, null, null,
                item.tableId.toString(), item.postId, null, null, null,
                index.toString(),
            )
        },
    ) { tiaraSection, index, item ->
        OtableSearchPostListItem(
            item = item,
            onClickPost = { clickAction ->
                onAction(PostClickAction(clickAction))

                tiaraSection.clickUserAction(
                    layer = Layer.enter_post_view,
                    tiaraEventParams =
                        TiaraEventParams(
                            null, null, null, null, null, null, null, null, null,
                            clickAction.tableId.toString(), clickAction.postId, "table_search", null, null,
                            index.toString(),
                        ),
                )
            },
            onClickComment = { moreAction ->
                onAction(PostMoreClickAction(moreAction))
            },
        )

        // A divider follows every row, including the last one.
        CafeSimpleLineDivider()
    }
}

/**
 * Only keyword and posts are set; every other OtableSearchState field keeps its default. The given
 * list is wrapped with CafeLazyPagingItems.from so the screen can render it without a real paging
 * source.
 */
@Composable
private fun OtableSearchPostResultScreenPreview(list: List<PostSearchItem>) {
    CafeTheme {
        OtableSearchPostResultScreen(
            uiState =
                OtableSearchState(
                    keyword = "키워드",
                    posts = CafeLazyPagingItems.from(list),
                ),
            onLoadMore = { },
            onAction = { },
        )
    }
}
