/*
 * Measures a pager inside a lazy layout. Padding, page spacing and the page-size policy are turned
 * into main-axis sizes and per-page constraints, then combined with the current page and offset
 * read from the PagerState and passed to measurePager. State flows both ways: density and
 * premeasure constraints are written to the state before measuring, and the measure result is
 * applied to it afterwards. The cache window is updated last, from the visible pages of that
 * result.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope
import androidx.compose.foundation.pager.PagerLazyLayoutItemProvider
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.pager.PageSize

internal class PagerMeasurePolicy(
    private val state: PagerState,
    private val orientation: Orientation,
    private val paddingValues: PaddingValues,
    private val reverseLayout: Boolean,
    private val pageSpacing: Dp,
    private val pageSizeCalculator: PageSize,
    private val itemProviderLambda: () -> PagerLazyLayoutItemProvider,
    private val pageCountLambda: () -> Int,
    private val alignment: Alignment.Horizontal?,
    private val arrangement: Arrangement.Vertical?,
    private val beyondBoundsPageCount: Int,
    private val positionProvider: PagerPositionProvider,
    private val coroutineScope: CoroutineScope
) : LazyLayoutMeasurePolicy {

    override fun LazyLayoutMeasureScope.measure(constraints: Constraints): MeasureResult {
        // This runs first in the pass, ahead of every other state read or write here.
        state.measurementScopeInvalidator.attachToScope()
        val isVertical = orientation == Orientation.Vertical
        // This checks the incoming constraints for a scrollable container along the pager's main
        // axis before any sizes are derived from them.
        checkScrollableContainerConstraints(
            constraints,
            if (isVertical) Orientation.Vertical else Orientation.Horizontal
        )
        // A vertical pager uses the physical left and right padding. A horizontal one uses start
        // and end, which swap with layout direction.
        val startPadding = if (isVertical) {
            paddingValues.calculateLeftPadding(layoutDirection)
        } else {
            paddingValues.calculateStartPadding(layoutDirection)
        }.roundToPx()
        val endPadding = if (isVertical) {
            paddingValues.calculateRightPadding(layoutDirection)
        } else {
            paddingValues.calculateEndPadding(layoutDirection)
        }.roundToPx()
        val topPadding = paddingValues.calculateTopPadding().roundToPx()
        val bottomPadding = paddingValues.calculateBottomPadding().roundToPx()
        val totalVerticalPadding = topPadding + bottomPadding
        val totalHorizontalPadding = startPadding + endPadding
        val totalMainAxisPadding = if (isVertical) {
            totalVerticalPadding
        } else {
            totalHorizontalPadding
        }
        // Padding in front of the first page along the main axis
        val beforeContentPadding =
            if (isVertical) {
                // In reverse layout, the first page sits at the far end, so the padding before it
                // is bottom (vertical) or end (horizontal). For example, vertical with top 10,
                // bottom 20 and reverse gives 20 here.
                if (reverseLayout) {
                    bottomPadding
                } else {
                    topPadding
                }
            } else {
                if (reverseLayout) {
                    endPadding
                } else {
                    startPadding
                }
            }
        // Whatever main-axis padding is not before the content is after it. For the example above,
        // 30 - 20 = 10.
        val afterContentPadding = totalMainAxisPadding - beforeContentPadding
        // Child constraints are shrunk by the full padding on both axes.
        val loosenedConstraints =
            constraints.offset(-totalHorizontalPadding, -totalVerticalPadding)

        state.density = this
        val pageSpacing = this@PagerMeasurePolicy.pageSpacing.roundToPx()
        // The main-axis space left for pages after padding. For example, maxHeight 500 with 30
        // vertical padding gives 470. It can be zero or negative when the padding exceeds the
        // constraint.
        val containerMainAxisSize = if (isVertical) {
            constraints.maxHeight - totalVerticalPadding
        } else {
            constraints.maxWidth - totalHorizontalPadding
        }
        // Only a reverse layout with no room left shifts the start point by the (non-positive)
        // container size. For example, vertical with top 10 and size -10 places items at y 0
        // instead of 10.
        val visualItemOffset = if (reverseLayout && containerMainAxisSize <= 0) {
            IntOffset(
                if (isVertical) {
                    startPadding
                } else {
                    startPadding + containerMainAxisSize
                },
                if (isVertical) {
                    topPadding + containerMainAxisSize
                } else {
                    topPadding
                }
            )
        } else {
            IntOffset(
                startPadding,
                topPadding
            )
        }
        var pageAvailableSize =
            with(pageSizeCalculator) {
                calculateMainAxisPageSize(
                    containerMainAxisSize,
                    pageSpacing
                )
            }
        // A negative page size from the calculator is clamped to 0, so the page constraints below
        // never receive a negative maximum.
        pageAvailableSize = pageAvailableSize.coerceAtLeast(0)

        // Pages get the computed page size on the main axis and the padded container limit on the
        // cross axis.
        val pageConstraints = Constraints(
            maxWidth = if (!isVertical) {
                pageAvailableSize
            } else {
                loosenedConstraints.maxWidth
            },
            maxHeight = if (isVertical) {
                pageAvailableSize
            } else {
                loosenedConstraints.maxHeight
            }
        )
        state.premeasureConstraints = pageConstraints
        val pagerItemProvider = itemProviderLambda()
        // The container size with both paddings added back, which equals the full main-axis
        // constraint. In the example, 470 + 30 = 500.
        val initialContainerMainAxisSize =
            containerMainAxisSize + beforeContentPadding + afterContentPadding
        // Read the current scroll position without observing it
        val (targetIndex, currentPageOffset) = Snapshot.withoutReadObservation {
            // The target index comes from matching the state's current page against the item
            // provider, rather than from the current page number alone. The offset is computed by
            // the position provider from the page fraction.
            val matchedPage = state.matchScrollPositionWithKey(pagerItemProvider, state.currentPage)
            val pageOffset = positionProvider.currentPageOffset(
                initialContainerMainAxisSize,
                pageAvailableSize,
                pageSpacing,
                beforeContentPadding,
                afterContentPadding,
                state.currentPage,
                state.currentPageOffsetFraction,
                state.pageCount
            )
            matchedPage to pageOffset
        }
        // These are the indices kept outside the visible range, taken from the state's pinned
        // pages and beyond-bounds info.
        val offscreenKeys = calculateLazyLayoutPinnedIndices(pagerItemProvider, state.pinnedPages, state.beyondBoundsInfo)
        // A fresh empty map is created for each pass and handed to measurePager.
        val nearestPages = mutableIntObjectMapOf<List<Placeable>>()
        val pageCount = pageCountLambda()
        val placementScopeInvalidator = state.placementScopeInvalidator
        // The size provider gets the original, un-shrunk constraints together with both padding
        // totals.
        val itemSizeProvider = ItemSizeProvider(this, constraints, totalHorizontalPadding, totalVerticalPadding)
        val result = measurePager(
            pageCount,
            pagerItemProvider,
            containerMainAxisSize,
            beforeContentPadding,
            afterContentPadding,
            pageSpacing,
            targetIndex,
            currentPageOffset,
            loosenedConstraints,
            this@PagerMeasurePolicy.orientation,
            alignment,
            arrangement,
            this@PagerMeasurePolicy.reverseLayout,
            visualItemOffset,
            pageAvailableSize,
            beyondBoundsPageCount,
            offscreenKeys,
            positionProvider,
            placementScopeInvalidator,
            coroutineScope,
            this,
            itemSizeProvider,
            nearestPages,
        )
        val idx = this@measure.isLookingAhead
        // The result is applied with a flag saying whether this is a lookahead pass.
        state.applyMeasureResult(result, idx)
        // This runs after the state has taken the result, using that result's visible pages.
        keepAroundItems(
            this,
            state.cacheWindowLogic,
            result.visiblePagesInfo,
        )
        return result
    }
}
