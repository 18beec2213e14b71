/*
 * Shows a profile's comments as a paged list with pull-to-refresh and an optional count header.
 * The screen takes the comment count and paging items from the state and hands them to the content
 * composable. That composable wraps a paging lazy column in pull-to-refresh and passes the
 * refresh, load-more and click callbacks through unchanged. The list's item builder keeps only
 * comment items and emits each as a row followed by a divider.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.profile.info.comments.composable

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.core.content.ContextCompat

import net.daum.android.cafe.R
import net.daum.android.cafe.extension.getFormattedCount
import net.daum.android.cafe.extension.getTemplateMessage
import net.daum.android.cafe.extension.toAnnotatedString
import net.daum.android.cafe.extension.toHexColor
import net.daum.android.cafe.v5.presentation.screen.composable.common.CafePullRefreshContent
import net.daum.android.cafe.v5.presentation.screen.composable.common.CafeSimpleLineDivider
import net.daum.android.cafe.v5.presentation.screen.composable.common.lazy.CafePagingLazyColumn
import unnamed.CafeLazyPagingItems
import net.daum.android.cafe.v5.presentation.screen.composable.cafe.CafeErrorLayout
import net.daum.android.cafe.v5.presentation.screen.composable.ocafe.OcafeSortingItem
import net.daum.android.cafe.v5.presentation.screen.ocafe.profile.info.comments.OcafeProfileCommentItem
import net.daum.android.cafe.v5.presentation.screen.ocafe.profile.info.comments.OcafeProfileCommentsState
import net.daum.android.cafe.v5.presentation.theme.CafeTheme

/**
 * Entry point that takes the whole state object; it adds no behaviour of its own beyond picking
 * out the count and items.
 */
@Composable
fun OcafeProfileCommentListScreen(
    modifier: Modifier = Modifier,
    uiState: OcafeProfileCommentsState,
    listState: LazyListState,
    onRefresh: () -> Unit,
    onLoadMore: () -> Unit,
    onClickComment: (OcafeProfileCommentItem) -> Unit,
) {
    OcafeProfileCommentListContent(
        modifier = modifier,
        count = uiState.commentCount,
        commentItems = uiState.commentItems,
        listState = listState,
        onRefresh = onRefresh,
        onLoadMore = onLoadMore,
        onClickComment = onClickComment,
    )
}

@Composable
fun OcafeProfileCommentListContent(
    modifier: Modifier = Modifier,
    count: Int?,
    commentItems: CafeLazyPagingItems,
    listState: LazyListState,
    onRefresh: () -> Unit,
    onLoadMore: () -> Unit,
    onClickComment: (OcafeProfileCommentItem) -> Unit,
) {
    // The refresh indicator follows the paging items' own loading flag, so a refresh started
    // elsewhere also shows the spinner.
    CafePullRefreshContent(
        modifier = modifier,
        isLoading = commentItems.isLoading,
        onRefresh = onRefresh,
    ) {
        // The interop nested scroll connection passes this column's scroll deltas to an enclosing
        // View-based nested scrolling parent, so both scroll together.
        CafePagingLazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .nestedScroll(rememberNestedScrollInteropConnection()),
            listState = listState,
            lazyPagingItems = commentItems,
            onLoadMore = onLoadMore,
            // Only the retry button of the error layout triggers a refresh
            errorContent = { errorLayout ->
                CafeErrorLayout(
                    modifier = Modifier.fillMaxSize(),
                    errorLayout = errorLayout,
                    onErrorClick = { id ->
                        if (id == R.id.error_layout_button_retry) {
                            onRefresh()
                        }
                    },
                )
            },
            headerContent = {
                count?.let {
                    // The header slot stays empty while the count is null, so the list can render
                    // before the count is known.
                    OcafeProfileCommentListHeader(
                        count = it,
                    )
                }
            },
        ) { items ->
            useProfileCommentListItems(
                items = items.filterIsInstance<OcafeProfileCommentItem>(),
                onClickComment = onClickComment,
            )
        }
    }
}

@Composable
private fun OcafeProfileCommentListHeader(count: Int) {
    // The header reads the context to resolve the template string and the red colour, which is
    // turned into a hex string for the template.
    val context = LocalContext.current
    // The template message receives the colour hex and the formatted count, and is then converted
    // to an annotated string so its styling can render inside the sorting item.
    OcafeSortingItem(
        modifier = Modifier.fillMaxWidth(),
        text =
            context
                .getTemplateMessage(
                    R.string.OcafeProfileInfoFragment_written_comment_count,
                    ContextCompat.getColor(context, R.color.type_red).toHexColor(),
                    count.getFormattedCount(),
                ).toAnnotatedString(),
    )
}

/**
 * The preview derives the count from the list size, so three items show a header counting 3 above
 * three rows.
 */
@Composable
private fun OcafeProfileCommentListScreenPreview(
    data: List<OcafeProfileCommentItem>,
) {
    CafeTheme {
        OcafeProfileCommentListScreen(
            uiState = OcafeProfileCommentsState(data.size, CafeLazyPagingItems.from(data)),
            listState = rememberLazyListState(),
            onRefresh = {},
            onLoadMore = {},
            onClickComment = {},
        )
    }
}

/**
 * Receives only comment items, already filtered out of the mixed paging list, so each index counts
 * comments alone; for example, the fourth comment with hash 42 gets key "3:42".
 */
private fun LazyListScope.useProfileCommentListItems(
    items: List<OcafeProfileCommentItem>,
    onClickComment: (OcafeProfileCommentItem) -> Unit,
) {
    // Each row is keyed by its position together with the hash of its comment, so equal comments or
    // colliding hashes still produce distinct keys, which lazy lists require.
    itemsIndexed(
        items = items,
        key = { index, item -> "$index:${item.comment.hashCode()}" },
    ) { _, item ->
        OcafeProfileCommentListItem(item, onClickComment)
        // The divider is emitted inside the same lazy item as its row, so it shares the row's key
        // and scrolls with it, and it also follows the last row.
        CafeSimpleLineDivider()
    }
}
