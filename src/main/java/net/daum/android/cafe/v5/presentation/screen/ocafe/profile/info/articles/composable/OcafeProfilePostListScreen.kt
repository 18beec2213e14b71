/*
 * Shows a profile's posts as a pull-to-refresh, paginated Compose list with an optional count
 * header, an error layout and a divider under each post. The screen composable unpacks
 * OcafeProfilePostsState into the content composable, which nests CafePagingLazyColumn inside
 * CafePullRefreshContent. The caller supplies the list state and every callback, so scroll
 * position and loading live outside these composables. The same onRefresh drives both the pull
 * gesture and the error retry button.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.profile.info.articles.composable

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
import androidx.compose.ui.tooling.preview.Preview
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
import androidx.compose.foundation.layout.fillMaxSize
import net.daum.android.cafe.v5.presentation.screen.composable.cafe.CafeErrorLayout
import net.daum.android.cafe.v5.presentation.screen.composable.ocafe.OcafeSortingItem
import net.daum.android.cafe.v5.presentation.screen.ocafe.profile.info.articles.ProfilePostItem
import net.daum.android.cafe.v5.presentation.screen.ocafe.profile.info.articles.OcafeProfilePostsState
import net.daum.android.cafe.v5.presentation.theme.CafeTheme

/**
 * The refresh indicator follows postItems.isLoading. The header appears only when count is
 * non-null, and only ProfilePostItem entries from the paged items are rendered.
 */
@Composable
fun OcafeProfilePostListContent(
    modifier: Modifier = Modifier,
    count: Int?,
    postItems: CafeLazyPagingItems,
    listState: LazyListState,
    onRefresh: () -> Unit,
    onLoadMore: () -> Unit,
    onClickPost: (ProfilePostItem) -> Unit,
    onClickComment: (ProfilePostItem) -> Unit,
) {
    CafePullRefreshContent(
        modifier = modifier,
        isLoading = postItems.isLoading,
        onRefresh = onRefresh
    ) {
        // The nested-scroll interop connection lets this Compose list share scroll deltas with a
        // View-based nested-scrolling parent that hosts it.
        CafePagingLazyColumn(
            modifier = Modifier.nestedScroll(rememberNestedScrollInteropConnection()),
            listState = listState,
            lazyPagingItems = postItems,
            onLoadMore = onLoadMore,
            errorContent = { errorLayout ->
                CafeErrorLayout(
                    modifier = Modifier.fillMaxSize(),
                    errorLayout = errorLayout,
                    onErrorClick = { id -> if (id == R.id.error_layout_button_retry) onRefresh() },
                )
            },
            headerContent = { if (count != null) OcafeProfilePostListHeader(count = count) },
        ) { items ->
            useProfilePostListItems(this, items.filterIsInstance<ProfilePostItem>(), onClickPost, onClickComment)
        }
    }
}

/**
 * Passes postCount and postItems straight through; a null postCount hides the header.
 */
@Composable
fun OcafeProfilePostListScreen(
    modifier: Modifier = Modifier,
    uiState: OcafeProfilePostsState,
    listState: LazyListState,
    onRefresh: () -> Unit,
    onLoadMore: () -> Unit,
    onClickPost: (ProfilePostItem) -> Unit,
    onClickComment: (ProfilePostItem) -> Unit,
) {
    OcafeProfilePostListContent(
        modifier = modifier,
        count = uiState.postCount,
        postItems = uiState.postItems,
        listState = listState,
        onRefresh = onRefresh,
        onLoadMore = onLoadMore,
        onClickPost = onClickPost,
        onClickComment = onClickComment,
    )
}

/**
 * The template receives the theme's red colour as a hex string and the formatted count, then
 * becomes an AnnotatedString for display.
 */
@Composable
private fun OcafeProfilePostListHeader(count: Int) {
    val context = LocalContext.current
    OcafeSortingItem(
        modifier = Modifier.fillMaxWidth(),
        text = context.getTemplateMessage(
            R.string.OcafeProfileInfoFragment_written_article_count,
            ContextCompat.getColor(context, R.color.type_red).toHexColor(),
            count.getFormattedCount()
        ).toAnnotatedString()
    )
}

/**
 * Adds rows through the LazyListScope given by CafePagingLazyColumn's item lambda, so it must run
 * inside that scope.
 */
private fun useProfilePostListItems(
    scope: LazyListScope,
    list: List<ProfilePostItem>,
    onClickPost: (ProfilePostItem) -> Unit,
    onClickComment: (ProfilePostItem) -> Unit,
) {
    // Rows are keyed by postId, so a post keeps its item state when it moves. Compose requires
    // unique keys, so two items with the same postId fail at runtime.
    scope.itemsIndexed(
        items = list,
        key = { _, item -> item.post.postId }
    ) { _, item ->
        OcafeProfilePostListItem(
            item = item,
            onClickPost = onClickPost,
            onClickComment = onClickComment,
        )

        // The divider sits inside each item block, so every post, including the last, is followed
        // by a line.
        CafeSimpleLineDivider()
    }
}

/**
 * Builds the state with a count equal to the list size, so the header shows exactly the number of
 * preview posts.
 */
@Preview
@Composable
private fun OcafeProfilePostListScreenPreview(data: List<ProfilePostItem>) {
    CafeTheme {
        OcafeProfilePostListScreen(
            uiState = OcafeProfilePostsState(data.size, CafeLazyPagingItems.from(data)),
            listState = rememberLazyListState(),
            onRefresh = {},
            onLoadMore = {},
            onClickPost = {},
            onClickComment = {},
        )
    }
}
