/*
 * Draws the comments tab from a SearchCommentsState and a scroll state. The header shows the
 * formatted total with its number in red, plus a button for the current sort order. The paging
 * column lists comment items keyed by commentId and passes OtableSearchErrorContent as its error
 * slot. A scroll-to-top button floats above the list. All user actions leave through the
 * callbacks.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.search.composable

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.items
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
import net.daum.android.cafe.activity.search.result.post.CommentSearchItem
import net.daum.android.cafe.extension.fromHtml
import net.daum.android.cafe.extension.getFormattedCount
import net.daum.android.cafe.extension.setFontColor
import net.daum.android.cafe.extension.toAnnotatedString
import net.daum.android.cafe.v5.presentation.screen.composable.common.CafeScrollTopButton
import net.daum.android.cafe.v5.presentation.screen.composable.common.CafeSimpleLineDivider
import net.daum.android.cafe.v5.presentation.screen.composable.common.lazy.CafePagingLazyColumn
import net.daum.android.cafe.v5.presentation.screen.composable.ocafe.OcafeFilterButton
import net.daum.android.cafe.v5.presentation.screen.composable.ocafe.OcafeResultFilterItem
import net.daum.android.cafe.v5.presentation.screen.composable.util.CafeScrollableState
import net.daum.android.cafe.v5.presentation.screen.composable.util.rememberCafeNestedScrollInteropConnection
import net.daum.android.cafe.v5.presentation.screen.composable.util.rememberCafeScrollableState
import net.daum.android.cafe.v5.presentation.screen.otable.search.OcafeCommentSearchFilter
import net.daum.android.cafe.v5.presentation.screen.otable.search.SearchCommentsState

/**
 * The comments tab of a table's search, as OtableSearchPostResultScreen is its posts tab: the count
 * with the sort order, the paging list of comments, and a scroll-to-top button once the first row
 * has scrolled away. The sort button sends the current order.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun OtableSearchCommentResultScreen(
    modifier: Modifier = Modifier,
    uiState: SearchCommentsState,
    listState: CafeScrollableState = rememberCafeScrollableState(),
    onLoadMore: () -> Unit,
    onSortOrderClick: (OcafeCommentSearchFilter.SortOrder) -> Unit,
    onClickComment: (CommentSearchItem) -> Unit,
    onRequestVerification: () -> Unit,
    onRequestLogin: () -> Unit,
    onRetry: () -> Unit,
) {
    // The Compose context is used only to resolve the red count colour.
    val context = LocalContext.current
    // derivedStateOf recomposes only when the flag changes: firstVisibleItemIndex 0 hides the
    // button, and moving from index 3 to 7 changes nothing.
    val showButton by remember { derivedStateOf { listState.lazyListState.firstVisibleItemIndex > 0 } }

    // The Box lets the scroll-to-top button be drawn over the column instead of below it.
    Box {
        Column(modifier = modifier) {
            // The formatted count fills the resource string, then setFontColor colours that same
            // formatted text red before the HTML is parsed into an annotated string.
            OcafeResultFilterItem(
                modifier = Modifier.fillMaxWidth(),
                text =
                    stringResource(R.string.Search_result_cnt, uiState.totalCount.getFormattedCount())
                        .setFontColor(
                            uiState.totalCount.getFormattedCount(),
                            ContextCompat.getColor(context, R.color.type_red),
                        ).fromHtml()
                        .toAnnotatedString(),
            ) {
                // Sends the order the state holds now, so the caller can preset its picker to it.
                OcafeFilterButton(
                    text = stringResource(uiState.filter.sortOrder.descRes),
                    onClick = { onSortOrderClick(uiState.filter.sortOrder) },
                )
            }

            // The nested scroll connection gets a lambda reading listState.isScrollToTop, so it
            // sees the value at each call rather than the value at composition. Errors are drawn
            // with the state's keyword and resultCode.
            CafePagingLazyColumn(
                modifier =
                    Modifier
                        .fillMaxSize()
                        .nestedScroll(rememberCafeNestedScrollInteropConnection(canScroll = { listState.isScrollToTop })),
                listState = listState.lazyListState,
                lazyPagingItems = uiState.comments,
                onLoadMore = onLoadMore,
                errorContent = { errorLayout ->
                    OtableSearchErrorContent(
                        errorLayout = errorLayout,
                        query = uiState.keyword,
                        errorType = uiState.resultCode,
                        onRequestVerification = onRequestVerification,
                        onRequestLogin = onRequestLogin,
                        onRetry = onRetry,
                    )
                },
            ) { list ->
                items(items = list.filterIsInstance<CommentSearchItem>(), key = { it.commentId }) { item ->
                    OtableSearchCommentListItem(item = item, onClickComment = onClickComment)
                    // Drawn after every comment, including the last one. Rows that are not
                    // CommentSearchItem are skipped, and each commentId must be unique, since lazy
                    // list keys cannot repeat.
                    CafeSimpleLineDivider()
                }
            }
        }

        // Tapping scrolls through the same CafeScrollableState that the caller passes in, so the
        // fragment's view pager events and this button move the same list.
        if (showButton) {
            CafeScrollTopButton(
                modifier = Modifier.size(48.dp),
                onClick = { listState.scrollTop() },
            )
        }
    }
}
