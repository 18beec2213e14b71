/*
 * Renders OcafeSearchShotResultScreen with a fixed state and empty handlers, so the result layout
 * can be shown without running a search.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.search.shot.result

import androidx.compose.runtime.Composable
import net.daum.android.cafe.v5.domain.model.OcafeSearchShotResultOrder
import net.daum.android.cafe.v5.presentation.model.OcafeShotSearchPost
import net.daum.android.cafe.v5.presentation.screen.composable.foundation.lazy.CafeLazyPagingItems

/**
 * The state uses an empty query, RECENCY ordering, a countBeforeRefresh of 1 and a newly built
 * CafeLazyPagingItems, and all eight callbacks are no-ops.
 */
internal val OcafeSearchShotResultPreview: @Composable () -> Unit = {
    val ordering = OcafeSearchShotResultOrder.RECENCY
    val posts = CafeLazyPagingItems<OcafeShotSearchPost>()
    OcafeSearchShotResultScreen(
        LatestPostRecommendClick(
            query = "",
            ordering = ordering,
            countBeforeRefresh = 1,
            posts = posts,
        ),
        onUpClick = {},
        onPayBackPress = {},
        onHistoryItemDeleteClick = {},
        onPostItemClick = {},
        onQueryClick = {},
        onQueryChange = {},
        onSearch = {},
        onUpdateSearchResult = {},
    )
}
