package shotquery

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import net.daum.android.cafe.v5.domain.feature.ShotQuerySuggestions
import net.daum.android.cafe.v5.presentation.screen.ocafe.search.shot.composable.SearchShotQueryListItem

/**
 * The shots suggested for the query being typed (one row each, the typed part marked); a row's
 * click submits that shot.
 */
@Composable
fun SuggestShotQueriesContent(
    modifier: Modifier = Modifier,
    state: ShotQuerySuggestions,
    onClick: (String) -> Unit,
) {
    LazyColumn(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
    ) {
        items(state.suggestions) { suggestion ->
            SearchShotQueryListItem(
                modifier = Modifier.fillMaxWidth(),
                query = state.query,
                item = suggestion,
                onItemClick = onClick,
            )
        }
    }
}
