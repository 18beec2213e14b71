/*
 * Renders the search shot query screen with placeholder inputs, so it can be displayed without
 * live search data.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.search.shot.query

import androidx.compose.runtime.Composable
import net.daum.android.cafe.v5.domain.model.CafeAsyncState

/**
 * Both states start as CafeAsyncState.Loading, the hint and query completions are empty, and every
 * callback does nothing, so interaction has no effect.
 */
internal val OcafeSearchShotQueryScreenPreview: @Composable () -> Unit = {
    OcafeSearchShotQueryScreen(
        hint = "",
        latestSearchState = LatestPostClick(CafeAsyncState.Loading()),
        searchQueryState = SearchQueryState(
            queryCompletions = "",
            state = CafeAsyncState.Loading()
        ),
        onQueryChange = {},
        onUpClick = {},
    )
}
