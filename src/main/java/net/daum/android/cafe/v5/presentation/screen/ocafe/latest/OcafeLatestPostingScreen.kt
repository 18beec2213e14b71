/*
 * Renders the latest-posts feed as a pull-to-refresh, paged list whose rows are drawn according to
 * each item's type. OcafeLatestPostScreen connects the caller's refresh, paging and retry
 * callbacks to the shared list composables, then passes the loaded items to bindLatestPostItems.
 * That extension adds the rows, gives each one a key and Tiara logging params, and sends clicks
 * back through the caller's callbacks. It also sends Tiara click events when a post is opened or
 * recommended. Each post's read-comment state comes from the ReadState the caller passes in.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.latest

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import net.daum.android.cafe.R
import net.daum.android.cafe.activity.popular.read.ReadState
import net.daum.android.cafe.activity.popular.read.rememberReadCommentState
import net.daum.android.cafe.external.tiara.Layer
import net.daum.android.cafe.external.tiara.TiaraEventParams
import net.daum.android.cafe.external.tiara.clickUserAction
import net.daum.android.cafe.external.tiara.itemsIndexedWithTiaraSection
import net.daum.android.cafe.v5.presentation.model.LatestPost
import net.daum.android.cafe.v5.presentation.model.LatestPostItem
import net.daum.android.cafe.v5.presentation.screen.composable.ad.AdNativeLayout
import net.daum.android.cafe.v5.presentation.screen.composable.ad.AdPlaceHolder
import net.daum.android.cafe.v5.presentation.screen.composable.common.CafePullRefreshContent
import net.daum.android.cafe.v5.presentation.screen.composable.common.lazy.CafePagingLazyColumn
import net.daum.android.cafe.v5.presentation.screen.ocafe.main.composable.OcafePostItem

/**
 * The screen holds no state of its own: loading, paging and error display all come from
 * uiState.latestPostItems, and every user action is passed out as a callback.
 */
@Composable
internal fun OcafeLatestPostScreen(
    uiState: OcafeLatestPostUiState,
    readState: ReadState,
    onLoadMore: () -> Unit,
    onRetry: () -> Unit,
    onFetchLatestItems: () -> Unit,
    onItemClick: (LatestPost) -> Unit,
    onItemTitleClick: (LatestPost) -> Unit,
    onItemRecommendClick: (LatestPost) -> Unit,
    onItemCommentClick: (LatestPost) -> Unit,
) {
    Surface(
        color = colorResource(R.color.bg_feed),
    ) {
        // The refresh indicator follows the same isLoading flag that the paging list uses, so a
        // pull starts onFetchLatestItems and the spinner stays until that paging state stops
        // loading.
        CafePullRefreshContent(
            isLoading = uiState.latestPostItems.isLoading,
            onRefresh = onFetchLatestItems,
            modifier = Modifier.fillMaxSize()
        ) {
            // A fixed spacer is always the first row. Loaded entries that are not LatestPostItem
            // are dropped before binding, so only typed feed items reach bindLatestPostItems.
            CafePagingLazyColumn(
                lazyPagingItems = uiState.latestPostItems,
                onLoadMore = onLoadMore,
                onErrorClick = { onRetry() },
                modifier = Modifier.fillMaxSize(),
                content = { items ->
                    item(content = OcafeLatestPostingSpacerItem.content)
                    bindLatestPostItems(
                        items = items.filterIsInstance<LatestPostItem>(),
                        readState = readState,
                        onItemClick = onItemClick,
                        onItemTitleClick = onItemTitleClick,
                        onItemRecommendClick = onItemRecommendClick,
                        onItemCommentClick = onItemCommentClick
                    )
                }
            )
        }
    }
}

/**
 * Adds one row per feed item, using a when over the item's type that must list every subtype. A
 * Notice takes part in keying but draws nothing.
 */
fun LazyListScope.bindLatestPostItems(
    items: List<LatestPostItem>,
    readState: ReadState,
    onItemClick: (LatestPost) -> Unit,
    onItemTitleClick: (LatestPost) -> Unit,
    onItemRecommendClick: (LatestPost) -> Unit,
    onItemCommentClick: (LatestPost) -> Unit,
) {
    // The key is the post id when there is one, otherwise the index. For example, a LatestPost
    // with a null postId at index 3 gets the key 3. Items that are not posts get no Tiara params.
    itemsIndexedWithTiaraSection(items, key = { index, item ->
        if (item is LatestPost) item.postId ?: index
        else index
    }, tiaraParams = { index, item ->
        when(item) {
            is LatestPost -> TiaraEventParams(
                tableId = item.tableId.toString(),
                postId =  item.postId,
                title = item.title,
                index = index.toString()
            )
            else -> null
        }
    }) { tiara, index, item ->
        when (item) {
            is LatestPost -> {
                // The read state is remembered per row from the post's readUnreadCheckable flag
                // and its latest comment id, so the comment marker can show read or unread.
                val readCommentState =
                    rememberReadCommentState(
                        readState = readState,
                        readUnreadCheckable = item.readUnreadCheckable,
                        commentId = item.latestCommentId
                    )
                // Opening a post and recommending a post each call the caller's callback first and
                // then log a Tiara click. Only the open event carries a page name and the row
                // index. Title and comment clicks are passed straight through and are not logged.
                OcafePostItem(
                    item = item,
                    commentRead = readCommentState,
                    onItemClick = {
                        onItemClick(item)
                        tiara.clickUserAction(
                            layer = Layer.enter_post_view,
                            tiaraEventParams = TiaraEventParams(
                                tableId = item.tableId.toString(),
                                postId = item.postId,
                                pageName = "all_table_recent_feed",
                                index = index.toString()
                            )
                        )
                    },
                    onItemTitleClick = onItemTitleClick,
                    onItemCommentClick = onItemCommentClick,
                    onItemRecommendClick = {
                        onItemRecommendClick(it)
                        tiara.clickUserAction(
                            layer = Layer.post_recommend_btn,
                            tiaraEventParams = TiaraEventParams(
                                tableId = item.tableId.toString(),
                                postId = item.postId
                            )
                        )
                    }
                )
            }
            is LatestPostItem.AdItem.Ad -> AdNativeLayout(item)
            is LatestPostItem.AdItem.Placeholder -> AdPlaceHolder()
            is LatestPostItem.Notice -> Unit
        }
    }
}
