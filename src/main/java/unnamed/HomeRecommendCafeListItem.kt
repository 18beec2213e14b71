/*
 * Renders a home-feed block of recommended cafes grouped under scrollable tabs, with one pager
 * page per tab. The public entry wraps everything in HomeLayout and hands the item to a pager
 * whose tabs come from item.recommends. Each page stacks one card per cafe. A card has a clickable
 * header (icon, HTML-parsed name, description, member and level line) above a row of article
 * tiles. The click callbacks are passed down unchanged, so the caller receives the exact cafe or
 * article object taken from the item, and the article image height is derived from the screen
 * width rather than measured.
 */
package unnamed

import net.daum.android.cafe.extension.buttonClickable

import net.daum.android.cafe.v5.presentation.theme.CafeTheme

import net.daum.android.cafe.R

import android.content.res.Configuration
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.animation.animateContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import net.daum.android.cafe.v5.presentation.model.home.HomeRecommendCafeItem
import net.daum.android.cafe.v5.presentation.screen.composable.common.CafeAsyncImage
import net.daum.android.cafe.v5.presentation.screen.composable.common.CafeCircleAsyncImage
import net.daum.android.cafe.v5.presentation.screen.composable.common.defaultImageBorder
import net.daum.android.cafe.v5.presentation.screen.composable.common.pager.CafeHorizontalPagerWithScrollableTabs
import androidx.compose.material3.Text
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml
import net.daum.android.cafe.v5.presentation.theme.bold
import kotlin.collections.listOf

/**
 * Used both as the card's inner horizontal padding and inside the article image formula, so
 * changing it moves the layout and the computed image height together.
 */
private val horizontalPadding = 18.dp
/**
 * Serves as the gap between cafe cards on a page, the gap between article tiles, and the gap term
 * subtracted in the image formula.
 */
private val itemSpacing = 12.dp

@Composable
fun HomeRecommendCafeListItem(
    item: HomeRecommendCafeItem,
    onCafeClick: (cafe: HomeRecommendCafeItem.Cafe) -> Unit,
    onCafeArticleClick: (article: HomeRecommendCafeItem.CafeArticle) -> Unit,
    onTabClick: () -> Unit,
) {
    HomeLayout(
        contentPadding = HomeLayoutDefaults.contentPadding(0.dp),
    ) {
        HomeRecommendCafeTabsContent(
            modifier = Modifier,
            item = item,
            onCafeClick = onCafeClick,
            onCafeArticleClick = onCafeArticleClick,
            onTabClick = onTabClick,
        )
    }
}

@Composable
private fun HomeRecommendCafeTabsContent(
    modifier: Modifier,
    item: HomeRecommendCafeItem,
    onCafeClick: (cafe: HomeRecommendCafeItem.Cafe) -> Unit,
    onCafeArticleClick: (article: HomeRecommendCafeItem.CafeArticle) -> Unit,
    onTabClick: () -> Unit,
) {
    // The tab labels are each recommend's name. onClickTab drops the tab argument, so the caller
    // learns that a tab was tapped but not which one. The trailing lambda ignores the page index
    // and gets the recommend for that page.
    CafeHorizontalPagerWithScrollableTabs(
        modifier = modifier,
        tabs = item.recommends,
        contentPadding = PaddingValues(top = 16.dp),
        spacing = 14.dp,
        verticalAlignment = Alignment.Top,
        onClickTab = { onTabClick() },
        tabContent = { Text(text = it.name) },
    ) { _, recommend ->
        // A tab's page shows the cafes recommended under it, one card each.
        Column(verticalArrangement = Arrangement.spacedBy(itemSpacing)) {
            // A recommend with no cafes produces an empty column.
            recommend.cafes.forEach { cafe ->
                HomeRecommendCafePageItem(
                    modifier = Modifier,
                    cafe = cafe,
                    onCafeClick = onCafeClick,
                    onCafeArticleClick = onCafeArticleClick,
                )
            }
        }
    }
}

@Composable
private fun HomeRecommendCafePageItem(
    modifier: Modifier,
    cafe: HomeRecommendCafeItem.Cafe,
    onCafeClick: (cafe: HomeRecommendCafeItem.Cafe) -> Unit,
    onCafeArticleClick: (article: HomeRecommendCafeItem.CafeArticle) -> Unit,
) {
    // Draws the card on a bg2 rounded background with 18dp sides and 24dp top and bottom padding,
    // and puts 24dp between the header and the article row.
    Column(
        modifier = modifier
            .background(CafeTheme.colors.bg2, shape = RoundedCornerShape(16.dp))
            .padding(horizontal = horizontalPadding, vertical = 24.dp),
        verticalArrangement = Arrangement.spacedBy(24.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        HomeRecommendCafeTitle(
            modifier = Modifier.fillMaxWidth(),
            cafe = cafe,
            onCafeClick = onCafeClick,
        )

        HomeRecommendCafeArticleListContent(
            modifier = Modifier.fillMaxWidth(),
            list = cafe.articles,
            onCafeArticleClick = onCafeArticleClick,
        )
    }
}

@Composable
private fun HomeRecommendCafeTitle(
    modifier: Modifier,
    cafe: HomeRecommendCafeItem.Cafe,
    onCafeClick: (cafe: HomeRecommendCafeItem.Cafe) -> Unit,
) {
    // The whole header row is a single click target that reports this cafe.
    Row(
        modifier = modifier
            .buttonClickable { onCafeClick(cafe) },
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // The 64dp icon is pushed 3dp below the row's top edge.
        CafeCircleAsyncImage(
            modifier = Modifier
                .padding(top = 3.dp)
                .size(64.dp),
            data = cafe.iconImg,
            contentDescription = "",
            border = defaultImageBorder,
            placeholder = R.drawable.img_placeholder_cafe_oval_60_60,
        )

        // weight(1f) gives the text column whatever width is left after the icon and the 12dp gap,
        // which lets the single-line ellipsis take effect.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // grpName is parsed as HTML, so any markup in the name is rendered as styled text
            // instead of appearing literally.
            Text(
                text = AnnotatedString.fromHtml(cafe.grpName),
                color = CafeTheme.colors.type1,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = CafeTheme.typography.title3.bold(),
            )

            Text(
                text = cafe.description,
                color = CafeTheme.colors.type2,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = CafeTheme.typography.body2,
            )

            // Formats two strings, the member count and the level with its rank, and passes them
            // to CafeProfileInfoItem to lay out.
            CafeProfileInfoItem(
                modifier = Modifier
                    .padding(top = 2.dp)
                    .fillMaxWidth(),
                list = listOf(
                    stringResource(R.string.cafe_member_count, cafe.memberCount),
                    stringResource(R.string.cafe_level_rank, cafe.cafeLevel, cafe.cafeLevelRank),
                ),
            )
        }
    }
}

@Composable
private fun HomeRecommendCafeArticleListContent(
    modifier: Modifier,
    list: List<HomeRecommendCafeItem.CafeArticle>,
    onCafeArticleClick: (article: HomeRecommendCafeItem.CafeArticle) -> Unit,
) {
    val configuration = LocalConfiguration.current
    Box(
        contentAlignment = Alignment.TopStart,
    ) {
        // This is the whole screen width in dp, not the width actually given to this Box.
        val availableWidth = configuration.screenWidthDp.dp
        val screenSize = DpSize(availableWidth, configuration.screenHeightDp.dp)
        HomeLayoutDefaults.isLargeScreen(availableWidth)
        // Half of the width left after both side paddings and the gap, scaled to the image ratio
        val imageWidth = (screenSize.width - ((HomeLayoutDefaults.horizontalPadding + horizontalPadding) * 2 + itemSpacing)).div(2f).div(1.56f)
        // The result is really a tile height: half of the two-tile width divided by 1.56, then
        // capped at 192dp. For example, on a 360dp screen with
        // HomeLayoutDefaults.horizontalPadding of 20dp: 360 − (20+18)·2 − 12 = 272, then 272/2 =
        // 136, then 136/1.56 ≈ 87.2dp. The formula assumes two tiles, but the real tile width
        // comes from weight(1f), so a different article count changes the ratio that is shown.
        val imageHeight = minOf(imageWidth, 192.dp)

        // animateContentSize animates the row when its measured size changes, for example when the
        // article list changes.
        Row(
            modifier = modifier.animateContentSize(),
            horizontalArrangement = Arrangement.spacedBy(itemSpacing),
            verticalAlignment = Alignment.Top,
        ) {
            // Every article gets weight(1f), so the tiles split the row width equally, and each
            // whole tile reports its own article when clicked.
            list.forEach { article ->
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .buttonClickable { onCafeArticleClick(article) },
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The image fills the tile width and uses the shared computed height, so all
                    // tiles in the row have images of the same height.
                    CafeAsyncImage(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(imageHeight),
                        data = article.representationImage,
                        contentDescription = "",
                        border = defaultImageBorder,
                        borderShape = RoundedCornerShape(12.dp),
                        placeholder = R.drawable.img_placeholder_cafe_320,
                    )

                    // Titles are cut to two lines with an ellipsis, and heightIn gives even a
                    // one-line title at least 46dp of height.
                    Text(
                        text = article.title,
                        modifier = Modifier.heightIn(min = 46.dp),
                        color = CafeTheme.colors.type1,
                        style = CafeTheme.typography.body2,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                    )
                }
            }
        }
    }
}
