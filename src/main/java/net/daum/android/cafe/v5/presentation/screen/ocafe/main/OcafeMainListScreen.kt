/*
 * Renders the open-cafe main feed as a pull-to-refresh paging list, with a recommend-feedback
 * banner that slides over the list's bottom edge. OcafeMainListScreen layers MainListContent and
 * the feedback overlay in one Box. MainListContent wraps CafePagingLazyColumn in pull-to-refresh,
 * and useMainHomeItems picks a composable for each OcafeMainListItem subtype. No interaction is
 * handled in place: each becomes an OcafeMainListAction passed up through onListAction, and post
 * taps and recommends also log a tiara click. Refresh, paging and retry go straight to the
 * caller's callbacks.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.main

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import net.daum.android.cafe.activity.popular.read.ReadState
import net.daum.android.cafe.activity.popular.read.rememberReadCommentState
import net.daum.android.cafe.external.tiara.Layer
import net.daum.android.cafe.external.tiara.Page
import net.daum.android.cafe.external.tiara.TiaraEventParams
import net.daum.android.cafe.external.tiara.clickUserAction
import net.daum.android.cafe.external.tiara.itemsIndexedWithTiaraSection
import net.daum.android.cafe.util.UIUtil
import net.daum.android.cafe.util.DensityUtil
import net.daum.android.cafe.v5.presentation.screen.composable.common.CafePullRefreshContent
import net.daum.android.cafe.v5.presentation.screen.composable.common.lazy.CafePagingLazyColumn
import net.daum.android.cafe.v5.presentation.screen.composable.foundation.lazy.CafeLazyPagingItems
import net.daum.android.cafe.v5.presentation.screen.composable.util.CafeLazyListState
import net.daum.android.cafe.v5.presentation.screen.composable.util.rememberCafeNestedScrollInteropConnection
import net.daum.android.cafe.v5.presentation.screen.ocafe.OcafeUiState
import net.daum.android.cafe.v5.presentation.screen.ocafe.main.composable.OcafeBannerItem
import net.daum.android.cafe.v5.presentation.screen.ocafe.main.composable.OcafeInitPlaceHolder
import net.daum.android.cafe.v5.presentation.screen.ocafe.main.composable.OcafeMainGuidanceItem
import net.daum.android.cafe.v5.presentation.screen.ocafe.main.composable.OcafeMainLabelItem
import net.daum.android.cafe.v5.presentation.screen.ocafe.main.composable.OcafePostItem
import net.daum.android.cafe.v5.presentation.screen.ocafe.main.composable.OcafeRankingPopularTableItem
import net.daum.android.cafe.v5.presentation.screen.ocafe.main.composable.OcafeRecommendFeedbackLayout
import net.daum.android.cafe.v5.presentation.screen.ocafe.main.composable.OcafeRecommendTableGroupItem
import net.daum.android.cafe.v5.presentation.screen.ocafe.main.composable.OcafeSimpleTableItem

/**
 * Entry point: the list gets uiState.items and the overlay gets uiState.recommendFeedback, so a
 * new uiState recomposes both from one source.
 */
@Composable
fun OcafeMainListScreen(uiState: OcafeUiState, listState: CafeLazyListState, readState: ReadState, onRefresh: () -> Unit, onLoadMore: () -> Unit, onRetry: () -> Unit, onListAction: (OcafeMainListAction) -> Unit) {
    // Box children draw in order, so the feedback overlay, declared second, sits on top of the
    // list instead of being covered by it.
    Box {
        MainListContent(
            modifier = Modifier.fillMaxSize(),
            listState = listState,
            pagingItems = uiState.items,
            readState = readState,
            onRefresh = onRefresh,
            onLoadMore = onLoadMore,
            onErrorRetry = onRetry,
            onListAction = onListAction,
        )

        // Bottom-center alignment combined with the overlay's own padding keeps the banner 20dp
        // above the bottom and 15dp from each side.
        OcafeRecommendFeedbackWithAnimation(modifier = Modifier.align(Alignment.BottomCenter), feedback = uiState.recommendFeedback)
    }
}

/**
 * Shows feedback.count in a banner only while feedback.visible is true; AnimatedVisibility keeps
 * the layout composed until the exit slide finishes.
 */
@Composable
fun OcafeRecommendFeedbackWithAnimation(modifier: Modifier, feedback: RecommendFeedback) {
    // Positive Y offsets point down, so entry starts 62dp (converted to px by UIUtil.dp2px) below
    // its resting place and springs up with a medium bounce, and exit slides the same distance
    // back down with the default exit spec.
    AnimatedVisibility(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 15.dp, end = 15.dp, bottom = 20.dp),
        visible = feedback.visible,
        enter = slideInVertically(
            initialOffsetY = {
                UIUtil.dp2px(62)
            },
            animationSpec = spring(
                dampingRatio = Spring.DampingRatioMediumBouncy,
                stiffness = Spring.StiffnessMedium,
                visibilityThreshold = IntOffset.VisibilityThreshold,
            ),
        ),
        exit = slideOutVertically(
            targetOffsetY = {
                UIUtil.dp2px(62)
            },
        ),
    ) {
        // The count is passed as the layout's guideline argument; the layout is composed only
        // inside the visible branch.
        OcafeRecommendFeedbackLayout(guideline = feedback.count)
    }
}

/**
 * Wires the paging list to pull-to-refresh; the refresh indicator shows whenever
 * pagingItems.isLoading() reports true, so initial loads also show it.
 */
@Composable
fun MainListContent(
    modifier: Modifier = Modifier,
    listState: CafeLazyListState,
    pagingItems: CafeLazyPagingItems,
    readState: ReadState,
    onRefresh: () -> Unit,
    onLoadMore: () -> Unit,
    onErrorRetry: () -> Unit,
    onListAction: (OcafeMainListAction) -> Unit,
) {
    // onRefresh is the caller's callback, so the parent reloads items and isLoading() drives the
    // indicator back off.
    CafePullRefreshContent(
        modifier = modifier,
        loading = pagingItems.isLoading(),
        onRefresh = onRefresh,
        indicatorContent = OcafeMainListScreenLambda1,
    ) {
        // canScroll is a lambda, so listState.isScrollToTop() is read again each time the
        // nested-scroll connection calls it, not captured once during composition.
        CafePagingLazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .nestedScroll(rememberCafeNestedScrollInteropConnection(canScroll = { listState.isScrollToTop() })),
            items = pagingItems,
            state = listState.state,
            onLoadMore = onLoadMore,
            onErrorRetry = { onErrorRetry() },
        ) { items ->
            useMainHomeItems(items, readState, onListAction)
        }
    }
}

/**
 * Declares one lazy row per feed item and turns every user event into an OcafeMainListAction; this
 * function keeps no state of its own.
 */
private fun LazyListScope.useMainHomeItems(
    items: List<OcafeMainListItem>,
    readState: ReadState,
    onListAction: (OcafeMainListAction) -> Unit,
) {
    // Keys are list positions, so a row keeps its key only while its index is unchanged.
    // contentType uses the subtype's simple name, so Compose reuses a row's composition only for
    // items of the same subtype.
    itemsIndexedWithTiaraSection(
        items = items,
        key = { index, _ -> index },
        contentType = { _, item -> item::class.simpleName },
        tiaraParamsProvider = { _, item ->
            if (item is PostItem) {
                // Only PostItem rows carry tiara section params; a null index stays null through
                // ?.toString() rather than becoming text.
                TiaraEventParams(
                    title = item.post.title,
                    tableId = item.post.tableId.toString(),
                    postId = item.post.postId,
                    index = item.post.index?.toString(),
                )
            } else {
                // Non-post rows get no tiara params, so only post rows are logged with post data.
                null
            }
        },
    ) { tiaraSection, index, item ->

        when (item) {
            is BannerItem -> {
                // Every row uses index > 0 for its divider, so only the first row in the feed is
                // drawn without one. A banner with an empty url is ignored on tap.
                OcafeBannerItem(
                    isDividerVisible = index > 0,
                    banner = item.banner,
                    onBanner = {
                        if (it.url.isNotEmpty()) onListAction(BannerClick(it.url))
                    },
                )
            }

            is GuidanceItem -> {
                // isTablet is re-read on each recomposition, so the guidance layout follows the
                // current device check.
                OcafeMainGuidanceItem(
                    isDividerVisible = index > 0,
                    isTablet = DensityUtil.isTablet(),
                    feedNotice = item.feedNotice,
                )
            }

            is LabelItem -> {
                // A label whose action is null renders but does nothing when tapped, so LabelClick
                // never carries a null action.
                OcafeMainLabelItem(
                    isDividerVisible = index > 0,
                    label = item.label,
                    onClick = {
                        if (it.action != null) onListAction(LabelClick(it.action))
                    },
                )
            }

            is PostItem -> {
                // The read/comment state is remembered per post from readUnreadCheckable and
                // latestCommentId. On tap, the action is sent before the tiara click with page
                // favorite_table_feed and layer enter_post_view. A recommend sends its action and
                // then logs post_recommend_btn with only the table and post ids.
                OcafePostItem(
                    isDividerVisible = index > 0,
                    post = item.post,
                    readState = rememberReadCommentState(
                        readState = readState,
                        readUnread = item.post.readUnreadCheckable,
                        latestCommentId = item.post.latestCommentId,
                    ),
                    onClick = {
                        onListAction(LatestPostEnterPost(it))
                        tiaraSection.clickUserAction(
                            page = Page.favorite_table_feed,
                            layer = Layer.enter_post_view,
                            tiaraEventParams = TiaraEventParams(
                                tableId = it.tableId.toString(),
                                postId = it.postId,
                                contentType = "favorite_table_feed",
                                index = it.index?.toString(),
                            ),
                        )
                    },
                    onAuthorClick = { onListAction(LatestPostAuthor(it)) },
                    onCommentClick = { onListAction(LatestPostComment(it)) },
                    onRecommend = {
                        onListAction(LatestPostRecommend(it))
                        tiaraSection.clickUserAction(
                            layer = Layer.post_recommend_btn,
                            page = Page.favorite_table_feed,
                            tiaraEventParams = TiaraEventParams(
                                tableId = it.tableId.toString(),
                                postId = it.postId,
                            ),
                        )
                    },
                )
            }

            is RankingTableItem -> {
                // Each ranking-table callback only wraps its arguments in an action, and the
                // two-argument callbacks pass the table id and state unchanged.
                OcafeRankingPopularTableItem(
                    isDividerVisible = index > 0,
                    table = item.table,
                    onClick = { onListAction(RankingTableClick(it)) },
                    onFavorite = { onListAction(SimpleTableClick(it)) },
                    onPostShare = { tableId, state ->
                        onListAction(RankingTableFavoriteState(tableId, state))
                    },
                    onPostReaction = { tableId, state ->
                        onListAction(RankingTableFavoriteUpdate(tableId, state))
                    },
                )
            }

            is RecommendTableGroupItem -> {
                // Taps on a recommended table and on one of its posts become separate actions, so
                // the parent can tell the two apart.
                OcafeRecommendTableGroupItem(
                    isDividerVisible = index > 0,
                    tableGroup = item.recommendTables,
                    onTableClick = { onListAction(RecommendTableClick(it)) },
                    onTablePostClick = { onListAction(RecommendTablePostClick(it)) },
                )
            }

            is SimpleTableItem -> {
                // Tapping a plain table sends SimpleTableClick with the value the item composable
                // reports.
                OcafeSimpleTableItem(
                    isDividerVisible = index > 0,
                    table = item.table,
                    onClick = {
                        onListAction(SimpleTableClick(it))
                    },
                )
            }

            is PlaceHolderItem -> {
                // The placeholder takes no item data and no divider flag; a subtype not matched
                // here renders an empty row that still uses its index key.
                OcafeInitPlaceHolder()
            }

            else -> {}
        }
    }
}
