/*
 * Renders the latest-posts tab of a table home as a pull-to-refresh, paged list of posts and ad
 * rows. The public screen unpacks its state and forwards it to a private content composable, which
 * wraps a paging column in a refresh container and maps error-layout buttons to callbacks. A
 * LazyListScope extension then builds one row per item, giving each a stable key and click-logging
 * parameters. Every user action leaves through the single onLatestPostAction callback, and some
 * taps also log a click event.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.home.latest

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import net.daum.android.cafe.R
import net.daum.android.cafe.activity.popular.read.ReadState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import net.daum.android.cafe.external.tiara.Layer
import net.daum.android.cafe.external.tiara.TiaraEventParams
import net.daum.android.cafe.external.tiara.clickUserAction
import net.daum.android.cafe.external.tiara.itemsIndexedWithTiaraSection
import net.daum.android.cafe.v5.presentation.model.LatestPost
import net.daum.android.cafe.v5.presentation.model.LatestPostItem
import net.daum.android.cafe.v5.presentation.screen.composable.cafe.CafeErrorLayout
import net.daum.android.cafe.v5.presentation.screen.composable.common.CafePullRefreshContent
import net.daum.android.cafe.v5.presentation.screen.composable.common.CafeSimpleLineDivider
import net.daum.android.cafe.v5.presentation.screen.composable.common.lazy.CafePagingLazyColumn
import unnamed.CafeLazyPagingItems
import net.daum.android.cafe.v5.presentation.screen.composable.util.CafeScrollableState
import net.daum.android.cafe.v5.presentation.screen.composable.util.rememberCafeNestedScrollInteropConnection
import net.daum.android.cafe.v5.presentation.screen.otable.home.composable.OtableFilteredPostItem
import net.daum.android.cafe.v5.presentation.screen.otable.home.latest.composable.OtableLatestAdListItem
import net.daum.android.cafe.v5.presentation.screen.otable.home.latest.composable.OtableLatestPostListItem

/**
 * Splits uiState into the paging items (posts) and the blocked account ids (accountBlocks), and
 * always fills the available size. Every callback is passed on unchanged.
 */
@Composable
internal fun OtableLatestPostScreen(
    uiState: OtablePostsState,
    listState: CafeScrollableState,
    readState: ReadState,
    onRefresh: () -> Unit,
    onLoadMore: () -> Unit,
    onLatestPostAction: (OtableLatestPostAction) -> Unit,
) = OtableLatestPostContent(
    state = uiState.posts,
    blockedIds = uiState.accountBlocks,
    readState = readState,
    listState = listState,
    modifier = Modifier.fillMaxSize(),
    onRefresh = onRefresh,
    onLoadMore = onLoadMore,
    onLatestPostAction = onLatestPostAction,
)

/**
 * blockedIds may be null. It is not read here and is only handed down to each post row's filter.
 */
@Composable
private fun OtableLatestPostContent(
    modifier: Modifier = Modifier,
    listState: CafeScrollableState,
    readState: ReadState,
    state: CafeLazyPagingItems,
    blockedIds: List<String>?,
    onRefresh: () -> Unit,
    onLoadMore: () -> Unit,
    onLatestPostAction: (OtableLatestPostAction) -> Unit,
) {
    // state.isLoading drives the refresh indicator. Pulling calls onRefresh, the same callback the
    // error layout's retry button uses.
    CafePullRefreshContent(
        modifier = modifier,
        isLoading = state.isLoading,
        onRefresh = onRefresh,
        indicatorContent = { OtableLatestPostScreenLambda1.invoke(this) },
    ) {
        // canScroll is a lambda, so listState.isScrollToTop is read again at each check rather
        // than fixed at composition. Before rows are built, the loaded items are narrowed with
        // filterIsInstance, which drops any entry that is not a LatestPostItem.
        CafePagingLazyColumn(
            lazyPagingItems = state,
            listState = listState.lazyListState,
            onLoadMore = onLoadMore,
            modifier = Modifier
                .fillMaxSize()
                .nestedScroll(
                    connection = rememberCafeNestedScrollInteropConnection(
                        canScroll = { listState.isScrollToTop },
                    )
                ),
            errorContent = { error ->
                CafeErrorLayout(
                    errorLayout = error,
                    onErrorClick = { viewId ->
                        when (viewId) {
                            // Retry reuses onRefresh, so retrying after an error reloads the list
                            // exactly as a pull does.
                            R.id.error_layout_button_retry -> onRefresh()
                            // The write button becomes a LatestPostWriteClick action. The when has
                            // no else branch, so any other view id does nothing.
                            R.id.error_layout_button_write -> onLatestPostAction(OtableLatestPostAction.LatestPostWriteClick)
                        }
                    },
                    modifier = Modifier.fillMaxSize()
                )
            },
        ) { items ->
            useLatestPostItems(items.filterIsInstance<LatestPostItem>(), readState, blockedIds, onLatestPostAction)
        }
    }
}

/**
 * Keys come from the item type: a post uses its postId, ads and placeholders use their id, and any
 * other item, such as a Notice, falls back to its list index. Click-logging parameters exist only
 * for posts and are null for every other item. For example, a post at index 2 gets index "2".
 */
private fun LazyListScope.useLatestPostItems(
    items: List<LatestPostItem>,
    readState: ReadState,
    blockedIds: List<String>?,
    onLatestPostAction: (OtableLatestPostAction) -> Unit,
) {
    itemsIndexedWithTiaraSection(
        items,
        key = { index, item ->
            when (item) {
                is LatestPost -> item.postId
                is LatestPostItem.AdItem.Ad -> item.id
                is LatestPostItem.AdItem.Placeholder -> item.id
                else -> index
            }
        },
        tiaraParams = { index, item ->
            when (item) {
                is LatestPost -> TiaraEventParams(
                    title = item.title,
                    tableId = item.tableId.toString(),
                    postId = item.postId,
                    index = index.toString(),
                )

                else -> null
            }
        },
    ) { tiaraSection, index, item ->
        when (item) {
            // The list has no row for the table's notice.
            is LatestPostItem.Notice -> Unit

            is LatestPostItem.AdItem -> OtableLatestAdListItem(
                item = item,
                modifier = Modifier.fillMaxWidth(),
            )

            is LatestPost -> OtableFilteredPostItem(
                blockedProfileIds = blockedIds,
                profileId = item.authorId,
                isBlinded = item.isBlinded,
                onUnblock = { onLatestPostAction(OtableLatestPostAction.LatestPostAuthorClick(item.authorId)) },
                onPeekBlind = { onLatestPostAction(OtableLatestPostAction.LatestPostClick(item)) },
                modifier = Modifier.fillMaxWidth(),
            ) {
                // remember(item) keeps one flow across recompositions and creates a new one when
                // the item changes. Because initial is true, the comment shows as read until the
                // flow emits its first value.
                val readCommentState by remember(item) {
                    readState.commentRead(item.readUnreadCheckable, item.latestCommentId)
                }.collectAsState(initial = true)

                // A post click sends LatestPostEnterPost first, then logs an enter_post_view click
                // tagged "table_recent_feed" with the row index. A recommend click logs
                // post_recommend_btn with the table and post ids but no index. Comment-count and
                // comment clicks only send actions and log nothing here.
                OtableLatestPostListItem(
                    item = item,
                    commentRead = readCommentState,
                    onItemClick = { targetPost ->
                        onLatestPostAction(OtableLatestPostAction.LatestPostEnterPost(targetPost))
                        tiaraSection.clickUserAction(
                            layer = Layer.enter_post_view,
                            tiaraEventParams = TiaraEventParams(
                                tableId = targetPost.tableId.toString(),
                                postId = targetPost.postId,
                                tabName = "table_recent_feed",
                                index = index.toString(),
                            )
                        )
                    },
                    onItemCommentCountClick = {
                        onLatestPostAction(OtableLatestPostAction.LatestPostOpenComments(it))
                    },
                    onItemRecommendClick = { targetPost ->
                        onLatestPostAction(OtableLatestPostAction.LatestPostRecommendClick(targetPost))
                        tiaraSection.clickUserAction(
                            layer = Layer.post_recommend_btn,
                            tiaraEventParams = TiaraEventParams(
                                tableId = targetPost.tableId.toString(),
                                postId = targetPost.postId,
                            )
                        )
                    },
                    onItemCommentClick = { comment ->
                        onLatestPostAction(OtableLatestPostAction.LatestPostCommentClick(comment))
                    },
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        }

        // The divider follows every item, including a Notice, which renders nothing else. A notice
        // therefore still adds a 12dp gap.
        CafeSimpleLineDivider(
            color = colorResource(R.color.line_divider),
            thickness = 12.dp,
        )
    }
}
