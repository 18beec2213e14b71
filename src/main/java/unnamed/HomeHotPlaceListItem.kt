/*
 * Renders the home screen's hot-place section: a titled block whose body is a tabbed horizontal
 * pager, one page per hot place, each page listing its articles as cards with a rank, title, board
 * name and comment-count bar. HomeHotPlaceListItem keeps a single saveable flag that turns on when
 * the header button is tapped. The flag hides the button and is passed down through the tabs
 * content and each card to AnimatedNumber. There it only counts for the pager's current page, and
 * the count animates once its row lies far enough above the bottom of the screen. AnimatedNumber
 * splits the count into characters, giving each digit its own staggered AnimatedDigit that counts
 * up from 0 and drawing other characters as plain text.
 */
package unnamed

import net.daum.android.cafe.extension.buttonClickable

import net.daum.android.cafe.R
import net.daum.android.cafe.v5.presentation.theme.CafeTheme
import net.daum.android.cafe.v5.presentation.theme.bold

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.EaseInOut
import androidx.compose.animation.core.animateIntAsState
import androidx.compose.animation.core.snap
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import net.daum.android.cafe.v5.presentation.model.home.HomeHotPlaceItem
import net.daum.android.cafe.v5.presentation.screen.composable.common.pager.CafeHorizontalPagerWithScrollableTabs

/**
 * Entry composable for one section. The tap callbacks go straight down, except onClickViewMore,
 * which is wrapped so the local flag is set first.
 */
@Composable
fun HomeHotPlaceListItem(
    homeHotPlaceItem: HomeHotPlaceItem,
    onClickArticle: (HomeHotPlaceItem.HotPlaceArticle) -> Unit,
    onClickComment: (HomeHotPlaceItem.HotPlaceArticle) -> Unit,
    onClickViewMore: () -> Unit,
    onClickTab: () -> Unit
) {
    // Nothing sets this back to false, so once the button is tapped the flag stays on. Because it
    // is saveable, it is also restored after the state is recreated.
    var isActiveWriteCommentAnimation by rememberSaveable { mutableStateOf(false) }

    HomeLayout(
        contentPadding = HomeLayoutDefaults.contentPadding(0.dp),
        title = {
            HomeHotPlaceTitle(count = homeHotPlaceItem.hotPlaces.size)
        },
        // The button is only shown until the animation has been activated
        button = if (!isActiveWriteCommentAnimation) {
            {
                // Setting the flag before calling onClickViewMore makes the next composition drop
                // the button and start the comment-count animation on the current page.
                HomeHotPlaceButton(
                    onClickViewMore = {
                        isActiveWriteCommentAnimation = true
                        onClickViewMore()
                    }
                )
            }
        } else {
            // Passing null leaves HomeLayout with no button once the animation has been activated.
            null
        }
    ) {
        HomeHotPlaceTabsContent(
            homeHotPlaceItem = homeHotPlaceItem,
            isActiveCommentAnimation = isActiveWriteCommentAnimation,
            onClickArticle = onClickArticle,
            onClickComment = onClickComment,
            onClickTab = onClickTab
        )
    }
}

/**
 * Placeholder form of the section. A count of 0 keeps the title without a number, a placeholder
 * icon takes the button's place and the body stays empty.
 */
@Composable
fun HomeHotPlacePlaceholderListItem() {
    HomeLayout(
        title = {
            HomeHotPlaceTitle(count = 0)
        },
        button = {
            HomePlaceholderIcon()
        }
    ) {
    }
}

/**
 * Shared by the real section and the placeholder, which passes 0 so no number is shown.
 */
@Composable
internal fun HomeHotPlaceTitle(
    count: Int
) {
    HomeTitle(
        trailing = {
            // The number of hot places after the title; nothing while there are none yet.
            if (count > 0) Text(text = count.toString(), color = CafeTheme.colors.type3)
        }
    ) {
        Text(text = stringResource(R.string.app_home_title_hot_place))
    }
}

@Composable
private fun HomeHotPlaceButton(
    onClickViewMore: () -> Unit
) {
    HomeButton(
        onClick = onClickViewMore,
        content = {
            HomeButtonIcon()
        }
    )
}

/**
 * Feeds the hot places into the shared pager-with-tabs component, with the tab row and the pages
 * both built from the same list.
 */
@Composable
private fun HomeHotPlaceTabsContent(
    homeHotPlaceItem: HomeHotPlaceItem,
    isActiveCommentAnimation: Boolean,
    onClickArticle: (HomeHotPlaceItem.HotPlaceArticle) -> Unit,
    onClickComment: (HomeHotPlaceItem.HotPlaceArticle) -> Unit,
    onClickTab: () -> Unit
) {
    // One pager page per hot place, so an empty list gives a pager with no pages.
    val pagerState = rememberPagerState {
        homeHotPlaceItem.hotPlaces.size
    }

    // Each card's animation flag is the section flag combined with pagerState.currentPage == page.
    // So only the page in view animates, and a page swiped to later starts its own count when it
    // becomes current. onClickTab drops the tapped tab and only signals that a tab was tapped.
    CafeHorizontalPagerWithScrollableTabs(
        tabs = homeHotPlaceItem.hotPlaces,
        state = pagerState,
        contentPadding = PaddingValues(horizontal = 18.dp),
        beyondViewportPageCount = 0,
        verticalAlignment = Alignment.Top,
        onClickTab = { onClickTab() },
        tabContent = { hotPlace ->
            Text(text = hotPlace.title)
        },
        content = { page, hotPlace ->
            Column { hotPlace.articles.forEachIndexed { index, hotPlaceArticle ->
                HomeHotPlaceArticleListItem(
                    index = index,
                    hotPlaceArticle = hotPlaceArticle,
                    isActiveWriteCommentAnimation = isActiveCommentAnimation && pagerState.currentPage == page,
                    onClickArticle = onClickArticle,
                    onClickComment = onClickComment
                )
            } }
        }
    )
}

/**
 * Top part of a card: the rank, then the article title above its board name. A tap anywhere in the
 * padded row reports the article through onClickArticle.
 */
@Composable
private fun HomeHotPlaceArticleContent(
    index: Int,
    hotPlaceArticle: HomeHotPlaceItem.HotPlaceArticle,
    onClickArticle: (HomeHotPlaceItem.HotPlaceArticle) -> Unit
) {
    val colors = CafeTheme.colors
    val typography = CafeTheme.typography

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .buttonClickable {
                onClickArticle(hotPlaceArticle)
            }
            .padding(
                start = 18.dp,
                top = 16.dp,
                end = 18.dp,
                bottom = 12.dp
            ),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.Top
    ) {
        // index comes from forEachIndexed and is 0-based, so the first article is shown as 1.
        Text(
            text = (index + 1).toString(),
            color = colors.type1,
            style = typography.title2.bold()
        )

        val configuration = LocalConfiguration.current
        Box {
            // When HomeLayoutDefaults.isLargeScreen reports the width as large, the title keeps to
            // one line with no minimum height. Otherwise it may take two lines and the column is
            // at least 70dp tall even with a one-line title.
            val isLargeScreen = HomeLayoutDefaults.isLargeScreen(configuration.screenWidthDp.dp)

            Column(
                modifier = Modifier.heightIn(min = if (isLargeScreen) Dp.Unspecified else 70.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = hotPlaceArticle.title,
                    color = colors.type1,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = if (isLargeScreen) 1 else 2,
                    style = typography.body1
                )
                Text(
                    text = hotPlaceArticle.boardName,
                    color = colors.type3,
                    style = typography.body4
                )
            }
        }
    }
}

/**
 * Bottom strip of a card: a full-width light red bar holding a comment icon, the animated comment
 * count and a label. Tapping it reports the article through onClickComment.
 */
@Composable
private fun HomeHotPlaceArticleCommentContent(
    hotPlaceArticle: HomeHotPlaceItem.HotPlaceArticle,
    isActiveCommentAnimation: Boolean,
    onClickComment: (HomeHotPlaceItem.HotPlaceArticle) -> Unit
) {
    val colors = CafeTheme.colors
    val typography = CafeTheme.typography
    val redTypography = typography.body2.bold()
    // Measures the first baseline of the whole count in the same bold style on a single line,
    // truncated to whole pixels. It serves as the alignment line for the animated number below.
    val baseline = rememberTextMeasurer().measure(hotPlaceArticle.commentCount, redTypography, maxLines = 1).firstBaseline.toInt()

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .buttonClickable {
                onClickComment(hotPlaceArticle)
            }
            .background(
                color = colors.btnLightRed
            )
            .padding(
                vertical = 12.dp
            ),
        contentAlignment = Alignment.Center
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_20_comment),
                contentDescription = "",
                tint = colors.btnRed
            )

            Row(
                horizontalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                // alignBy always returns the measured baseline, whatever digits are currently
                // showing. The label uses alignByBaseline, so the number and the label sit on the
                // same line in this Row.
                AnimatedNumber(
                    modifier = Modifier.alignBy { baseline },
                    text = hotPlaceArticle.commentCount,
                    color = colors.typeRed,
                    style = redTypography,
                    isActive = isActiveCommentAnimation
                )
                Text(
                    modifier = Modifier.alignByBaseline(),
                    text = stringResource(R.string.app_home_label_hot_place_comments_running),
                    color = colors.typeRed,
                    style = redTypography
                )
            }
        }
    }
}

/**
 * One card: the article content above the comment strip, inside a rounded white card with a thin
 * red-tinted border.
 */
@Composable
private fun HomeHotPlaceArticleListItem(
    index: Int,
    hotPlaceArticle: HomeHotPlaceItem.HotPlaceArticle,
    isActiveWriteCommentAnimation: Boolean,
    onClickArticle: (HomeHotPlaceItem.HotPlaceArticle) -> Unit,
    onClickComment: (HomeHotPlaceItem.HotPlaceArticle) -> Unit
) {
    val colors = CafeTheme.colors

    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(15.dp),
        colors = CardDefaults.cardColors(containerColor = colors.bg1White),
        border = BorderStroke(
            width = 0.5.dp,
            color = colors.lineRed20
        )
    ) {
        HomeHotPlaceArticleContent(
            index = index,
            hotPlaceArticle = hotPlaceArticle,
            onClickArticle = onClickArticle
        )
        HomeHotPlaceArticleCommentContent(
            hotPlaceArticle = hotPlaceArticle,
            isActiveCommentAnimation = isActiveWriteCommentAnimation,
            onClickComment = onClickComment
        )
    }
}

/**
 * Shows text with every digit rolling up from 0 to its value. This starts once isActive is true
 * and the row has been placed at least threshold above the bottom of the screen.
 */
@Composable
private fun AnimatedNumber(
    modifier: Modifier = Modifier,
    text: String,
    color: Color,
    style: TextStyle,
    isActive: Boolean,
    threshold: Dp = 60.dp
) {
    val density = LocalDensity.current
    // The check below only runs while this is false, so once true it stays true. Being saveable,
    // it comes back as true after recreation.
    var isLayouted by rememberSaveable { mutableStateOf(false) }
    val configuration = LocalConfiguration.current

    Box {
        // Only the height is used. It is taken from the configuration in dp and converted to
        // pixels so it can be compared with window positions.
        val screenSize = DpSize(configuration.screenWidthDp.dp, configuration.screenHeightDp.dp)
        val thresholdPx = with(density) {
            threshold.toPx()
        }
        val screenHeight = with(density) {
            screenSize.height.toPx()
        }

        Row(
            modifier = modifier.onGloballyPositioned { layoutCoordinates ->
                if (isActive && !isLayouted) {
                    // Example: at density 2 on an 800dp-tall screen, screenHeight is 1600px and
                    // thresholdPx is 120px, so the count starts once the row's top is above y =
                    // 1480 in the window. While isActive is false or the row sits lower, the flag
                    // stays false.
                    isLayouted = layoutCoordinates.positionInWindow().y < screenHeight - thresholdPx
                }
            },
            content = {
                // Each digit starts 200ms after the previous digit
                var digitIndex = 0
                for (index in text.indices) {
                    // For "1,234", the comma becomes plain Text and does not advance digitIndex.
                    // The digits 1, 2, 3 and 4 get delays of 0, 200, 400 and 600ms, and with the
                    // 300ms duration the last one settles 900ms after the trigger.
                    if (text[index].isDigit()) {
                        AnimatedDigit(
                            targetValue = if (isLayouted) {
                                text[index].digitToInt()
                            } else {
                                // Before the trigger every digit is held at 0, so the count first
                                // shows as zeros with the same number of digits and separators.
                                0
                            },
                            delayTime = digitIndex * 200,
                            color = color,
                            style = style
                        )
                        digitIndex++
                    } else {
                        Text(
                            text = text[index].toString(),
                            color = color,
                            style = style
                        )
                    }
                }
            }
        )
    }
}

/**
 * Counts a single digit from its current value to targetValue, showing each integer it passes
 * through.
 */
@Composable
private fun AnimatedDigit(
    targetValue: Int,
    delayTime: Int,
    durationMillis: Int = 300,
    color: Color,
    style: TextStyle
) {
    // animateIntAsState starts at the first targetValue it receives, which is 0 before the
    // trigger. If the trigger flag is restored as true, the first target is already the real digit
    // and no count-up runs. Example: from 0 to 7, the value passes 1 through 7 over 300ms with
    // EaseInOut, after the delay.
    val animatedValue by animateIntAsState(
        targetValue = targetValue,
        animationSpec = tween(
            durationMillis = durationMillis,
            delayMillis = delayTime,
            easing = EaseInOut
        ),
        label = ""
    )

    // Both transitions keep alpha at 1 and use snap, so each new value replaces the old text at
    // once with no visible fade.
    AnimatedContent(
        targetState = animatedValue,
        transitionSpec = {
            fadeIn(
                initialAlpha = 1f,
                animationSpec = snap()
            ).togetherWith(
                fadeOut(
                    targetAlpha = 1f,
                    animationSpec = snap()
                )
            )
        },
        label = "",
        content = { targetState ->
            Text(
                text = targetState.toString(),
                color = color,
                style = style
            )
        }
    )
}
