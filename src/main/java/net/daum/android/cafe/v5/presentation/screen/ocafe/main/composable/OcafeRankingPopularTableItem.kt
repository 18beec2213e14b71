/*
 * Shows one entry of a popular-table ranking by splitting a RankingPopularTable into its
 * rankingInfo and table and passing them, with the click callbacks unchanged, to
 * OtableExploreContent; a private preview renders it inside CafeTheme.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.main.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import net.daum.android.cafe.favorite.FavoriteState
import net.daum.android.cafe.v5.presentation.model.OtableExploreNewPostItem
import net.daum.android.cafe.v5.presentation.model.RankingPopularTable
import net.daum.android.cafe.v5.presentation.screen.ocafe.explore.contents.composable.OtableExploreContent
import net.daum.android.cafe.v5.presentation.theme.CafeTheme

/**
 * topPadding defaults to true; the Long arguments of the callbacks identify the clicked table or
 * item.
 */
@Composable
fun OcafeRankingPopularTableItem(
    modifier: Modifier = Modifier,
    topPadding: Boolean = true,
    item: RankingPopularTable,
    onClickPost: (OtableExploreNewPostItem) -> Unit,
    onClickTable: (Long) -> Unit,
    onClickFavorite: (Long, FavoriteState) -> Unit,
    onClickSubscribe: (Long, FavoriteState) -> Unit,
) {
    // The callbacks are passed through unchanged, so this composable holds no state or click
    // handling of its own.
    OtableExploreContent(
        modifier = modifier,
        topPadding = topPadding,
        rankingInfo = item.rankingInfo,
        table = item.table,
        onClickPost = onClickPost,
        onClickTable = onClickTable,
        onClickFavorite = onClickFavorite,
        onClickSubscribe = onClickSubscribe,
    )
}

/**
 * The caller must supply the RankingPopularTable to render.
 */
@Composable
private fun OcafeRankingPopularTableItemPreview(data: RankingPopularTable) {
    CafeTheme {
        // All four callbacks are no-ops, so clicks in the preview do nothing.
        OcafeRankingPopularTableItem(
            topPadding = true,
            item = data,
            onClickPost = {},
            onClickTable = {},
            onClickFavorite = { _, _ -> },
            onClickSubscribe = { _, _ -> },
        )
    }
}
