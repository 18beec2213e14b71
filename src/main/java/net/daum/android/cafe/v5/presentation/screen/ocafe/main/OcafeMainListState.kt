/*
 * Holds the Compose-observable state of the open-cafe main list and feeds it from three
 * lifecycle-bound streams. Page models are mapped item by item into list items and published as a
 * Success paging state. A list error replaces the state with an error, and a load-more error only
 * clears the load-more flag. loadMore, refresh and retry set a loading or refreshing marker before
 * calling their callback, and only the stream handlers in init clear that marker.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.main

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.e0_2
import net.daum.android.cafe.extension.launchWithLifecycle
import net.daum.android.cafe.v5.domain.model.CafeAsyncState
import net.daum.android.cafe.v5.domain.model.ListPagingState
import net.daum.android.cafe.v5.domain.model.OcafeMainHomeItemModel
import net.daum.android.cafe.v5.presentation.model.LatestPost
import net.daum.android.cafe.v5.presentation.model.OcafeBanner
import net.daum.android.cafe.v5.presentation.model.OcafeGuidance
import net.daum.android.cafe.v5.presentation.model.OcafeLabel
import net.daum.android.cafe.v5.presentation.model.PopularTable
import net.daum.android.cafe.v5.presentation.model.RankingPopularTable
import net.daum.android.cafe.v5.presentation.model.RecommendTable
import net.daum.android.cafe.v5.presentation.screen.ocafe.OcafeMainPage
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType

@Stable
class OcafeMainListState(
    lifecycle: Lifecycle,
    mainListModels: e0_2<OcafeMainPage>,
    mainListError: SharedFlow<ErrorLayoutType>,
    mainListMoreError: SharedFlow<Unit>,
    private val onRefresh: () -> Unit,
    private val onLoadMore: () -> Unit,
    private val onRetry: () -> Unit,
) {
    /**
     * Starts as Initial, then moves between Success, Error.Ocafe and Loading, set by the stream
     * handlers and the public methods.
     */
    var state by mutableStateOf<CafeAsyncState<ListPagingState<OcafeMainListItem>>>(CafeAsyncState.Initial)

    /**
     * Set by refresh() and reset by both the page handler and the list-error handler, even when
     * the error type is NONE.
     */
    var isRefreshing by mutableStateOf(false)

    init {
        mainListModels.launchWithLifecycle(lifecycle) { model ->
            val mainListPagingState = when {
                // A page with no items shows emptyState, two loading placeholders, instead of an
                // empty list.
                model.items.isEmpty() -> emptyState
                else -> {
                    val items = model.items.map { item ->
                        when (item) {
                            OcafeMainHomeItemModel.UnknownTableItemModel -> UnknownTableItem
                            is OcafeMainHomeItemModel.BannerModel -> BannerItem(OcafeBanner.from(item))
                            is OcafeMainHomeItemModel.LabelItemModel -> LabelItem(OcafeLabel.from(item))
                            is OcafeMainHomeItemModel.GuidanceModel -> GuidanceItem(OcafeGuidance.from(item))
                            is OcafeMainHomeItemModel.LatestPostModel -> LatestPostItem(LatestPost.from(item.data))
                            is OcafeMainHomeItemModel.PopularTableModel ->
                                if (item.categoryPopularTableType == null) {
                                    // A popular table without a category type renders as the plain
                                    // table, and any non-null type selects the ranking variant.
                                    PopularTableItem(PopularTable.from(item))
                                } else {
                                    RankingPopularTableItem(RankingPopularTable.from(item))
                                }

                            is OcafeMainHomeItemModel.RecommendTablesItemModel ->
                                RecommendTablesItem(item.recommendTables.map { recommendTable -> RecommendTable.from(recommendTable) })

                            is OcafeMainHomeItemModel.NativeAdModel ->
                                NativeAdItem(item.nativeAdBinder, item.id)

                            is OcafeMainHomeItemModel.NativeAdPlaceholderModel ->
                                NativeAdPlaceholderItem(item.id)
                        }
                    }

                    // Numbers latest posts from zero among themselves, skipping other item kinds.
                    // For [Banner, LatestPost, Label, LatestPost], the posts get indices 0 and 1,
                    // written into the mapped post objects.
                    items.filterIsInstance<LatestPostItem>().forEachIndexed { index, item ->
                        item.post.index = index
                    }

                    // A new page ends any pending load-more, and canLoadMore follows the page's
                    // hasMore flag.
                    ListPagingState<OcafeMainListItem>(items, isLoadingMore = false, canLoadMore = model.hasMore)
                }
            }
            state = CafeAsyncState.Success(mainListPagingState)
            isRefreshing = false
        }

        mainListError.launchWithLifecycle(lifecycle) {
            if (it != ErrorLayoutType.NONE) {
                state = CafeAsyncState.Error.Ocafe(it)
            }
            isRefreshing = false
        }

        mainListMoreError.launchWithLifecycle(lifecycle) {
            // Keeps the loaded items and only clears the load-more flag. Without data, the handler
            // returns and the state is unchanged.
            state = CafeAsyncState.Success(state.data?.copy(isLoadingMore = false) ?: return@launchWithLifecycle)
        }
    }

    fun loadMore() {
        state = CafeAsyncState.Loading(state()?.copy(isLoadingMore = true))
        onLoadMore()
    }

    fun refresh() {
        isRefreshing = true
        onRefresh()
    }

    fun retry() {
        // Unlike loadMore, this drops the current items, because Loading carries no paging state
        // here.
        state = CafeAsyncState.Loading()
        onRetry()
    }

    companion object {
        /**
         * One instance is shared by every empty page, and canLoadMore is false so it reports
         * nothing more to load.
         */
        val emptyState: ListPagingState<OcafeMainListItem> = ListPagingState(
            items = listOf(LoadingItem, LoadingItem),
            isLoadingMore = false,
            canLoadMore = false,
        )
    }
}
