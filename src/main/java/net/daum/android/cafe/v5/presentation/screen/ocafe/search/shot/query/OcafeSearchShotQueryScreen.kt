/*
 * Shows the query panel of the shot search: recent queries while the input is empty, and
 * suggestions once the user types. The route reads the view model's state in a lifecycle-aware
 * way, sends each new query text to the view model so it can refresh suggestions, and passes
 * everything to a stateless screen. Tapping a recent query or a suggestion hands its string to
 * onSubmitQuery. Deleting a recent query goes back to the view model through
 * deleteRecentShotQuery.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.search.shot.query

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import net.daum.android.cafe.external.tiara.LocalTiaraSection
import net.daum.android.cafe.v5.domain.model.RecentShotQueryModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import net.daum.android.cafe.v5.presentation.screen.composable.cafe.CafeErrorLayout
import net.daum.android.cafe.v5.presentation.screen.composable.common.CafeSimpleLineDivider
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType
import net.daum.android.cafe.v5.presentation.screen.ocafe.search.shot.composable.SearchShotQueryListItem
import shotquery.SuggestShotQueriesContent
import net.daum.android.cafe.v5.presentation.theme.CafeTheme

@Composable
internal fun OcafeSearchShotQueryRoute(
    viewModel: OcafeSearchShotQueryViewModel = hiltViewModel(),
    query: String,
    onSubmitQuery: (String) -> Unit,
) {
    // rememberUpdatedState always holds the latest query. The LaunchedEffect below is keyed on
    // that value, so it restarts only when the text actually changes, and recompositions with the
    // same text do not call setSuggestShotQuery again.
    val updateQuery by rememberUpdatedState(query)

    // Seeding with currentState makes the first frame show the view model's present state, not an
    // empty placeholder.
    val state: OcafeSearchShotQueryState by viewModel.stateFlow.collectAsStateWithLifecycle(initialValue = viewModel.currentState)

    LaunchedEffect(updateQuery) {
        viewModel.setSuggestShotQuery(updateQuery)
    }

    OcafeSearchShotQueryScreen(
        query = updateQuery,
        state = state,
        onDeleteQuery = { viewModel.deleteRecentShotQuery(it) },
        onSubmitQuery = onSubmitQuery
    )
}

@Composable
private fun OcafeSearchShotQueryScreen(
    query: String,
    state: OcafeSearchShotQueryState,
    onDeleteQuery: (String) -> Unit,
    onSubmitQuery: (String) -> Unit,
) {
    val tiara = LocalTiaraSection.current

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        CafeSimpleLineDivider(
            modifier = Modifier.padding(start = 8.dp),
            color = CafeTheme.colors.lineDivider,
        )

        // Only a truly empty string shows the recent list. Any other text, even a single space,
        // switches to suggestions.
        if (query.isEmpty()) {
            // The lambda is rebuilt only when onSubmitQuery or tiara changes, so
            // RecentShotQueryList gets the same reference across recompositions.
            val onRecentClicked: (String) -> Unit = remember(onSubmitQuery, tiara) {
                { recentQuery -> onSubmitQuery(recentQuery) }
            }

            RecentShotQueryList(
                modifier = Modifier.fillMaxSize(),
                list = state.recentShotQueries,
                onClick = onRecentClicked,
                onDelete = onDeleteQuery
            )
        } else {
            SuggestShotQueriesContent(
                modifier = Modifier.fillMaxSize(),
                state = state.suggestShotQueries,
                onClick = onSubmitQuery
            )
        }
    }
}

@Composable
private fun RecentShotQueryList(
    modifier: Modifier,
    list: List<RecentShotQueryModel>,
    onClick: (String) -> Unit,
    onDelete: (String) -> Unit,
) {
    Box(modifier, contentAlignment = Alignment.TopStart) {
        if (list.isNotEmpty()) {
            // A scrolling Column composes every item at once, with no lazy recycling, so the cost
            // grows with the list length.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                list.forEach { model ->
                    SearchShotQueryListItem(
                        modifier = Modifier.fillMaxWidth(),
                        item = model,
                        onItemClick = onClick,
                        onItemClearClick = onDelete
                    )
                }
            }
        } else {
            // An empty recent list fills the box with the empty-state layout instead of a blank
            // column.
            CafeErrorLayout(
                modifier = Modifier.fillMaxSize(),
                errorLayout = ErrorLayoutType.EMPTY_SHOT_RECENT_QUERY
            )
        }
    }
}
