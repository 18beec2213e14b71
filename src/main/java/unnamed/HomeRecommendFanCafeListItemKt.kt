/*
 * Builds the home screen section that recommends fan cafes, using Jetpack Compose. The public
 * entry point keeps randomly picked cafes in remembered state and stacks these parts inside
 * HomeLayout: a title, a banner cafe card, a pager of star articles, a list of fandom cafes and a
 * More button. The banner and the pager appear only when there is data for them. Each tap is
 * passed out through a callback along with the tapped item. Pressing More picks new cafes in place
 * and then calls onMoreClick. The star articles rotate in a looping pager that runs horizontally
 * on large screens and vertically on other screens.
 */
package unnamed

import net.daum.android.cafe.extension.buttonClickable
import net.daum.android.cafe.v5.presentation.theme.nonScaledSp
import net.daum.android.cafe.v5.presentation.screen.composable.common.CafeAsyncImage
import net.daum.android.cafe.v5.presentation.screen.composable.common.CafeCircleAsyncImage
import net.daum.android.cafe.v5.presentation.screen.composable.common.defaultImageBorder
import net.daum.android.cafe.v5.presentation.theme.bold
import net.daum.android.cafe.v5.presentation.theme.CafeTheme

import net.daum.android.cafe.R

import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.min

import net.daum.android.cafe.v5.presentation.model.home.HomeRecommendFanCafeItem
import net.daum.android.cafe.v5.presentation.screen.composable.common.pager.CafeInfiniteLoopHorizontalPager
import net.daum.android.cafe.v5.presentation.screen.composable.common.pager.CafeInfiniteLoopVerticalPager
import net.daum.android.cafe.v5.presentation.screen.composable.common.pager.rememberInfiniteLoopPagerState
import net.daum.android.cafe.util.DateUtil

/**
 * Entry point for the section. The four click callbacks are forwarded unchanged to the child
 * composables. The random choices live in the two remembered states below, so the visible picks
 * change only when More is pressed. A recomposition with a new item does not change them.
 */
@Composable
fun HomeRecommendFanCafeListItem(
    item: HomeRecommendFanCafeItem,
    onCafeClick: (HomeRecommendFanCafeItem.FandomCafe) -> Unit,
    onFanCafeClick: (HomeRecommendFanCafeItem.RecommendFanCafe) -> Unit,
    onStarArticleClick: (HomeRecommendFanCafeItem.StarArticle) -> Unit,
    onMoreClick: () -> Unit,
) {
    // remember has no key, so the banner cafe picked at random from item.recommendFanCafes is kept
    // across recompositions. A later item with other recommendFanCafes does not replace it while
    // this composable stays in the tree.
    val recommendFanCafe = remember { mutableStateOf(item.recommendFanCafes.randomOrNull()) }
    // Three fandom cafes are picked from item.fandomCafes at the indexes randomIndexes(3) gives,
    // and the picked list is held in remembered state. A later item with different fandomCafes
    // does not change the list shown here.
    val recommendFanCafes = remember {
        // toMutableStateList makes the list a snapshot state list. When the More handler calls
        // clear and addAll, any composition that reads the list recomposes.
        item.fandomCafes.randomIndexes(3).map { item.fandomCafes[it] }.toMutableStateList()
    }
    // The outer content padding is zero, so each child adds HomeLayoutDefaults.horizontalPadding
    // itself. This lets every block line up with the same side margin.
    HomeLayout(
        contentPadding = HomeLayoutDefaults.contentPadding(0.dp),
        title = { HomeFanCafeTitle() },
        content = {
            // Without any banner cafe the banner is left out.
            recommendFanCafe.value?.let { cafe ->
                HomeFanCafeBannerContent(
                    modifier = Modifier.padding(horizontal = HomeLayoutDefaults.horizontalPadding),
                    cafe = cafe,
                    onClick = onFanCafeClick,
                )
            }
            if (item.starArticles.isNotEmpty()) {
                // When there are no articles, the whole star block is skipped, including its
                // header. As a result, this screen never gives the looping pager an empty list.
                HomeStarArticlesContent(
                    modifier = Modifier.padding(horizontal = HomeLayoutDefaults.horizontalPadding),
                    list = item.starArticles,
                    onClick = onStarArticleClick,
                )
            }
            HomeFanCafeListContent(
                modifier = Modifier.padding(horizontal = HomeLayoutDefaults.horizontalPadding),
                list = ArrayList(recommendFanCafes),
                onClick = onCafeClick,
            )
            // More shows another banner cafe and three other fandom cafes picked from the item.
            HomeFanCafeMoreButton(
                modifier = Modifier.padding(horizontal = HomeLayoutDefaults.horizontalPadding),
                onClick = {
                    recommendFanCafe.value = item.recommendFanCafes.randomOrNull()
                    recommendFanCafes.clear()
                    recommendFanCafes.addAll(item.fandomCafes.randomIndexes(3).map { item.fandomCafes[it] })
                    onMoreClick()
                },
            )
        }
    )
}

/**
 * Shared badge used by the banner and by the list rows. The style parameter is really the inner
 * padding, which is passed to CafeBadgeText as padding. Callers choose the colors and may override
 * the text style. If they don't, the style defaults to body5.
 */
@Composable
private fun HomeFanCafeBadge(
    modifier: Modifier,
    text: String,
    style: PaddingValues,
    textStyle: TextStyle = CafeTheme.typography.body5,
    color: Color,
    backgroundColor: Color
) {
    // The border color is always transparent, so a badge shows only its fill color.
    CafeBadgeText(
        modifier = modifier,
        text = text,
        padding = style,
        style = textStyle.nonScaledSp(),
        backgroundColor = backgroundColor,
        textColor = color,
        borderColor = CafeTheme.colors.transparent,
    )
}

/**
 * Card for the single banner cafe. A tap anywhere on the card calls onClick with the whole
 * RecommendFanCafe, not just its fanCafe.
 */
@Composable
private fun HomeFanCafeBannerContent(
    modifier: Modifier,
    cafe: HomeRecommendFanCafeItem.RecommendFanCafe,
    onClick: (HomeRecommendFanCafeItem.RecommendFanCafe) -> Unit
) {
    // The screen size is read from the current Configuration. The banner image height is therefore
    // recomputed whenever the screen width changes, for example on rotation.
    val configuration = LocalConfiguration.current
    Box {
        val screenWidth = configuration.screenWidthDp.dp
        // Only the width of screenSize is used in the height calculation below.
        val screenSize = DpSize(screenWidth, configuration.screenHeightDp.dp)
        HomeLayoutDefaults.isLargeScreen(screenWidth)
        // Image height follows the screen width, capped at 320dp
        val size =
            min((screenSize.width - HomeLayoutDefaults.horizontalPadding * 2f) / 2.18f, 320.dp)
        // clip is applied before background, so the bg2 fill takes the 12dp rounded shape.
        // buttonClickable comes after both, so the clickable area is the entire rounded card.
        Column(
            modifier = modifier
                .clip(RoundedCornerShape(12.dp))
                .background(CafeTheme.colors.bg2)
                .buttonClickable { onClick(cafe) }, // 전체 클릭
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // With BottomStart alignment, the badge Row is drawn over the bottom-left corner of
            // the image instead of below it.
            Box(
                contentAlignment = Alignment.BottomStart,
            ) {
                // Only the top corners are rounded. The bottom edge of the image meets the title
                // area flat, inside the card's 12dp clip. FillWidth scales the image to the card
                // width within the computed height.
                CafeAsyncImage(
                    modifier = Modifier.fillMaxWidth().height(size),
                    data = cafe.fanCafe.starImage,
                    placeholder = R.drawable.img_placeholder_cafe_160,
                    contentDescription = "",
                    contentScale = ContentScale.FillWidth,
                    border = defaultImageBorder,
                    borderShape = RoundedCornerShape(12.dp, 12.dp, 0.dp, 0.dp)
                )
                // These insets place the badges 16dp from the left edge and 12dp above the bottom
                // of the image.
                Row(
                    modifier = Modifier.padding(
                        start = 16.dp,
                        top = 0.dp,
                        end = 0.dp,
                        bottom = 12.dp
                    ),
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    // Either badge, or both, can appear. When both are shown they sit side by side
                    // with a 4dp gap, star first.
                    if (cafe.fanCafe.isStarJoin) {
                        HomeFanCafeBadge(
                            modifier = Modifier.heightIn(min = 26.dp),
                            text = stringResource(R.string.star_joined),
                            style = PaddingValues(horizontal = 12.dp),
                            color = CafeTheme.colors.typeOnlyWhite,
                            backgroundColor = CafeTheme.colors.badgePink
                        )
                    }
                    // The manage badge uses 14dp side padding, which is wider than the star
                    // badge's 12dp. Both have a minimum height of 26dp.
                    if (cafe.fanCafe.isManage) {
                        HomeFanCafeBadge(
                            modifier = Modifier.heightIn(min = 26.dp),
                            text = stringResource(R.string.manage_company),
                            style = PaddingValues(horizontal = 14.dp),
                            color = CafeTheme.colors.typeOnlyWhite,
                            backgroundColor = CafeTheme.colors.badgeBlack
                        )
                    }
                }
            }
            // Title
            Column(
                modifier = Modifier.padding(horizontal = 18.dp, vertical = 16.dp),
                verticalArrangement = Arrangement.spacedBy(2.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // The group name and subject are each limited to one line with an ellipsis, so the
                // card height stays fixed however long the text is.
                Text(
                    text = cafe.fanCafe.grpName,
                    color = CafeTheme.colors.type1,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = CafeTheme.typography.title3.bold()
                )
                // The subject belongs to the RecommendFanCafe itself, while the name and image
                // come from its nested fanCafe.
                Text(
                    text = cafe.subject,
                    color = CafeTheme.colors.type2,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = CafeTheme.typography.body3
                )
            }
        }
    }
}

/**
 * Lays out the picked fandom cafes in a plain Column with 18.5dp between rows. Every entry is
 * composed, so the caller keeps the list short. The caller passes a fresh ArrayList copy of the
 * state list on each composition.
 */
@Composable
private fun HomeFanCafeListContent(
    modifier: Modifier,
    list: ArrayList<HomeRecommendFanCafeItem.FandomCafe>,
    onClick: (HomeRecommendFanCafeItem.FandomCafe) -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(18.5.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The rows follow list order. An empty list gives an empty Column with no placeholder.
        for (cafe in list) {
            HomeFanCafeListItem(
                modifier = Modifier.fillMaxWidth(),
                cafe = cafe,
                onClick = onClick
            )
        }
    }
}

/**
 * One fandom cafe row: a round profile image beside the name, stats and badges. The whole row is
 * the tap target and returns its FandomCafe.
 */
@Composable
private fun HomeFanCafeListItem(
    modifier: Modifier,
    cafe: HomeRecommendFanCafeItem.FandomCafe,
    onClick: (HomeRecommendFanCafeItem.FandomCafe) -> Unit
) {
    Row(
        modifier = modifier.buttonClickable { onClick(cafe) },
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.Top
    ) {
        // The 3dp top padding moves the 64dp avatar down a little, relative to the top-aligned
        // text column next to it.
        CafeCircleAsyncImage(
            modifier = Modifier
                .padding(top = 3.dp)
                .size(64.dp),
            data = cafe.profileImage,
            placeholder = R.drawable.img_placeholder_cafe_oval_60_60,
            contentDescription = "",
            border = defaultImageBorder,
        )
        // Title
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = cafe.grpName,
                color = CafeTheme.colors.type1,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = CafeTheme.typography.body1
            )
            Spacer(modifier = Modifier.height(2.dp))
            // The member count and the current fandom rank are each put into a formatted string
            // resource. The two strings are then handed to CafeProfileInfoItem as one list.
            CafeProfileInfoItem(
                modifier = Modifier.fillMaxWidth(),
                style = CafeTheme.typography.body4,
                list = listOf(
                    stringResource(R.string.cafe_member_count, cafe.memberCount),
                    stringResource(R.string.fancafe_rank, cafe.fandomCurrRank),
                )
            )
            // 6dp of space separates the stats line from the badge row. If neither flag is set,
            // the empty Row below still follows this spacer.
            Spacer(modifier = Modifier.height(6.dp))
            Row(
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.Top
            ) {
                // The list-row badges are smaller than the banner badges, with a 20dp minimum
                // height and 8dp side padding. The star badge uses pink text on a light pink fill.
                if (cafe.starJoin) {
                    HomeFanCafeBadge(
                        modifier = Modifier.heightIn(min = 20.dp),
                        text = stringResource(R.string.star_joined),
                        style = PaddingValues(horizontal = 8.dp),
                        textStyle = CafeTheme.typography.caption.bold(),
                        color = CafeTheme.colors.textPink,
                        backgroundColor = CafeTheme.colors.badgePink100,
                    )
                }
                // The manage badge here uses plain caption text in type2 on bg3, not the black
                // banner style.
                if (cafe.manage) {
                    HomeFanCafeBadge(
                        modifier = Modifier.heightIn(min = 20.dp),
                        text = stringResource(R.string.manage_company),
                        style = PaddingValues(horizontal = 8.dp),
                        textStyle = CafeTheme.typography.caption,
                        color = CafeTheme.colors.type2,
                        backgroundColor = CafeTheme.colors.bg3
                    )
                }
            }
        }
    }
}

/**
 * Full-width More button. enabled is always true, so it can be pressed repeatedly, and each press
 * picks cafes again.
 */
@Composable
private fun HomeFanCafeMoreButton(
    modifier: Modifier,
    onClick: () -> Unit
) {
    HomeButton(
        modifier = modifier,
        enabled = true,
        onClick = onClick,
        content = {
            Text(
                text = stringResource(R.string.home_more),
                style = CafeTheme.typography.button2,
            )
        },
    )
}

/**
 * Section header: the main title is the content slot and a body2 caption is the trailing slot of
 * HomeTitle.
 */
@Composable
private fun HomeFanCafeTitle() {
    HomeTitle(
        trailing = { Text(text = stringResource(R.string.home_recommend_fan_cafe_theme_fan_fandom), style = CafeTheme.typography.body2) }
    ) {
        Text(text = stringResource(R.string.home_title_recommend_fan_cafe), color = CafeTheme.colors.type1)
    }
}

/**
 * One page of the star article pager: a round image followed by a speech-balloon box holding the
 * keyword, time, title and an arrow.
 */
@Composable
private fun HomeStarArticlePageItem(
    article: HomeRecommendFanCafeItem.StarArticle,
    onClick: (HomeRecommendFanCafeItem.StarArticle) -> Unit
) {
    // DateUtil.formatTimeline needs a Context to turn createdDate into the displayed time text.
    val context = LocalContext.current
    // Padding is applied both outside and inside buttonClickable. The outer 16dp sides and 14dp
    // bottom are not tappable. The inner 2dp ring is tappable.
    Row(
        modifier = Modifier.fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp, bottom = 14.dp)
            .buttonClickable { onClick(article) }
            .padding(horizontal = 2.dp, vertical = 2.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Image
        CafeCircleAsyncImage(
            modifier = Modifier.size(48.dp),
            data = article.image,
            placeholder = R.drawable.img_placeholder_cafe_oval_60_60,
            contentDescription = "",
            border = defaultImageBorder,
        )
        // Speech balloon
        Row(
            modifier = Modifier.fillMaxWidth().height(66.dp)
                .paint(
                    painterResource(R.drawable.bg_speech_balloons),
                    contentScale = ContentScale.FillWidth
                )
                .padding(start = 28.dp, end = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) makes the text column take the space left over, so the arrow icon at the
            // end always keeps its own width.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(2.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // fill = false allows the keyword to shrink and end in an ellipsis without
                    // pushing out the date next to it. alignByBaseline lines up the two texts even
                    // though their styles differ.
                    Text(
                        text = article.keyword,
                        modifier = Modifier.weight(1f, fill = false).alignByBaseline(),
                        color = CafeTheme.colors.type1,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = CafeTheme.typography.body2.bold().nonScaledSp()
                    )
                    // The date has no maxLines or weight, so it keeps its full width and the
                    // keyword gives way when space is short.
                    Text(
                        text = DateUtil.formatTimeline(context, article.createdDate),
                        modifier = Modifier.alignByBaseline(),
                        color = CafeTheme.colors.type3,
                        style = CafeTheme.typography.body4.nonScaledSp()
                    )
                }
                // The title takes the second line of the balloon, limited to one line with an
                // ellipsis.
                Text(
                    text = article.title,
                    color = CafeTheme.colors.type1,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = CafeTheme.typography.body1.nonScaledSp()
                )
            }
            // A decorative arrow with an empty content description, drawn after the weighted
            // column at the balloon's right edge.
            Image(
                painter = painterResource(R.drawable.ic_24_arrow_right),
                contentDescription = ""
            )
        }
    }
}

/**
 * Shows the star articles in a looping pager that users cannot scroll by hand. pageContent
 * receives each page's index and article.
 */
@Composable
private fun HomeStarArticlePagerContent(
    list: List<HomeRecommendFanCafeItem.StarArticle>,
    pageContent: @Composable (Int, HomeRecommendFanCafeItem.StarArticle) -> Unit
) {
    // The state is created before the size check, so both pager branches share it. Switching
    // between the layouts keeps the same state.
    val pagerState = rememberInfiniteLoopPagerState(
        itemCount = list.size,
        animationSpec = tween(durationMillis = 500),
    )
    val configuration = LocalConfiguration.current
    Box {
        val screenWidth = configuration.screenWidthDp.dp
        DpSize(screenWidth, configuration.screenHeightDp.dp)
        // Large screens get a horizontal pager with fixed 339dp pages. Other screens get a
        // vertical pager 86dp tall, where each page fills that height.
        if (HomeLayoutDefaults.isLargeScreen(screenWidth)) {
            // beyondViewportPageCount = 0 composes no pages beyond those in view, and
            // userScrollEnabled = false turns off user swipes.
            CafeInfiniteLoopHorizontalPager(
                modifier = Modifier.fillMaxWidth(),
                list = list,
                state = pagerState,
                contentPadding = PaddingValues(0.dp),
                pageSize = PageSize.Fixed(339.dp),
                beyondViewportPageCount = 0,
                userScrollEnabled = false,
                content = pageContent
            )
        } else {
            CafeInfiniteLoopVerticalPager(
                modifier = Modifier.fillMaxWidth().height(86.dp),
                list = list,
                state = pagerState,
                contentPadding = PaddingValues(0.dp),
                pageSize = PageSize.Fill,
                beyondViewportPageCount = 0,
                userScrollEnabled = false,
                content = pageContent
            )
        }
    }
}

/**
 * Star article block: a violet card with rounded 16dp corners, holding a header row followed by
 * the pager.
 */
@Composable
private fun HomeStarArticlesContent(
    modifier: Modifier,
    list: List<HomeRecommendFanCafeItem.StarArticle>,
    onClick: (HomeRecommendFanCafeItem.StarArticle) -> Unit
) {
    // Only the top gets padding. The bottom spacing comes from the 14dp bottom padding inside each
    // page item.
    Column(
        modifier = modifier
            .background(CafeTheme.colors.bgViolet1, RoundedCornerShape(16.dp))
            .padding(
                start = 0.dp,
                top = 16.dp,
                end = 0.dp,
                bottom = 0.dp
            ),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The header text and a 24dp love-letter emoji sit 18dp in from the card edges, centered
        // vertically and 4dp apart.
        Row(
            modifier = Modifier.padding(horizontal = 18.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.star_message),
                color = CafeTheme.colors.type1,
                style = CafeTheme.typography.body1.bold()
            )
            HomeTitleEmoji(
                modifier = Modifier.size(24.dp),
                resId = R.drawable.ic_emoji_love_letter
            )
        }
        // The page index is ignored. Each page shows its article and sends taps to onClick.
        HomeStarArticlePagerContent(
            list = list,
            pageContent = { _, article ->
                HomeStarArticlePageItem(
                    article = article,
                    onClick = onClick
                )
            }
        )
    }
}
