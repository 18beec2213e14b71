/*
 * Renders the popular-post list as a pull-to-refresh, paged lazy column with a count header, an
 * error layout and one row per post. OtablePopularPostScreen unpacks the state into plain values
 * and hands them to OtablePopularPostContent, which wires refresh, load-more and error retry. Each
 * row reports user gestures upward as OtablePopularPostAction values through one callback, and
 * some gestures also log a Tiara click event. Blocked-profile and blinded handling is delegated
 * per row to OtableFilteredPostItem.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.home.popular

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.core.content.ContextCompat
import net.daum.android.cafe.R
import net.daum.android.cafe.extension.fromHtml
import net.daum.android.cafe.extension.setFontColor
import net.daum.android.cafe.extension.toAnnotatedString
import net.daum.android.cafe.external.tiara.Layer
import net.daum.android.cafe.external.tiara.TiaraEventParams
import net.daum.android.cafe.external.tiara.clickUserAction
import net.daum.android.cafe.external.tiara.itemsIndexedWithTiaraSection
import unnamed.CafeTextUtils
import net.daum.android.cafe.v5.presentation.model.OtablePopularPost
import net.daum.android.cafe.v5.presentation.screen.composable.common.CafePullRefreshContent
import net.daum.android.cafe.v5.presentation.screen.composable.common.CafeSimpleLineDivider
import net.daum.android.cafe.v5.presentation.screen.composable.common.lazy.CafePagingLazyColumn
import unnamed.CafeLazyPagingItems
import androidx.compose.foundation.layout.fillMaxSize
import net.daum.android.cafe.v5.presentation.screen.composable.cafe.CafeErrorLayout
import net.daum.android.cafe.v5.presentation.screen.composable.ocafe.OcafeResultFilterItem
import net.daum.android.cafe.v5.presentation.screen.composable.util.CafeScrollableState
import net.daum.android.cafe.v5.presentation.screen.composable.util.rememberCafeNestedScrollInteropConnection
import net.daum.android.cafe.v5.presentation.screen.otable.home.composable.OtableFilteredPostItem
import net.daum.android.cafe.v5.presentation.screen.otable.home.popular.composable.OtablePopularPostListItem

/**
 * Stateless entry point: it reads the total count, the paging items and the blocked profile ids
 * from uiState and passes them on with the scroll state and callbacks unchanged.
 */
@Composable
fun OtablePopularPostScreen(
    modifier: Modifier = Modifier,
    uiState: OtablePopularPostState,
    listState: CafeScrollableState,
    onRefresh: () -> Unit,
    onLoadMore: () -> Unit,
    onPopularPostAction: (OtablePopularPostAction) -> Unit,
) {
    val postCount = uiState.totalCount
    val popularPosts = uiState.popularPosts
    val blockedProfileIds = uiState.profileBlockedIds
    OtablePopularPostContent(
        modifier = modifier,
        state = listState,
        postCount = postCount,
        items = popularPosts,
        blockedProfileIds = blockedProfileIds,
        onRefresh = onRefresh,
        onLoadMore = onLoadMore,
        onPopularPostAction = onPopularPostAction,
    )
}

/**
 * The refresh indicator is driven by items.isLoading, and onRefresh is shared by the pull gesture
 * and the error layout's retry button.
 */
@Composable
fun OtablePopularPostContent(
    modifier: Modifier = Modifier,
    state: CafeScrollableState,
    postCount: Int,
    items: CafeLazyPagingItems,
    blockedProfileIds: List<String>?,
    onRefresh: () -> Unit,
    onLoadMore: () -> Unit,
    onPopularPostAction: (OtablePopularPostAction) -> Unit,
) {
    CafePullRefreshContent(
        modifier = modifier,
        isLoading = items.isLoading,
        onRefresh = onRefresh,
        indicatorContent = OtablePopularPostScreenLambda1.content,
    ) {
        // The nested scroll connection is asked whether it can scroll through state.isScrollToTop,
        // so that check follows the list's current scroll state. The content lambda keeps only the
        // OtablePopularPost entries of the paged items, so any entry of another type gets no row.
        CafePagingLazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .nestedScroll(connection = rememberCafeNestedScrollInteropConnection(canScroll = { state.isScrollToTop })),
            listState = state.lazyListState,
            lazyPagingItems = items,
            onLoadMore = onLoadMore,
            errorContent = { errorLayout ->
                CafeErrorLayout(
                    modifier = Modifier.fillMaxSize(),
                    errorLayout = errorLayout,
                    onErrorClick = {
                        when (it) {
                            // Only the retry button's id triggers a refresh, and clicks reported
                            // with any other id are ignored.
                            R.id.error_layout_button_retry -> onRefresh()
                        }
                    },
                )
            },
            headerContent = {
                PopularPostHeaderItem(
                    modifier = Modifier.fillMaxWidth(),
                    postCount = postCount
                )

            },
            content = { items ->
                usePopularPostItems(items.filterIsInstance<OtablePopularPost>(), blockedProfileIds, onPopularPostAction)
            }
        )
    }
}

//headerContent
@Composable
private fun PopularPostHeaderItem(modifier: Modifier = Modifier, postCount: Int) {
    val context = LocalContext.current
    // The count is formatted separately so the formatted text can serve as the keyword to colour
    // inside the localized sentence.
    val formattedCount = CafeTextUtils.getDecimalFormatString(postCount)
    val countText = stringResource(
        id = R.string.OtableHomeFragment_popular_item_count,
        postCount
    )
    // The count keyword inside countText is tinted with the type_red colour. The result then goes
    // through fromHtml, so the sentence is read as HTML before it becomes an AnnotatedString for
    // Compose.
    val content = countText.setFontColor(
        keyword = formattedCount,
        color = ContextCompat.getColor(context, R.color.type_red)
    ).fromHtml().toAnnotatedString()
    OcafeResultFilterItem(
        modifier = modifier,
        text = content
    )
}

//itemContent
private fun LazyListScope.usePopularPostItems(
    list: List<OtablePopularPost>,
    blockedProfileIds: List<String>?,
    onPopularPostAction: (OtablePopularPostAction) -> Unit,
) {
    // Rows are keyed by postId, so Compose keeps a row's state when posts move. Lazy lists require
    // keys to be unique, so two posts with the same postId in one page list would fail. The Tiara
    // params give each row's title, table id, post id and its zero-based position as a string. For
    // example, the third post is sent with index "2". The unblock gesture sends
    // OtableAuthorClickAction with the author's id, and peeking a blinded post sends
    // OtablePostClickAction. A normal tap first sends OtablePostIdClickAction and then logs
    // enter_post_view with the "table_popular_feed" referer. A recommend tap sends
    // OtableRecommendClickAction and logs post_recommend_btn without an index. A tap on the
    // comment count only sends OtableItemClickAction and logs nothing. A divider is drawn after
    // every row, including the last.
    itemsIndexedWithTiaraSection(
        items = list,
        key = { index, item -> item.postId },
        tiaraParams = { index, item ->
            TiaraEventParams(
                title = item.title,
                tableId = item.tableId.toString(),
                postId = item.postId,
                index = index.toString(),
            )
        },
        itemContent = { tiaraSection, index, item ->
            OtableFilteredPostItem(
                modifier = Modifier.fillMaxWidth(),
                blockedProfileIds = blockedProfileIds,
                profileId = item.authorId,
                isBlinded = item.isBlinded,
                onUnblock = {
                    onPopularPostAction(
                        OtableAuthorClickAction(
                            authorId = item.authorId
                        )
                    )
                },
                onPeekBlind = {
                    onPopularPostAction(OtablePostClickAction(item))
                },
                itemContent = {
                    OtablePopularPostListItem(
                        modifier = Modifier.fillMaxWidth(),
                        item = item,
                        onItemClick = {
                            onPopularPostAction(
                                OtablePostIdClickAction(
                                    postId = item.postId
                                )
                            )
                            tiaraSection.clickUserAction(
                                layer = Layer.enter_post_view,
                                tiaraEventParams = TiaraEventParams(
                                    tableId = item.tableId.toString(),
                                    postId = item.postId,
                                    index = index.toString(),
                                    referer = "table_popular_feed"
                                )
                            )
                        },
                        onItemCommentCountClick = {
                            onPopularPostAction(OtableItemClickAction(item))
                        },
                        onItemRecommendClick = {
                            onPopularPostAction(OtableRecommendClickAction(item))
                            tiaraSection.clickUserAction(
                                layer = Layer.post_recommend_btn,
                                tiaraEventParams = TiaraEventParams(
                                    tableId = item.tableId.toString(),
                                    postId = item.postId
                                )
                            )
                        }
                    )

                }

            )
            CafeSimpleLineDivider()
        }
    )
}
