/*
 * Renders a trend-keyword section with Compose: an empty keyword list shows a skeleton image, and
 * otherwise a header row (icon, title, time text) is followed by one row per keyword. Each keyword
 * row shows a 1-based rank, the term cut to one line, and a rank-change indicator built by
 * UpDownIcon. Clicks go from each row's clickable modifier through remembered lambdas to the
 * optional onKeywordClick callback. The nonScaled flag passes from a keyword row to its rank, term
 * and rank-change text styles.
 */
package unnamed

import net.daum.android.cafe.v5.presentation.theme.CafeTheme
import net.daum.android.cafe.v5.presentation.theme.bold
import net.daum.android.cafe.v5.presentation.theme.nonScaledSp
import net.daum.android.cafe.v5.presentation.theme.robotoFont

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import net.daum.android.cafe.R
import net.daum.android.cafe.v5.presentation.model.home.HomeTrendKeywordItem

@Composable
fun SearchTrendList(
    modifier: Modifier = Modifier,
    item: HomeTrendKeywordItem,
    onKeywordClick: ((HomeTrendKeywordItem.Keyword) -> Unit)? = null
) {
    Column(
        modifier = modifier
            .padding(top = 12.dp, bottom = 8.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // An empty searchTerms list selects the skeleton, and FillBounds stretches it to the full
        // width without keeping its aspect ratio.
        if (item.searchTerms.isEmpty()) {
            // Placeholder while no trend keywords are available
            Image(
                painter = painterResource(R.drawable.search_trend_skeleton),
                contentDescription = "",
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.FillBounds
            )
        } else {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 18.dp, vertical = 4.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The wrapper gives the icon a slot of at least 24×24 dp, centered in the row.
                LocalAlignBox {
                    Image(
                        painter = painterResource(R.drawable.ic_24_trend),
                        contentDescription = null
                    )
                }

                // weight(1f) lets the title take all leftover width, which pushes the time text to
                // the row's right edge.
                Text(
                    text = stringResource(R.string.search_keyword_trend),
                    modifier = Modifier
                        .padding(start = 6.dp)
                        .weight(1f),
                    color = CafeTheme.colors.type1,
                    style = CafeTheme.typography.title3.bold()
                )

                // The time text sits at the row's bottom edge rather than centered, and
                // nonScaledSp() is called here without the nonScaled flag.
                Text(
                    text = item.toTimeText(LocalContext.current),
                    modifier = Modifier.align(Alignment.Bottom),
                    style = CafeTheme.typography.body4.nonScaledSp(),
                    color = CafeTheme.colors.type2
                )
            }

            // The wrapper turns the nullable callback into a non-null one, so with a null
            // onKeywordClick the rows stay clickable but do nothing. It is remembered per loop
            // position and rebuilt only when the callback changes.
            item.searchTerms.forEachIndexed { index, keyword ->
                val onClick: (HomeTrendKeywordItem.Keyword) -> Unit = remember(onKeywordClick) {
                    { k: HomeTrendKeywordItem.Keyword ->
                        onKeywordClick?.invoke(k)
                    }
                }
                TrendKeywordListItem(
                    index = index,
                    keyword = keyword,
                    onKeywordClick = onClick,
                )
            }
        }
    }
}

/**
 * index is 0-based: it is shown as index + 1 and compared against 3 for highlighting.
 */
@Composable
fun TrendKeywordListItem(
    modifier: Modifier = Modifier,
    index: Int,
    keyword: HomeTrendKeywordItem.Keyword,
    nonScaled: Boolean = false,
    onKeywordClick: (HomeTrendKeywordItem.Keyword) -> Unit,
) {
    // Index 0, 1 and 2 show ranks 1 to 3 in typeRed, and index 3 shows "4" in type1.
    val isTopThree = index < 3
    // Keying on both the callback and the keyword rebuilds the lambda only when either changes, so
    // the clickable modifier receives the same instance across recompositions.
    val onClick = remember (onKeywordClick, keyword) {
        {
            onKeywordClick(keyword)
        }
    }
    // clickable comes before padding, so the padded area also receives clicks.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 18.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Aligning both the rank box and the term by baseline keeps the rank digit on the
            // term's text baseline inside this inner Row.
            LocalAlignBox(
                modifier = Modifier
                    .alignByBaseline()
            ) {
                Text(
                    text = (index + 1).toString(),
                    color = if (isTopThree) CafeTheme.colors.typeRed else CafeTheme.colors.type1,
                    style = CafeTheme.typography.body1.bold().nonScaledSp(nonScaled)
                )
            }

            Spacer(modifier = Modifier.width(6.dp))

            // fill = false lets a long term shrink and end in an ellipsis, while a short term
            // keeps its natural width next to the rank.
            Text(
                text = keyword.term,
                modifier = Modifier
                    .weight(1f, fill = false)
                    .alignByBaseline(),
                style = CafeTheme.typography.body1.nonScaledSp(nonScaled),
                color = CafeTheme.colors.type1,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }

        // This weighted spacer takes the space left over, pushing the rank-change indicator to the
        // end of the row.
        Spacer(
            modifier = Modifier
                .weight(1f)
        )

        UpDownIcon(
            keyword = keyword,
            nonScaled = nonScaled
        )
    }
}

@Composable
fun UpDownIcon(
    keyword: HomeTrendKeywordItem.Keyword,
    nonScaled: Boolean,
) = Row(
    horizontalArrangement = Arrangement.End,
    verticalAlignment = Alignment.CenterVertically
) {
    val isNew = keyword.isNew
    val rankChange = keyword.rankChange

    // isNew is checked first, so a new keyword shows the new badge even when rankChange is
    // nonzero.
    when {
        isNew -> RankChangeImage(R.drawable.new_trend, R.string.acc_search_ranking_new)
        rankChange > 0 -> RankChangeImage(R.drawable.ic_16_ranking_up, R.string.acc_search_ranking_up)
        rankChange < 0 -> RankChangeImage(R.drawable.ic_16_ranking_down, R.string.acc_search_ranking_down)
        else -> RankChangeImage(R.drawable.ic_16_ranking_maintain, R.string.acc_search_ranking_maintain)
    }

    // New or unchanged keywords show no rank delta
    if (isNew || rankChange == 0) {
        // This returns only from the Row's content lambda, so the image above stays and only the
        // number is skipped.
        return@Row
    }

    Spacer(modifier = Modifier.width(1.dp))
    // The sign is dropped because direction is already shown by icon and color: rankChange 3 shows
    // "3" in red, and -2 shows "2" in blue.
    Text(
        text = kotlin.math.abs(rankChange).toString(),
        style = CafeTheme.typography.caption.bold().nonScaledSp(nonScaled),
        fontFamily = robotoFont,
        color = if (rankChange > 0) CafeTheme.colors.typeRed
                else CafeTheme.colors.typeBlue
    )
}

/**
 * propagateMinConstraints = false keeps the 24 dp minimum from being forced on the content, which
 * stays centered inside a box of at least that size.
 */
@Composable
private fun LocalAlignBox(
    modifier: Modifier = Modifier,
    content: @Composable BoxScope.() -> Unit
) = Box(
    modifier = modifier
        .sizeIn(minWidth = 24.dp, minHeight = 24.dp),
    contentAlignment = Alignment.Center,
    propagateMinConstraints = false
) {
    content()
}

/**
 * Both arguments are resource ids. The string becomes the image's accessibility description.
 */
@Composable
fun RankChangeImage(
    drawableId: Int,
    contentDescriptionId: Int
) = Image(
    painter = painterResource(drawableId),
    contentDescription = stringResource(contentDescriptionId)
)
