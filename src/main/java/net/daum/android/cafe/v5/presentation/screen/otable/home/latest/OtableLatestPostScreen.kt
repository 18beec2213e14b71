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
import net.daum.android.cafe.activity.popular.read.rememberReadCommentState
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
import net.daum.android.cafe.v5.presentation.screen.composable.foundation.lazy.CafeLazyPagingItems
import net.daum.android.cafe.v5.presentation.screen.composable.util.CafeLazyListState
import net.daum.android.cafe.v5.presentation.screen.composable.util.rememberCafeNestedScrollInteropConnection
import net.daum.android.cafe.v5.presentation.screen.otable.home.composable.OtableFilteredPostItem
import net.daum.android.cafe.v5.presentation.screen.otable.home.latest.composable.OtableLatestAdListItem
import net.daum.android.cafe.v5.presentation.screen.otable.home.latest.composable.OtableLatestPostListItem

/**
 * Thin entry point that unpacks the UI state into the content composable and fills the available
 * space.
 */
@Composable
internal fun OtableLatestPostScreen(
    uiState: OtableLatestPostUiState,
    listState: CafeLazyListState,
    readState: ReadState,
    onRefresh: () -> Unit,
    onLoadMore: () -> Unit,
    onLatestPostAction: (OtableLatestPostAction) -> Unit,
) = OtableLatestPostContent(
    state = uiState.posts,
    blockedIds = uiState.blockedIds,
    readState = readState,
    listState = listState,
    modifier = Modifier.fillMaxSize(),
    onRefresh = onRefresh,
    onLoadMore = onLoadMore,
    onLatestPostAction = onLatestPostAction,
)

@Composable
private fun OtableLatestPostContent(
    modifier: Modifier = Modifier,
    listState: CafeLazyListState,
    readState: ReadState,
    state: CafeLazyPagingItems<LatestPostItem>,
    blockedIds: List<String>,
    onRefresh: () -> Unit,
    onLoadMore: () -> Unit,
    onLatestPostAction: (OtableLatestPostAction) -> Unit,
) {
    // Pull-to-refresh shows its spinner while the paging state is loading, so a load-more also
    // lights it up, not only an explicit refresh.
    CafePullRefreshContent(
        modifier = modifier,
        isRefreshing = state.isLoading,
        onRefresh = onRefresh,
        {},
    ) {
        CafePagingLazyColumn(
            lazyItems = state,
            state = listState.state,
            onLoadMore = onLoadMore,
            modifier = Modifier
                .fillMaxSize()
                .nestedScroll(
                    connection = rememberCafeNestedScrollInteropConnection(
                        canPreScroll = { listState.isScrollToTop },
                    )
                ),
            errorLayout = { error ->
                CafeErrorLayout(
                    type = error,
                    onClick = { viewId ->
                        when (viewId) {
                            // Retry reuses the pull-to-refresh path instead of a separate reload;
                            // any other view id is ignored.
                            R.id.error_layout_button_retry -> onRefresh()
                            R.id.error_layout_button_write -> onLatestPostAction(OtableLatestPostAction.LatestPostWriteClick)
                        }
                    },
                    modifier = Modifier.fillMaxSize()
                )
            },
        ) { items ->
            useLatestPostItems(items, readState, blockedIds, onLatestPostAction)
        }
    }
}

/**
 * Emits one row plus a divider per item; blocked authors and blinded posts are handled by
 * OtableFilteredPostItem, not removed from the list here.
 */
private fun LazyListScope.useLatestPostItems(
    items: List<LatestPostItem>,
    readState: ReadState,
    blockedIds: List<String>,
    onLatestPostAction: (OtableLatestPostAction) -> Unit,
) {
    // Keys must stay unique and stable across pages: posts use postId, both ad variants use their
    // id, so an ad and a post sharing an id string would collide in the lazy list.
    itemsIndexedWithTiaraSection(
        items,
        itemKey = { _, item ->
            when (item) {
                is LatestPost -> item.postId
                is LatestPostItem.AdItem.Ad -> item.id
                is LatestPostItem.AdItem.Placeholder -> item.id
            }
        },
        contentType = { _, item -> item::class.simpleName },
        parentTiaraEventParamsProvider = { index, item ->
            when (item) {
                is LatestPost -> TiaraEventParams(
                    item_name = item.title,
                    table_id = item.tableId.toString(),
                    item_id = item.postId,
                    etc_name = index.toString(),
                )

                else -> null
            }
        },
    ) { tiaraSection, index, item ->
        when (item) {
            is LatestPostItem.AdItem -> OtableLatestAdListItem(
                ad = item,
                modifier = Modifier.fillMaxWidth(),
            )

            is LatestPost -> OtableFilteredPostItem(
                blockedIds = blockedIds,
                authorId = item.authorId,
                isFolded = item.isBlinded,
                expand = { onLatestPostAction(OtableLatestPostAction.LatestPostAuthorClick(item.authorId)) },
                onClick = { onLatestPostAction(OtableLatestPostAction.LatestPostClick(item)) },
                modifier = Modifier.fillMaxWidth(),
            ) {
                // Built inside the filtered item's content, so the read state is remembered only
                // while the post is shown unfolded for a non-blocked author.
                val readCommentState = rememberReadCommentState(
                    readState = readState,
                    unreadState = item.readUnreadCheckable,
                    targetId = item.latestCommentId
                )

                // Recommend and enter-post clicks send the action first and then log; comment
                // opens and comment clicks are not logged here.
                OtableLatestPostListItem(
                    post = item,
                    readComment = readCommentState,
                    onItemClick = { targetPost ->
                        onLatestPostAction(OtableLatestPostAction.LatestPostEnterPost(targetPost))
                        tiaraSection.clickUserAction(
                            customLayer = Layer.enter_post_view,
                            customTiaraEventParams = TiaraEventParams(
                                table_id = targetPost.tableId.toString(),
                                item_id = targetPost.postId,
                                tab_name = "table_recent_feed",
                                etc_name = index.toString(),
                            )
                        )
                    },
                    onOpenComments = {
                        onLatestPostAction(OtableLatestPostAction.LatestPostOpenComments(it))
                    },
                    onRecommendClick = { targetPost ->
                        onLatestPostAction(OtableLatestPostAction.LatestPostRecommendClick(targetPost))
                        tiaraSection.clickUserAction(
                            customLayer = Layer.post_recommend_btn,
                            customTiaraEventParams = TiaraEventParams(
                                table_id = targetPost.tableId.toString(),
                                item_id = targetPost.postId,
                            )
                        )
                    },
                    onCommentClick = { comment ->
                        onLatestPostAction(OtableLatestPostAction.LatestPostCommentClick(comment))
                    },
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        }

        // Drawn after every row, ads and folded posts alike, so the last row also ends with a 12dp
        // divider.
        CafeSimpleLineDivider(
            color = colorResource(R.color.line_divider),
            thickness = 12.dp,
        )
    }
}
