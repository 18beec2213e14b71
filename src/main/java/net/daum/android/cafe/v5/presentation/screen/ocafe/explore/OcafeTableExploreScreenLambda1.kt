/*
 * Defines the lambda that draws one explore tab label. It picks the text by tab kind and passes
 * the badge type and selection state to TableExploreTab with 3dp horizontal and 12dp vertical
 * padding.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.explore

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.daum.android.cafe.R
import net.daum.android.cafe.v5.presentation.screen.ocafe.explore.composable.TableExploreTab

// Tab content shown for each explore tab in the horizontal pager
internal val exploreTabContent: @Composable BoxScope.(ExploreTab, Boolean) -> Unit = { item, isSelected ->
    TableExploreTab(
        modifier = Modifier.padding(horizontal = 3.dp, vertical = 12.dp),
        name = when (item) {
            // The when has no else branch, so a new ExploreTab subtype fails to compile here until
            // it gets a case. The ranking tab uses a fixed string resource, while a category tab
            // shows its category's name.
            RankingExploreTab -> stringResource(id = R.string.OcafeExploreTableActivity_ranking_tab)
            is CategoryExploreTab -> item.category.name
        },
        tableBadgeType = item.tableBadgeType,
        isSelected = isSelected
    )
}
