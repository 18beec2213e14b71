/*
 * Renders one explore-screen card for a single table: a card wraps a column whose whole area is
 * clickable, showing the table's info and, for some tables, a list of recent posts. Table clicks
 * pass the table id to the caller, while favorite, subscribe and post callbacks go to the child
 * composables.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.explore.contents.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import net.daum.android.cafe.extension.buttonClickable
import net.daum.android.cafe.favorite.FavoriteState
import net.daum.android.cafe.v5.domain.model.OtableRankingInfoModel
import net.daum.android.cafe.v5.presentation.model.OtableExploreItem
import net.daum.android.cafe.v5.presentation.model.OtableExploreNewPostItem
import net.daum.android.cafe.v5.presentation.screen.ocafe.main.composable.OcafeMainCardDefaults
import net.daum.android.cafe.v5.presentation.screen.ocafe.main.composable.OcafeMainCard
import net.daum.android.cafe.v5.presentation.theme.CafeTheme

/**
 * The caller handles all events; each callback defaults to a no-op, so the card can be shown
 * without wiring every action.
 */
@Composable
fun OtableExploreContent(
    modifier: Modifier = Modifier,
    topPadding: Boolean = true,
    rankingInfo: OtableRankingInfoModel? = null,
    table: OtableExploreItem,
    onClickPost: (OtableExploreNewPostItem) -> Unit = {},
    onClickTable: (tableId: Long) -> Unit = {},
    onClickFavorite: (tableId: Long, favoriteState: FavoriteState) -> Unit = { _, _ -> },
    onClickSubscribe: (tableId: Long, favoriteState: FavoriteState) -> Unit = { _, _ -> },
) {
    OcafeMainCard(
        modifier = modifier,
        cardPadding = OcafeMainCardDefaults.cardPaddingValues(topPadding = topPadding),
    ) {
        // Merging descendants makes accessibility services treat the column's contents as one
        // element, and any click inside it calls onClickTable with this table's id.
        val clickableModifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .semantics(mergeDescendants = true) {}
            .buttonClickable {  onClickTable(table.tableId) }

        Column(
            modifier = clickableModifier,
            verticalArrangement = Arrangement.Top
        ) {
            OtableExploreInfo(
                rankingInfo = rankingInfo,
                table = table,
                onClickFavorite = onClickFavorite,
                onClickSubscribe = onClickSubscribe
            )
            // The section is skipped both for certified tables and when the list is empty, so an
            // empty list never shows a blank posts area.
            val recentPosts = table.recentPosts
            // Certified tables don't show the recent posts list
            if (table.isCertified.not() && recentPosts.isNotEmpty()) {
                OtableExploreNewPosts(
                    modifier = Modifier.fillMaxWidth(),
                    onClickPost = onClickPost,
                    posts = recentPosts,
                )
            }
        }
    }
}

@Preview
@Composable
private fun OtableExploreContentPreview() {
    // The preview draws only the theme, with no card content.
    CafeTheme {

    }
}
