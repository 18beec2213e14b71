/*
 * Renders one row of a table-exploration list: a round thumbnail, a title line with optional rank,
 * certified badge and HOT badge, a two-line description, a guest/favorite/post count line, and a
 * favorite button for non-certified tables. OtableExploreInfo builds the row from an
 * OtableExploreItem and an optional OtableRankingInfoModel. It delegates the counts to
 * OtableExploreGuestsAndPosts, which formats each number and lays it out through
 * OtableExploreCountText. The rank number and its change arrow come from OtableRankingInfoContent.
 * Favorite and subscribe clicks are passed up through the two callbacks, which do nothing by
 * default.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.explore.contents.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.ProvideTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import net.daum.android.cafe.R
import unnamed.ColorFormatter
import unnamed.CountFormatter
import net.daum.android.cafe.extension.getTextDp
import net.daum.android.cafe.favorite.FavoriteState
import net.daum.android.cafe.v5.domain.model.OtableRankingInfoModel
import net.daum.android.cafe.v5.domain.model.RankingChangedModel
import net.daum.android.cafe.v5.presentation.model.OtableExploreItem
import net.daum.android.cafe.v5.presentation.model.TableType
import net.daum.android.cafe.v5.presentation.screen.composable.cafe.CafeFavoriteButtonWithPopupMenu
import net.daum.android.cafe.v5.presentation.screen.composable.common.CafeBadge
import net.daum.android.cafe.v5.presentation.screen.composable.common.CafeCircleAsyncImage
import net.daum.android.cafe.v5.presentation.screen.composable.common.defaultImageBorder
import net.daum.android.cafe.v5.presentation.theme.CafeTheme

/**
 * The body runs inside with(table), so bare names such as name resolve to the item's fields. When
 * rankingInfo is null, as by default, the rank, its arrow and the HOT badge are all omitted.
 */
@Composable
fun OtableExploreInfo(
    modifier: Modifier = Modifier,
    rankingInfo: OtableRankingInfoModel? = null,
    table: OtableExploreItem,
    onClickFavorite: (Long, FavoriteState) -> Unit = { _, _ -> },
    onClickSubscribe: (Long, FavoriteState) -> Unit = { _, _ -> },
) = with(table) {

    // Names over 15 characters are cut to their first 15 plus "...", so a 20-character name
    // becomes 18 characters. The Text below can still ellipsize further by width, because it is
    // limited to one line.
    val tableName = if (name.length > 15) {
        name.substring(0, 15) + "..."
    } else {
        name
    }

    // The minimum height of 74dp keeps rows even when the description is short or empty.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(16.dp)
            .defaultMinSize(minHeight = 74.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        CafeCircleAsyncImage(
            modifier = Modifier
                .size(48.dp),
            data = table.imageUrl.small,
            placeholder = R.drawable.img_placeholder_table_default_120,
            contentDescription = "",
            border = defaultImageBorder
        )
        Spacer(Modifier.width(12.dp))
        // Weight 1 gives the text column all the width left after the 48dp image, the two 12dp
        // spacers and the favorite button, if shown.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(2.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                if (rankingInfo != null) {
                    OtableRankingInfoContent(
                        ranking = rankingInfo.ranking,
                        rankingChanged = rankingInfo.rankingChanged
                    )
                    Spacer(Modifier.width(6.dp))
                }
                // The badge is chosen by tableType, while the favorite button below is hidden by
                // isCertified; the two conditions are checked separately.
                if (table.tableType == TableType.Certified) {
                    Image(
                        painter = painterResource(R.drawable.ic_badge_certified_16_16),
                        contentDescription = stringResource(R.string.acc_otable_certified_table),
                        modifier = Modifier.size(16.dp, 16.dp)
                    )
                    Spacer(Modifier.width(4.dp))
                }
                // weight(1f, false) lets the name shrink to the free space without filling it.
                // This keeps a following HOT badge directly after the name rather than pushed to
                // the row's end.
                Text(
                    text = tableName,
                    modifier = Modifier.weight(1f, false),
                    color = colorResource(R.color.type_1),
                    fontSize = 16.sp,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
                // HOT needs both a ranking and its isHot flag.
                if (rankingInfo != null && rankingInfo.isHot) {
                    Spacer(Modifier.width(4.dp))
                    CafeBadge("HOT", PaddingValues(4.dp, 2.dp), 8.getTextDp())
                }
            }
            // The description is capped at two lines with an ellipsis; the top padding adds to the
            // column's 2dp spacing.
            Text(
                text = table.description,
                modifier = Modifier
                    .padding(top = 4.dp)
                    .fillMaxWidth(),
                color = colorResource(R.color.type_2),
                fontSize = 13.sp,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
            )
            OtableExploreGuestsAndPosts(
                modifier = Modifier.padding(top = 8.dp),
                guestCount = table.guestCount,
                favoriteUserCount = table.favoriteUserCount,
                postCount = table.postCount
            )
        }
        // 큰테이블만 즐겨찾기 없음
        Spacer(Modifier.width(12.dp))
        // Reads the current favoriteState value each time this composes and hands the table id and
        // both click callbacks to the shared favorite button.
        if (!table.isCertified) {
            CafeFavoriteButtonWithPopupMenu(
                favoriteSize = table.tableId,
                favoriteState = table.favoriteState.value,
                onFavoriteClick = onClickFavorite,
                onSubscribeClick = onClickSubscribe
            )
        }
    }
}

/**
 * Guest and favorite counts are Ints, while the post count is a Long formatted by a different
 * formatter.
 */
@Composable
fun OtableExploreGuestsAndPosts(
    modifier: Modifier = Modifier,
    guestCount: Int,
    favoriteUserCount: Int,
    postCount: Long,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Texts inside inherit color type_3 from this style unless they set their own; the dot
        // separators override it with line_2.
        ProvideTextStyle(LocalTextStyle.current.copy(color = colorResource(R.color.type_3))) {
            // Each count is formatted with a cap of 9999999, and the matching unit string is
            // derived from the same raw count and cap.
            OtableExploreCountText(
                title = stringResource(R.string.OcafeExploreTableActivity_item_guest_count),
                count = ColorFormatter.getFormattedCountWithMax(guestCount, 9999999),
                unit = ColorFormatter.unitDividedBy10000(guestCount, 9999999)
            )
            // A minimum width of 14dp keeps the separator's spacing fixed, whatever the glyph
            // width.
            Text(
                text = stringResource(R.string.center_dot),
                modifier = Modifier.sizeIn(minWidth = 14.dp),
                color = colorResource(R.color.line_2),
            )
            OtableExploreCountText(
                title = stringResource(R.string.OcafeExploreTableActivity_item_favotie_user_count),
                count = ColorFormatter.getFormattedCountWithMax(favoriteUserCount, 9999999),
                unit = ColorFormatter.unitDividedBy10000(favoriteUserCount, 9999999)
            )
            Text(
                text = stringResource(R.string.center_dot),
                modifier = Modifier.sizeIn(minWidth = 14.dp),
                color = colorResource(R.color.line_2),
            )
            // No unit is passed for posts, so OtableExploreCountText leaves out its third Text
            // here.
            OtableExploreCountText(
                title = stringResource(R.string.OcafeExploreTableActivity_item_post_count),
                count = CountFormatter.getFormattedCountWithMax(postCount, 9999999L)
            )
        }
    }
}

/**
 * Lays out a title, a count and an optional unit on one line with a shared baseline.
 */
@Composable
private fun OtableExploreCountText(
    modifier: Modifier = Modifier,
    title: String,
    count: String,
    unit: String? = null,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // alignByBaseline aligns the 12sp title and the 11sp count and unit on their text baseline
        // rather than centering their boxes.
        Text(
            text = title,
            modifier = Modifier.alignByBaseline(),
            fontSize = 12.sp
        )
        Spacer(Modifier.width(2.dp))
        Text(
            text = count,
            modifier = Modifier.alignByBaseline(),
            fontSize = 11.sp
        )
        // A null unit adds nothing, so no empty Text takes up space.
        unit?.let {
            Text(
                text = it,
                modifier = Modifier.alignByBaseline(),
                fontSize = 11.sp
            )
        }
    }
}

@Preview
@Composable
private fun OtableExploreInfoPreview() {
    CafeTheme {
    }
}

/**
 * Shows the rank number followed by an arrow icon for its change, each with its own accessibility
 * description.
 */
@Composable
fun OtableRankingInfoContent(
    modifier: Modifier = Modifier,
    ranking: Int,
    rankingChanged: RankingChangedModel,
) {
    // The description is resolved here because stringResource is composable and cannot be called
    // inside the non-composable semantics block below.
    val rankingDesc = stringResource(R.string.acc_otable_ranking_info, ranking)
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The semantics override makes screen readers announce the formatted ranking string
        // instead of the bare number.
        Text(
            text = ranking.toString(),
            modifier = Modifier.semantics {
                this.contentDescription = rankingDesc
            },
            color = colorResource(R.color.type_1),
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
        )
        Spacer(modifier = Modifier.width(4.dp))
        // With no else branch, these when expressions must cover every RankingChangedModel value,
        // so a new value needs a branch both here and in the description mapping below.
        val iconRes = when (rankingChanged) {
            RankingChangedModel.UP -> R.drawable.rank_up
            RankingChangedModel.DOWN -> R.drawable.rank_down
            RankingChangedModel.NEUTRAL -> R.drawable.rank_no_change
        }
        val iconPainter: Painter = painterResource(iconRes)
        val iconDesc = when (rankingChanged) {
            RankingChangedModel.UP -> stringResource(R.string.acc_otable_ranking_up)
            RankingChangedModel.DOWN -> stringResource(R.string.acc_otable_ranking_down)
            RankingChangedModel.NEUTRAL -> stringResource(R.string.acc_otable_ranking_neutral)
        }
        Image(
            painter = iconPainter,
            contentDescription = iconDesc
        )
    }
}
