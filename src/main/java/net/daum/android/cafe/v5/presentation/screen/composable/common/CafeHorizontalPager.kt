/*
 * Builds horizontal pager composables: a base pager that maps page indexes onto a list of items, a
 * dot indicator that follows a fractional scroll position, and two wrappers that add a tab row
 * above or an indicator below the base pager. Each wrapper passes one PagerState to all its parts.
 * That way tab selection, the indicator and the visible page all follow the same current page and
 * offset. The indicator takes the scroll position as a lambda and reads it only inside its draw
 * blocks, so scrolling triggers redraws rather than recomposition of the indicator.
 */
package net.daum.android.cafe.v5.presentation.screen.composable.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.ScrollableTabRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import net.daum.android.cafe.R
import net.daum.android.cafe.extension.noRippleClickable
import net.daum.android.cafe.v5.presentation.theme.CafeTheme

/**
 * The default pager state takes its page count from items.size. A caller-supplied state may report
 * a different count, which the page lambda below tolerates.
 */
@Composable
fun <T> CafeHorizontalPager(
    modifier: Modifier = Modifier,
    items: List<T>,
    pagerState: PagerState = rememberPagerState { items.size },
    contentPadding: PaddingValues = PaddingValues(all = 0.dp),
    pageSize: PageSize = PageSize.Fill,
    pageSpacing: Dp = 0.dp,
    beyondBoundsPageCount: Int = 0,
    pageContent: @Composable (T) -> Unit,
) {
    HorizontalPager(
        state = pagerState,
        modifier = modifier,
        contentPadding = contentPadding,
        pageSize = pageSize,
        beyondViewportPageCount = beyondBoundsPageCount,
        pageSpacing = pageSpacing,
    ) { index ->
        items.getOrNull(index)?.let {
            // Runs only for indexes inside items. If the pager state reports more pages than there
            // are items, the extra pages render nothing instead of throwing.
            pageContent(it)
        }
    }
}

/**
 * Draws one inactive dot per page and, on top of them, an active pill whose edges slide between
 * dots. The scrollProvider value is a page position such as 1.3, meaning 30% of the way from page
 * 1 to page 2.
 */
@Composable
fun CafeHorizontalPagerIndicator(
    modifier: Modifier = Modifier,
    pageCount: Int,
    scrollProvider: () -> Float,
    activeColor: Color = colorResource(R.color.ic_red),
    inactiveColor: Color = colorResource(R.color.ic_2),
    activeIndicatorWidth: Dp = 15.dp,
    indicatorWidth: Dp = 5.dp,
    indicatorHeight: Dp = indicatorWidth,
    spacing: Dp = indicatorWidth,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.CenterStart,
    ) {
        // With the defaults (dot 5dp, spacing 5dp, active 15dp) and 3 pages: (5+5)*2+15 = 35dp.
        // Every gap is one dot plus spacing, except that one slot is widened to the active width.
        val totalWidth = (indicatorWidth + spacing) * (pageCount - 1) + activeIndicatorWidth

        Box(
            modifier = Modifier
                .drawBehind {
                    // The integer part picks the slot that is widened. At 1.3, slot 1 gets the
                    // active width.
                    val currentFractionScrollIndex = scrollProvider().toInt()
                    val activeIndicatorSize = activeIndicatorWidth.toPx()
                    val indicatorSize = indicatorWidth.toPx()
                    val spacingSize = spacing.toPx()

                    // Starts at half a dot so the first circle's left edge touches x = 0.
                    var indicatorXCursor = indicatorSize / 2

                    repeat(pageCount) { index ->
                        drawCircle(
                            color = inactiveColor,
                            radius = indicatorSize / 2,
                            center = Offset(indicatorXCursor, size.height / 2),
                        )
                        // Trace with the defaults and 1dp = 1px at position 1.3: the centers fall
                        // at 2.5, then 2.5+5+5 = 12.5, then 12.5+15+5 = 32.5. This leaves room for
                        // the pill after the active dot.
                        val extraAddSize = if (currentFractionScrollIndex == index) {
                            activeIndicatorSize
                        } else {
                            indicatorSize
                        }
                        indicatorXCursor += extraAddSize + spacingSize
                    }
                }
                .size(
                    width = totalWidth,
                    height = indicatorHeight,
                ),
        )

        // The box is only activeIndicatorWidth wide, but the path below is drawn at absolute
        // offsets that can extend past it. The drawBehind modifier does not clip, so the pill is
        // drawn over the dot row.
        Box(
            modifier = Modifier
                .drawBehind {
                    // The active indicator stretches toward the next page during the first half
                    // of a scroll step and catches up from behind during the second half.
                    val amount = (indicatorWidth + spacing).toPx()
                    // Read at draw time, so only this draw block reruns as the pager scrolls.
                    val pagerCursorAmount = scrollProvider()
                    val currentFractionValue = pagerCursorAmount % 1f
                    // Doubling maps each scroll step onto 0..2. Values 0..1 move the right edge
                    // and values 1..2 move the left edge.
                    val currentValue = 2f * currentFractionValue
                    val currentScrollIndex = pagerCursorAmount.toInt()
                    val startAmount = amount * currentScrollIndex
                    // Trace with the defaults and 1dp = 1px, where amount = 10. At 1.3: start 10,
                    // left 10, right 10+15+6 = 31. At 1.8: left 10+0.6*10 = 16, right 35. At 2.0:
                    // start 20, left 20, right 35, so the motion is continuous across page
                    // boundaries.
                    val leftOffset = startAmount + (currentValue - 1).coerceAtLeast(0f) * amount
                    val rightOffset =
                        startAmount + size.width + currentValue.coerceAtMost(1f) * amount

                    drawPath(
                        path = Path().apply {
                            // A corner radius of 50px rounds both ends of the rectangle into a
                            // pill.
                            addRoundRect(
                                RoundRect(
                                    left = leftOffset,
                                    top = 0f,
                                    right = rightOffset,
                                    bottom = size.height,
                                    cornerRadius = CornerRadius(50f),
                                ),
                            )
                        },
                        color = activeColor,
                    )
                }
                .size(
                    width = activeIndicatorWidth,
                    height = indicatorHeight,
                ),
        )
    }
}

/**
 * Stacks the pager above a centred indicator, giving both the same pager state.
 */
@Composable
fun <T> CafeHorizontalPagerWithIndicator(
    modifier: Modifier = Modifier,
    items: List<T>,
    pagerState: PagerState = rememberPagerState { items.size },
    contentPadding: PaddingValues = PaddingValues(all = 0.dp),
    pageSize: PageSize = PageSize.Fill,
    pageSpacing: Dp = 0.dp,
    pageContent: @Composable (T) -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        CafeHorizontalPager(
            modifier = Modifier.fillMaxWidth(),
            items = items,
            pagerState = pagerState,
            contentPadding = contentPadding,
            pageSize = pageSize,
            pageSpacing = pageSpacing,
            pageContent = pageContent,
        )
        // The position is currentPage plus currentPageOffsetFraction. For example, page 2 with
        // offset -0.2 gives 1.8, which the indicator draws as late in the step from 1 to 2.
        CafeHorizontalPagerIndicator(
            pageCount = items.size,
            scrollProvider = { pagerState.currentPage + pagerState.currentPageOffsetFraction },
        )
    }
}

/**
 * Stacks a scrollable tab row above the pager, with one tab per item. The tab row and the pager
 * share one state, so swiping updates the selected tab and tapping a tab scrolls the pager.
 */
@Composable
fun <T> CafeHorizontalPagerWithTabs(
    modifier: Modifier = Modifier,
    items: List<T>,
    onTabClick: (item: T) -> Unit = {},
    pagerState: PagerState = rememberPagerState { items.size },
    edgePadding: Dp = 10.dp,
    contentPadding: PaddingValues = PaddingValues(all = 0.dp),
    pageSize: PageSize = PageSize.Fill,
    beyondBoundsPageCount: Int = 0,
    tabContent: @Composable BoxScope.(item: T, isSelected: Boolean) -> Unit,
    pageContent: @Composable (T) -> Unit,
) {
    // Tied to this composition, so a tab-triggered scroll animation is cancelled if the composable
    // leaves the tree.
    val coroutineScope = rememberCoroutineScope()
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
    ) {
        // The divider and indicator slots are empty lambdas, so the row draws neither. tabContent
        // shows selection through its isSelected flag instead.
        ScrollableTabRow(
            selectedTabIndex = pagerState.currentPage,
            modifier = Modifier.fillMaxWidth(),
            backgroundColor = colorResource(R.color.transparent),
            edgePadding = edgePadding,
            divider = {
            },
            indicator = {
            },
            tabs = {
                items.forEachIndexed { index, item ->
                    val selected = pagerState.currentPage == index
                    // Tabs use a click without ripple; any pressed or selected look comes from
                    // tabContent.
                    Box(
                        modifier = Modifier
                            .noRippleClickable {
                                // The callback runs before the scroll animation is launched, while
                                // currentPage still holds the previous page.
                                onTabClick(item)
                                coroutineScope.launch {
                                    pagerState.animateScrollToPage(index)
                                }
                            },
                    ) {
                        tabContent(item, selected)
                    }
                }
            },
        )
        // Page spacing is fixed at 0dp here, unlike the indicator variant, which passes it
        // through.
        CafeHorizontalPager(
            modifier = Modifier.fillMaxWidth(),
            items = items,
            pagerState = pagerState,
            contentPadding = contentPadding,
            pageSize = pageSize,
            pageSpacing = 0.dp,
            beyondBoundsPageCount = beyondBoundsPageCount,
            pageContent = pageContent,
        )
    }
}

@Preview
@Composable
private fun CafeHorizontalPagerPreview() {
    // The preview renders only the theme wrapper with no content.
    CafeTheme {
    }
}
