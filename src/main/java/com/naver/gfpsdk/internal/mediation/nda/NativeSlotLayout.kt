/*
 * Computes pixel sizes for a row or column of native ad template slots inside a parent ViewGroup,
 * building on the span bookkeeping of SpanLayoutHelper (span sizes, span indices, span groups).
 * Each item's natural size comes from inflating its slot against the parent. Slots are cached by
 * position, and the cache is dropped when the parent's measured size changes or a re-inflated slot
 * reports a different height. measureHeight returns the total height the parent needs.
 * computeSizesForParent picks a sizing strategy from the orientation, full-slide mode and the
 * height limit, and the itemSizes setter passes each resulting SizeF to the item at the same
 * index. Horizontal layouts fit items to a shared height, while vertical layouts fit widths to
 * evenly split borders and scale heights down to fit a fixed viewport when needed.
 */
package com.naver.gfpsdk.internal.mediation.nda

import android.content.Context
import android.graphics.Rect
import android.util.SizeF
import android.util.SparseArray
import android.view.ViewGroup
import com.naver.gfpsdk.internal.Orientation2
import com.naver.gfpsdk.internal.SlotsType
import com.naver.gfpsdk.internal.mediation.nda.nativead.template.slot.SlotNativeTemplateView
import java.lang.ref.WeakReference
import kotlin.math.max
import kotlin.math.min
import unnamed.ErrorLogger2
import unnamed.FullSlideRenderingOptions
import unnamed.Logger3
import unnamed.dpToPixels
import unnamed.dpToPixelsAsFloat

/**
 * The parent is held only through a WeakReference, so this layout does not keep the view
 * reachable; spacing values and rendering options are derived from slotsType once, at
 * construction.
 */
internal class NativeSlotLayout(
    viewGroup: ViewGroup,
    val slotsType: SlotsType,
    items: List<TemplateSlotView>,
) : SpanLayoutHelper<TemplateSlotView>(slotsType.getRenderingOptions(), items) {

    /**
     * Read again on every call; once the parent has been collected, uncached slots resolve to null
     * and layoutInfo falls back to zero sizes.
     */
    private val parentRef = WeakReference(viewGroup)
    /**
     * Only the application context is stored, and it is used solely for dp-to-pixel conversions;
     * spacing below is read from the view's own context during construction.
     */
    private val context: Context = viewGroup.context.applicationContext

    /**
     * Pixel gaps between neighbouring items on each axis; the formulas below subtract (n - 1) gaps
     * for n items or groups laid side by side.
     */
    val horizontalSpacing: Int = slotsType.getHorizontalSpacing(viewGroup.context)
    val verticalSpacing: Int = slotsType.getVerticalSpacing(viewGroup.context)

    /**
     * Last computed sizes. When a list's length matches items, each entry is forwarded to the item
     * at the same index; null or a list of another length is only stored.
     */
    var itemSizes: List<SizeF>? = null
        set(value) {
            field = value
            if (value != null && items.size == value.size) {
                for (j in items.indices) {
                    items[j].setSize(value[j])
                }
            }
        }
    /**
     * Switches measureHeight and computeSizesForLayout to their full-slide strategies.
     */
    private val fullSlideMode: Boolean = renderingOptions is FullSlideRenderingOptions
    /**
     * Rebuilt on every read and inflates each item against the parent directly rather than through
     * slotCache. Each dp size is multiplied by the item's span size, so a 100x50 dp slot with span
     * 2 becomes SizeF(200, 100). A missing parent or a null inflation yields SizeF(0, 0).
     */
    private val layoutInfo: ItemSizeSpanCalculator
        get() {
            val parent = parentRef.get()
            val pairs = items.mapIndexed { index, view ->
                val span = getSpanSize(index)
                parent?.let { view.inflateSlot(it) }?.let { slot ->
                    SizeF(slot.widthDp * span, slot.heightDp * span)
                } ?: SizeF(0f, 0f)
            }
            return ItemSizeSpanCalculator(renderingOptions, pairs)
        }

    /**
     * Slots cached by adapter position for the current parent size.
     */
    private val slotCache = SparseArray<SlotNativeTemplateView.AspectRatioCase>(items.size)
    /**
     * Parent's measured width and height joined as "w-h", or "null-null" once the parent is gone;
     * getSlotAt clears slotCache whenever this key changes.
     */
    var sizeKey: String? = null

    /**
     * Reads the cache only and never inflates; needsRemeasure relies on this to compare the
     * previous slot with a fresh inflation.
     */
    @Synchronized
    private fun getCachedSlot(position: Int): SlotNativeTemplateView.AspectRatioCase? =
        if (slotCache.indexOfKey(position) >= 0) slotCache.get(position) else null

    /**
     * Prefers the inflated slot's own ratio; only when no slot is available does it rebuild
     * layoutInfo, which inflates every item, to get a fallback ratio.
     */
    @Synchronized
    fun aspectRatioAt(position: Int): Float {
        val slot = getSlotAt(position)
        return slot?.aspectRatio ?: layoutInfo.getPositionRatio(position)
    }

    /**
     * Aspect ratio of a single span unit of the item at [position].
     */
    fun aspectRatioPerSpan(position: Int): Float {
        val spanSize = getSpanSize(position)
        val spanGroupIndex = getSpanGroupIndex(position)
        // Horizontal layouts take the ratio for the span size, vertical ones the ratio for the
        // span group; dividing by spanSize gives one span unit, so a ratio of 2.0 over span 2
        // yields 1.0. Other orientations are logged and return 0.
        val ratio = when (spanConfig) {
            Orientation2.HORIZONTAL -> layoutInfo.getSpanSizeRatio(spanSize)
            Orientation2.VERTICAL -> layoutInfo.getSpanGroupRatio(spanGroupIndex)
            else -> {
                Logger3.a()
                return 0f
            }
        }
        return ratio / spanSize
    }

    /**
     * Maps spanConfig to 0 for horizontal and 1 for vertical; any other value is logged and
     * defaults to 0.
     */
    fun layoutOrientation(): Int =
        when (spanConfig) {
            Orientation2.HORIZONTAL -> 0
            Orientation2.VERTICAL -> 1
            else -> {
                Logger3.a()
                0
            }
        }

    /**
     * Measures the height the slots need inside [parent], including its vertical padding.
     */
    fun measureHeight(
        parent: ViewGroup,
        maxWidth: Int,
        maxHeight: Int,
        richMediaPaddingInDp: Rect,
    ): Int {
        val horizontalPadding = parent.paddingLeft + parent.paddingRight
        val verticalPadding = parent.paddingTop + parent.paddingBottom
        // Content is laid out in availableWidth, which excludes the parent's side padding;
        // verticalPadding is added back in the final sum.
        val availableWidth = maxWidth - horizontalPadding

        val lineCount: Int
        var contentHeight: Int
        // lineCount is the number of stacked lines whose gaps are added at the end: spanCount
        // lines for horizontal layouts and one line per span group for vertical ones.
        when (spanConfig) {
            Orientation2.HORIZONTAL -> {
                lineCount = spanCount
                // In full-slide, full-width mode, the indicator-on-media type uses the tallest
                // slot height in pixels. Other types use the available width divided by the first
                // item's ratio, multiplied by spanCount when the first item does not span all
                // lines. For example, a width of 1000 with ratio 2 gives 500, and 1000 when
                // spanSize is 1 and spanCount is 2.
                if (fullSlideMode) {
                    contentHeight = if (renderingOptions.isFullWidth()) {
                        if (slotsType == SlotsType.FULL_SLIDE_HORIZONTAL_1_INDICATOR_ON_MEDIA) {
                            List(itemCount) { position ->
                                getSlotAt(position)?.getHeightInPixels(parent.context) ?: 0
                            }.maxOrNull() ?: 0
                        } else {
                            val spanSize = getSpanSize(0)
                            val height = availableWidth / layoutInfo.getPositionRatio(0)
                            (if (spanSize != spanCount) height * spanCount else height).toInt()
                        }
                    } else {
                        // The default height applies unless maxHeight is a positive value below
                        // it, so negative LayoutParams constants and 0 never cap it.
                        val defaultHeight = dpToPixels(context, layoutInfo.getDefaultHeight())
                        if (maxHeight in 1..<defaultHeight) maxHeight else defaultHeight
                    }
                } else {
                    // Solves for one span-unit height h. Each group's width is its ratio times
                    // (span*h + (span-1) gaps - padding*span), and the group widths plus gaps must
                    // fill availableWidth, which gives h = (width - gaps - lhsSum) / rhsSum. For
                    // example, two span-1 groups with ratio 1, a width of 1000, a gap of 20 and no
                    // padding give h = 490; content height is h times spanCount.
                    var lhsSum = 0f
                    var rhsSum = 0f
                    repeat(spanGroupCount) { groupIndex ->
                        val position = firstPositionOfSpanGroup(groupIndex)
                        val span = getSpanSize(position)
                        val ratio = aspectRatioAt(position)
                        val paddingVertical = verticalPaddingPerItem(richMediaPaddingInDp, groupIndex)
                        lhsSum += ((span - 1) * verticalSpacing - paddingVertical * span) * ratio
                        rhsSum += ratio * span
                    }
                    contentHeight =
                        ((availableWidth - (spanGroupCount - 1) * horizontalSpacing - lhsSum) / rhsSum * spanCount).toInt()
                }
            }

            Orientation2.VERTICAL -> {
                lineCount = spanGroupCount
                // Span borders across the full available width; singleItemWidth is the width of
                // the first one-span item minus its share of gaps, or null when every item spans
                // more.
                val widths = computeItemBorders(availableWidth)
                val singleItemWidth = (0..<itemCount).firstOrNull { getSpanSize(it) == 1 }?.let { pos ->
                    val border = getSpanIndex(pos)
                    widths[border + 1] - widths[border] - (spanCount - 1) * horizontalSpacing.toFloat() / spanCount
                }
                contentHeight = 0
                // Each span group is as tall as its tallest item, and the group heights are
                // summed.
                for (spanGroupIndex in 0..<spanGroupCount) {
                    var spanHeight: Float? = null
                    for (position in 0..<itemCount) {
                        if (getSpanGroupIndex(position) != spanGroupIndex) continue
                        val spanItemSize = getSpanSize(position)
                        val cachedSlot = getSlotAt(position)
                        val hasSpaceToResize = renderingOptions.hasAdditionalSpace(spanGroupIndex)
                        val paddingHorizontal = paddingFor(richMediaPaddingInDp, spanGroupIndex)
                        val borders = computeItemBorders(availableWidth - paddingHorizontal)

                        // A full-span item uses the whole width, or, when its group has extra
                        // space and a one-span column exists, spanCount columns plus gaps: 490 * 2
                        // + 20 = 1000 for two columns.
                        val height = if (cachedSlot != null) {
                            val originalWidth = dpToPixelsAsFloat(context, cachedSlot.widthDp)
                            val originalPaddingHeight = dpToPixelsAsFloat(context, cachedSlot.overlayHeight)
                            var itemHeight = if (spanItemSize == spanCount) {
                                if (hasSpaceToResize && singleItemWidth != null) {
                                    singleItemWidth * spanCount + (spanCount - 1) * horizontalSpacing
                                } else {
                                    availableWidth.toFloat()
                                }
                            } else {
                                calculateItemWidth(
                                    position, availableWidth, borders, hasSpaceToResize, paddingHorizontal
                                )
                            }

                            // scaleFactor maps the slot's pixel width onto the target width.
                            // Overlay-enabled slots scale their whole height; others scale the
                            // visible part and add the overlay height unscaled. A 500 px target
                            // for a 250 px slot with 100 px visible and 40 px overlay gives 240
                            // px. Otherwise itemHeight keeps the value computed above.
                            if (spanItemSize != spanCount || originalPaddingHeight != 0f) {
                                val scaleFactor = itemHeight / originalWidth
                                itemHeight = if (cachedSlot.isMediaOverlayEnabled) {
                                    scaleFactor * dpToPixelsAsFloat(context, cachedSlot.heightDp)
                                } else {
                                    dpToPixelsAsFloat(context, cachedSlot.visibleHeight) * scaleFactor + originalPaddingHeight
                                }
                            }
                            itemHeight
                        } else {
                            // Without an inflated slot, height is simply the computed width
                            // divided by the item's aspect ratio.
                            calculateItemWidth(
                                position, availableWidth, borders, hasSpaceToResize, paddingHorizontal
                            ) / aspectRatioAt(position)
                        }

                        // The first item of a group sets spanHeight, and later items only raise
                        // it.
                        spanHeight = spanHeight?.let { max(it, height) } ?: height
                    }
                    contentHeight += (spanHeight ?: 0f).toInt()
                }
            }

            else -> {
                Logger3.a()
                return 0
            }
        }
        // Adds a gap between each pair of lines plus the parent's vertical padding: 2 lines, a 10
        // px gap, 400 px content and 16 px padding give 426.
        return (lineCount - 1) * verticalSpacing + contentHeight + verticalPadding
    }

    /**
     * Runs the layout once, then checks whether any slot's height changed on re-inflation; if it
     * did, the cache has been cleared and a second pass replaces the first pass's itemSizes.
     */
    internal fun computeSizesForParent(
        parent: ViewGroup,
        maxWidth: Int,
        maxHeight: Int,
        expectedHeight: Int,
        richMediaPaddingInDp: Rect,
    ): List<SizeF>? {
        val horizontalPadding = parent.paddingLeft + parent.paddingRight
        val verticalPadding = parent.paddingTop + parent.paddingBottom
        val availableWidth = maxWidth - horizontalPadding

        val firstPass = computeSizesForLayout(
            availableWidth, verticalPadding, maxHeight, expectedHeight, richMediaPaddingInDp
        )

        if (!needsRemeasure()) return firstPass

        return computeSizesForLayout(
            availableWidth, verticalPadding, maxHeight, expectedHeight, richMediaPaddingInDp
        )
    }

    /**
     * Computes the item sizes for the current orientation and height constraint.
     */
    private fun computeSizesForLayout(
        totalWidth: Int,
        verticalSpace: Int,
        maxHeight: Int,
        expectedHeight: Int,
        richMediaPaddingInDp: Rect,
    ): List<SizeF>? {
        // Outside full-slide mode, any maxHeight other than MATCH_PARENT, WRAP_CONTENT included,
        // is treated as a bound that the sizes are fitted into after removing vertical padding;
        // MATCH_PARENT sizes purely from width.
        if (!fullSlideMode) {
            return when (spanConfig) {
                Orientation2.HORIZONTAL -> {
                    if (maxHeight != ViewGroup.LayoutParams.MATCH_PARENT) {
                        computeSizesForHeight(maxHeight - verticalSpace, totalWidth, richMediaPaddingInDp)
                    } else {
                        computeItemSizes(totalWidth, richMediaPaddingInDp)
                    }
                }

                Orientation2.VERTICAL -> {
                    if (maxHeight != ViewGroup.LayoutParams.MATCH_PARENT) {
                        computeSizesWithinHeight(totalWidth, maxHeight - verticalSpace, richMediaPaddingInDp)
                    } else {
                        computeItemSizes(totalWidth, richMediaPaddingInDp)
                    }
                }

                else -> {
                    Logger3.a()
                    null
                }
            }
        }

        // In full-slide mode, horizontal layouts always fit a height, with expectedHeight standing
        // in for MATCH_PARENT; vertical layouts always size from width.
        return when (spanConfig) {
            Orientation2.HORIZONTAL -> {
                val targetHeight = if (maxHeight == ViewGroup.LayoutParams.MATCH_PARENT) expectedHeight else maxHeight
                computeSizesForHeight(targetHeight - verticalSpace, totalWidth, richMediaPaddingInDp)
            }

            Orientation2.VERTICAL -> computeItemSizes(totalWidth, richMediaPaddingInDp)
            else -> {
                Logger3.a()
                null
            }
        }
    }

    /**
     * Computes per-item sizes for the current span configuration.
     *
     * Horizontal mode derives equal-height rows from aspect ratios; vertical mode fixes width per
     * span row and derives height from media aspect ratio.
     */
    private fun computeItemSizes(totalWidth: Int, richMediaPaddingInDp: Rect): List<SizeF>? {
        // Uses the same span-unit solve as measureHeight, so the heights computed here agree with
        // what measureHeight reported for the same width.
        when (spanConfig) {
            Orientation2.HORIZONTAL -> {
                var lhsSum = 0f
                var rhsSum = 0f
                repeat(spanGroupCount) { groupIndex ->
                    val position = firstPositionOfSpanGroup(groupIndex)
                    val span = getSpanSize(position)
                    val ratio = aspectRatioAt(position)
                    val paddingVertical = verticalPaddingPerItem(richMediaPaddingInDp, groupIndex)
                    lhsSum += ((span - 1) * verticalSpacing - paddingVertical * span) * ratio
                    rhsSum += ratio * span
                }

                // heightInPx is one span unit; items spanning several units add the gaps between
                // them.
                val heightInPx = (totalWidth - (spanGroupCount - 1) * horizontalSpacing - lhsSum) / rhsSum

                val sizes = MutableList(itemCount) { position ->
                    val span = getSpanSize(position)
                    val ratio = aspectRatioAt(position)
                    val groupIndex = getSpanGroupIndex(position)
                    val cachedSlot = getSlotAt(position)

                    // Groups with vertical padding share it across spanCount units. For example, a
                    // raw 490 with spanCount 2 and 20 px padding gives (980 - 20) / 2 = 480; at
                    // span 2 with a 10 px gap that becomes 970.
                    val heightPx = heightInPx.let { rawHeight ->
                        val pad = verticalPaddingFor(richMediaPaddingInDp, groupIndex)
                        val adjusted = if (pad > 0) (spanCount * rawHeight - pad) / spanCount else rawHeight
                        adjusted * span + ((span - 1) * verticalSpacing)
                    }

                    // The slot's natural pixel width caps the ratio-derived width, so an item
                    // never grows wider than its slot; without a slot the cap equals the ratio
                    // width and has no effect.
                    val widthPx = cachedSlot?.let {
                        dpToPixelsAsFloat(context, it.widthDp)
                    } ?: (heightPx * ratio)

                    val boundedWidth = (ratio * heightPx).coerceAtMost(widthPx)

                    SizeF(boundedWidth, heightPx)
                }

                itemSizes = sizes
                return sizes
            }

            // Widths come from the span borders of the group's padded width, and heights from
            // scaling the slot to that width, or width divided by ratio when there is no slot.
            Orientation2.VERTICAL -> {
                val sizes = List(itemCount) { position ->
                    val groupIndex = getSpanGroupIndex(position)
                    val cachedSlot = getSlotAt(position)

                    val hasSpaceToResize = renderingOptions.hasAdditionalSpace(groupIndex)
                    val paddingHorizontal = paddingFor(richMediaPaddingInDp, groupIndex)
                    val width = calculateItemWidth(
                        position,
                        totalWidth,
                        computeItemBorders(totalWidth - paddingHorizontal),
                        hasSpaceToResize,
                        paddingHorizontal,
                    )

                    val height = cachedSlot?.let {
                        val scaleFactor = width / dpToPixelsAsFloat(context, it.widthDp)
                        if (cachedSlot.isMediaOverlayEnabled) {
                            scaleFactor * dpToPixelsAsFloat(context, it.heightDp)
                        } else {
                            scaleFactor * dpToPixelsAsFloat(context, it.visibleHeight) + dpToPixelsAsFloat(
                                context, it.overlayHeight
                            )
                        }
                    } ?: (width / aspectRatioAt(position))

                    // After every item has its natural height, each one is raised to the tallest
                    // height in its span group, so items in a group share one height.
                    SlotSizeInfo(width, height, groupIndex)
                }.let { infos ->
                    val spanGroupHeights = mutableMapOf<Int, Float>()
                    // Compute max height for each spanGroup
                    infos.forEach { info ->
                        val currentMax = spanGroupHeights[info.spanGroupIndex] ?: 0f
                        if (info.calculatedHeight > currentMax) {
                            spanGroupHeights[info.spanGroupIndex] = info.calculatedHeight
                        }
                    }
                    // Create SizeF list with adjusted heights
                    infos.map { info ->
                        SizeF(
                            info.expectedWidth,
                            spanGroupHeights[info.spanGroupIndex] ?: info.calculatedHeight
                        )
                    }
                }

                itemSizes = sizes
                return sizes
            }

            else -> {
                Logger3.a()
                return null
            }
        }
    }

    /**
     * Distributes a fixed viewport height across span groups for vertical layouts.
     */
    private fun computeSizesWithinHeight(
        totalWidth: Int,
        availableHeight: Int,
        richMediaPaddingInDp: Rect,
    ): List<SizeF> {
        // Heights must fit the viewport after subtracting one vertical gap per pair of groups.
        val availableContentHeight = availableHeight - (spanGroupCount - 1) * verticalSpacing
        val baseHeights = buildFullWidthInfos(totalWidth, richMediaPaddingInDp)
        val naturalMaxMediaHeights = mutableListOf<Float>()
        // Each group's natural height is the tallest full height among its items, or 0 for a group
        // with no items.
        repeat(spanGroupCount) { groupIndex ->
            val groupInfos = baseHeights.filter { it.spanGroupIndex == groupIndex }
            naturalMaxMediaHeights.add(groupInfos.maxOfOrNull { it.fullHeight } ?: 0f)
        }
        val totalNaturalHeight = naturalMaxMediaHeights.sum()
        // Only media shrinks, and the tallest non-media height of each group stays fixed. For
        // example, an available 900 against a natural 1200 with 200 non-media gives (900 - 200) /
        // (1200 - 200) = 0.7. The factor is clamped to [0, 1], and no overflow means 1.
        val scaleFactor = if (totalNaturalHeight > availableContentHeight && totalNaturalHeight > 0f) {
            val totalNonMediaHeights = (0 until spanGroupCount).sumOf { groupIndex ->
                baseHeights.filter { it.spanGroupIndex == groupIndex }
                    .maxOfOrNull { it.nonMediaHeightInPixels.toDouble() } ?: 0.0
            }.toFloat()
            val availableMediaHeight = availableContentHeight - totalNonMediaHeights
            val naturalMediaHeight = totalNaturalHeight - totalNonMediaHeights
            (availableMediaHeight / naturalMediaHeight).coerceIn(0f, 1f)
        } else {
            1f
        }
        // Produces per-group maxima, which are then adjusted in order: full-width groups are sized
        // to match partial-width columns, and if the total still overflows, distributeHeights
        // re-splits the space.
        val (scaledMaxMediaHeights, scaledMaxMediaWidths) = computeMediaScaledHeights(baseHeights, scaleFactor)
        propagateFullWidthHeights(baseHeights, scaledMaxMediaHeights, scaledMaxMediaWidths, richMediaPaddingInDp)
        distributeHeights(
            baseHeights, availableContentHeight.toFloat(), scaledMaxMediaHeights, scaledMaxMediaWidths,
            richMediaPaddingInDp
        )
        // Each item takes its group's values from the two maps, falling back to its own natural
        // width and height when its group has no entry.
        val sized = baseHeights.map { info ->
            SizeF(
                scaledMaxMediaWidths[info.spanGroupIndex] ?: info.fullExpectedWidth,
                scaledMaxMediaHeights[info.spanGroupIndex] ?: info.fullHeight,
            )
        }
        itemSizes = sized
        return sized
    }

    /**
     * Horizontal layouts fit each item to its row height; vertical layouts solve for a column
     * width so that the group heights fill totalHeight.
     */
    internal fun computeSizesForHeight(
        totalHeight: Int,
        totalWidth: Int,
        richMediaPaddingInDp: Rect,
    ): List<SizeF>? {
        when (spanConfig) {
            Orientation2.HORIZONTAL -> {
                if (itemCount == 0) {
                    ErrorLogger2.v()
                    return null
                }
                // The smallest row height over all items is used to find one scale factor and one
                // shared ratio for the whole layout.
                var height = itemHeightInRow(0, totalHeight, richMediaPaddingInDp)
                repeat(itemCount - 1) {
                    val curHeight = itemHeightInRow(it + 1, totalHeight, richMediaPaddingInDp)
                    height = min(height, curHeight)
                }

                val scaleFactor = computeScaleFactor((0..<itemCount).toList(), height)
                val aspectScale = computeAspectScale((0..<itemCount).toList(), scaleFactor)

                val allDisplayedWidths = (0..<itemCount).toList().mapNotNull { pos ->
                    val slot = getSlotAt(pos)
                    if (slot != null) {
                        dpToPixelsAsFloat(context, slot.widthDp)
                    } else {
                        null
                    }
                }

                // The narrowest slot in pixels caps every non-overlay item's width; with no slots
                // at all, Float.MAX_VALUE leaves widths uncapped.
                val maxOriginalWidthPx = allDisplayedWidths.minOrNull() ?: Float.MAX_VALUE

                // Width is the item's row height times the shared ratio, replaced by totalWidth in
                // full-width mode.
                val sizes = MutableList(itemCount) { position ->
                    var itemHeight = itemHeightInRow(position, totalHeight, richMediaPaddingInDp)
                    var itemWidthPx = itemHeight * aspectScale
                    if (renderingOptions.isFullWidth()) {
                        itemWidthPx = totalWidth.toFloat()
                    } else {
                        val caseSlot = getSlotAt(position)
                        val bypassCap = caseSlot != null && caseSlot.isMediaOverlayEnabled
                        if (!bypassCap) {
                            itemWidthPx = itemWidthPx.coerceAtMost(maxOriginalWidthPx)
                        }
                    }

                    // When nothing was scaled down and the layout is not full width, non-overlay
                    // items recompute height from the possibly capped width. For example, a height
                    // of 300 with ratio 1.5 gives a width of 450; a 400 px cap then yields a
                    // height of 400 / 1.5 ≈ 266.7.
                    val itemWidth = if (scaleFactor >= 1f &&
                        aspectScale > 0f &&
                        !renderingOptions.isFullWidth()
                    ) {
                        val slot = getSlotAt(position)
                        val isMediaOverlayEnabled = slot != null && slot.isMediaOverlayEnabled
                        if (!isMediaOverlayEnabled) {
                            itemHeight = itemWidthPx / aspectScale
                        }
                        itemWidthPx
                    } else {
                        itemWidthPx
                    }

                    SizeF(itemWidth, itemHeight)
                }
                itemSizes = sizes
                return sizes
            }

            Orientation2.VERTICAL -> {
                // Despite its name, aspectRatios holds each group's natural height, the first
                // item's width divided by its ratio, so their sum is compared with the height left
                // after gaps.
                val availableHeight = totalHeight - (spanGroupCount - 1) * verticalSpacing
                val aspectRatios = mutableListOf<Float>()
                repeat(spanGroupCount) { groupIndex ->
                    val firstPosition = firstPositionOfSpanGroup(groupIndex)
                    val aspectRatio = aspectRatioAt(firstPosition)
                    val resizeForPadding = renderingOptions.hasAdditionalSpace(groupIndex)
                    val paddingHorizontal = paddingFor(richMediaPaddingInDp, groupIndex)
                    val itemWidth = calculateItemWidth(
                        firstPosition,
                        totalWidth,
                        computeItemBorders(totalWidth - paddingHorizontal),
                        resizeForPadding,
                        paddingHorizontal,
                    )
                    aspectRatios.add(itemWidth / aspectRatio)
                }
                val heightSum = aspectRatios.sum()
                if (heightSum > availableHeight) {
                    // Overflowing heights are split in proportion to natural height, so 600 and
                    // 400 fitted into 800 become 480 and 320; each group then gets its own media
                    // scale factor and scaled ratio.
                    val p = aspectRatios.map { ratio -> ratio / heightSum }
                    val spanGroupHeights = p.map { ratio -> ratio * availableHeight }
                    val scaleFactors = spanGroupHeights.indices.map { groupIndex ->
                        val positions = (0..<itemCount).filter { getSpanGroupIndex(it) == groupIndex }
                        computeScaleFactor(positions, spanGroupHeights[groupIndex])
                    }
                    val aspectRatios2 = scaleFactors.indices.map { groupIndex ->
                        scaledAspectRatio(firstPositionOfSpanGroup(groupIndex), scaleFactors[groupIndex])
                    }
                    // Ratios are turned into integers in thousandths, with 0 replaced by 1, and
                    // their LCM is taken so that combined divided by each value is an exact
                    // integer.
                    val cumulativePositions = aspectRatios2.map { ratio -> (ratio * 1000).toLong() }
                    val combined = lcmOf(cumulativePositions.map { if (it > 0L) it else 1L })
                    var aspectSum = 0L
                    var itemWidthSum = 0L
                    // Solves for one column width w where the group heights, each (span*w + gaps -
                    // padding*span) / ratio, sum to availableHeight. Multiplying through by
                    // combined keeps each 1/ratio term integral. For a single span-1 group with
                    // ratio 2.0 (2000), combined is 2000 and each multiplier is 1000; fitting 500
                    // px gives w = 500*2000/1000 = 1000.
                    repeat(spanGroupCount) { groupIndex ->
                        val position = firstPositionOfSpanGroup(groupIndex)
                        val span = getSpanSize(position)
                        val itemHeightRatio = cumulativePositions[groupIndex]
                            .let { if (it > 0L) combined / it else 1L }
                        val multiplier = 1000L * itemHeightRatio
                        val paddingHorizontal = paddingPerItem(richMediaPaddingInDp, groupIndex)
                        aspectSum += ((span - 1) * horizontalSpacing - paddingHorizontal * span) * multiplier
                        itemWidthSum += multiplier * span
                    }
                    val itemWidthScaled = if (itemWidthSum > 0) {
                        (availableHeight * combined - aspectSum).toFloat() / itemWidthSum
                    } else {
                        0f
                    }

                    // Each item's width is w times its span plus inner gaps, reduced by its
                    // group's padding share; height is width over the scaled ratio, or 0 when that
                    // ratio is not positive.
                    val sizes = List(itemCount) { position ->
                        val span = getSpanSize(position)
                        val groupIndex = getSpanGroupIndex(position)
                        val aspectRatio = scaledAspectRatio(position, scaleFactors[groupIndex])
                        val paddingHorizontal = paddingFor(richMediaPaddingInDp, groupIndex)
                        val width = if (paddingHorizontal > 0) {
                            ((spanCount * itemWidthScaled - paddingHorizontal) / spanCount) * span + ((span - 1) * horizontalSpacing)
                        } else {
                            itemWidthScaled * span + ((span - 1) * horizontalSpacing)
                        }
                        val normalizedAspectRatio = if (aspectRatio > 0f) width / aspectRatio else 0f
                        SizeF(width, normalizedAspectRatio)
                    }
                    itemSizes = sizes
                    return sizes
                } else {
                    // Without overflow the same solve runs on unscaled ratios, so widths are
                    // chosen for the group heights to sum exactly to availableHeight.
                    val cumulativePositions = List(spanGroupCount) { groupIndex ->
                        val position = firstPositionOfSpanGroup(groupIndex)
                        val aspectRatio = aspectRatioAt(position)
                        (aspectRatio * 1000).toLong()
                    }
                    val combined = lcmOf(cumulativePositions)
                    var aspectSum = 0L
                    var itemWidthSum = 0L
                    repeat(spanGroupCount) { groupIndex ->
                        val position = firstPositionOfSpanGroup(groupIndex)
                        val span = getSpanSize(position)
                        val itemHeightRatio = combined / cumulativePositions[groupIndex]
                        val paddingHorizontal = paddingPerItem(richMediaPaddingInDp, groupIndex)
                        aspectSum += ((span - 1) * horizontalSpacing - paddingHorizontal * span) * itemHeightRatio * 1000
                        itemWidthSum += itemHeightRatio * 1000 * span
                    }
                    val itemWidthScaled = (availableHeight * combined - aspectSum).toFloat() / itemWidthSum

                    val sizes = List(itemCount) { position ->
                        val span = getSpanSize(position)
                        val aspectRatio = aspectRatioAt(position)
                        val groupIndex = getSpanGroupIndex(position)
                        val paddingHorizontal = paddingFor(richMediaPaddingInDp, groupIndex)
                        val width = if (paddingHorizontal > 0) {
                            ((spanCount * itemWidthScaled - paddingHorizontal) / spanCount) * span + ((span - 1) * horizontalSpacing)
                        } else {
                            itemWidthScaled * span + ((span - 1) * horizontalSpacing)
                        }
                        SizeF(width, width / aspectRatio)
                    }
                    itemSizes = sizes
                    return sizes
                }
            }

            else -> {
                Logger3.a()
                return null
            }
        }
    }

    /**
     * Divides before multiplying to keep the intermediate value smaller: lcm(4, 6) = 6 / 2 * 4 =
     * 12.
     */
    private fun lcm(a: Long, b: Long): Long = b / gcd(a, b) * a

    /**
     * Euclid's algorithm: gcd(4, 6) goes 4 % 6 = 4, then 6 % 4 = 2, then 4 % 2 = 0, and returns 2.
     */
    private fun gcd(a: Long, b: Long): Long {
        val remainder = a % b
        return if (remainder == 0L) b else gcd(b, remainder)
    }

    /**
     * Folds lcm from the first element, so the list must not be empty.
     */
    private fun lcmOf(input: List<Long>): Long {
        var result = input[0]
        for (i in 1 until input.size) {
            result = lcm(result, input[i])
        }
        return result
    }

    /**
     * Splits an even width into spanCount integer columns and spreads the remainder one pixel at a
     * time. For example, 10 over 3 columns gives average 3 and extra 1, and t reaches 3 only at
     * the third column, which gets 4, so the borders are [0, 3, 6, 10]. An odd total first loses
     * one pixel.
     */
    private fun computeItemBorders(totalSpace: Int): List<Int> {
        val targetWidthFixed = if (totalSpace % 2 != 0) totalSpace - 1 else totalSpace
        val borders = MutableList(spanCount + 1) { 0 }
        val averageWidth = (targetWidthFixed.toFloat() / spanCount).toInt()
        val extraWidth = targetWidthFixed % spanCount
        var t = 0
        for (i in 1..spanCount) {
            t += extraWidth
            var width = averageWidth
            if (t > 0 && spanCount - t < extraWidth) {
                width += 1
                t -= spanCount
            }
            borders[i] = borders[i - 1] + width
        }
        return borders
    }

    /**
     * Same border split applied to the row axis. A full-span item takes all of parentHeight,
     * padding not removed; otherwise, for 600 px, spanCount 2 and a 20 px gap, the borders are [0,
     * 300, 600] and a one-span item gets 300 - 10 = 290.
     */
    private fun itemHeightInRow(index: Int, parentHeight: Int, richMediaPaddingInDp: Rect): Float {
        val groupIndex = getSpanGroupIndex(index)
        val spanSize = getSpanSize(index)
        val paddingVertical = verticalPaddingFor(richMediaPaddingInDp, groupIndex)
        val borders = computeItemBorders(parentHeight - paddingVertical)
        return if (spanSize == spanCount) {
            parentHeight.toFloat()
        } else {
            val spanIndex = getSpanIndex(index)
            val lengthInPx = borders[spanIndex + spanSize] - borders[spanIndex] - ((spanCount - 1) * verticalSpacing).toFloat() / spanCount.toFloat()
            lengthInPx.toFloat()
        }
    }

    /**
     * Computes the horizontal extent of one item.
     *
     * Full-width items take the whole width, less [additionalHorizontalSpace] when
     * [hasAdditionalSpace] is set.
     */
    private fun calculateItemWidth(
        position: Int,
        totalWidth: Int,
        itemBorders: List<Int>,
        hasAdditionalSpace: Boolean,
        additionalHorizontalSpace: Int,
    ): Float {
        // For borders [0, 500, 1000], spanCount 2 and a 20 px gap, each partial item is 500 - 10 =
        // 490, and two of them plus one gap fill exactly 1000.
        val spanIndex = getSpanIndex(position)
        val spanSize = getSpanSize(position)
        return if (spanSize == spanCount) {
            // Full-width span.
            if (hasAdditionalSpace) {
                (totalWidth - additionalHorizontalSpace).toFloat()
            } else {
                totalWidth.toFloat()
            }
        } else {
            // Partial-width span uses evenly distributed horizontal borders.
            val lengthInPx = itemBorders[spanIndex + spanSize] - itemBorders[spanIndex] -
                    ((spanCount - 1) * horizontalSpacing).toFloat() / spanCount.toFloat()
            lengthInPx.toFloat()
        }
    }

    /**
     * Snapshot measurement for one item prior to distributed scaling.
     *
     * [fullHeight] participates in the original natural-height calculation, while
     * [nonMediaHeightInPixels] is preserved when only media content is scaled.
     */
    private data class FullWidthInfo(
        val position: Int,
        val spanGroupIndex: Int,
        val fullExpectedWidth: Float,
        val fullHeight: Float,
        val mediaHeightInPixels: Float,
        val nonMediaHeightInPixels: Float,
        val baseWidthInPixels: Float,
    )

    /**
     * Builds the natural size of every item for vertical layouts.
     */
    private fun buildFullWidthInfos(totalWidth: Int, richMediaPaddingInDp: Rect): List<FullWidthInfo> =
        List(itemCount) { position ->
            val spanIndex = getSpanIndex(position)
            /**
             * A full-span item's width is the padded width when its group has extra space,
             * otherwise the whole width; partial items use their borders minus their share of
             * gaps.
             */
            val spanSize = getSpanSize(position)
            val spanGroupIndex = getSpanGroupIndex(position)
            val cachedSlot = getSlotAt(position)
            val paddingHorizontal = paddingFor(richMediaPaddingInDp, spanGroupIndex)
            val availableWidth = totalWidth - paddingHorizontal
            val borders = computeItemBorders(availableWidth)
            val hasSpaceToResize = renderingOptions.hasAdditionalSpace(spanGroupIndex)
            val expectedWidth = if (spanSize == spanCount) {
                if (hasSpaceToResize) {
                    availableWidth.toFloat()
                } else {
                    totalWidth.toFloat()
                }
            } else {
                val itemWidthPx = borders[spanIndex + spanSize] - borders[spanIndex]
                (itemWidthPx - ((spanCount - 1) * horizontalSpacing).toFloat() / spanCount.toFloat())
            }
            /**
             * Without a slot the base width equals the expected width and both heights are 0, so
             * the item's natural height is 0.
             */
            val baseWidth = if (cachedSlot != null) dpToPixelsAsFloat(context, cachedSlot.widthDp) else expectedWidth
            val mediaHeight = if (cachedSlot != null) dpToPixelsAsFloat(context, cachedSlot.visibleHeight) else 0f
            val nonMediaHeight = if (cachedSlot != null) dpToPixelsAsFloat(context, cachedSlot.overlayHeight) else 0f
            /**
             * Only the media part scales with width: expected 500 over base 250 doubles 100 px of
             * visible height, and adding the 40 px overlay gives fullHeight 240.
             */
            val aspectAdjustedMediaHeight = expectedWidth / baseWidth * mediaHeight
            FullWidthInfo(
                position = position,
                spanGroupIndex = spanGroupIndex,
                fullExpectedWidth = expectedWidth,
                fullHeight = nonMediaHeight + aspectAdjustedMediaHeight,
                mediaHeightInPixels = mediaHeight,
                nonMediaHeightInPixels = nonMediaHeight,
                baseWidthInPixels = baseWidth,
            )
        }

    /**
     * The first map keeps each group's tallest scaled total height, the second its largest scaled
     * media height; entries are only written for values above 0, so groups where everything is 0
     * stay absent and callers use their fallbacks.
     */
    private fun computeMediaScaledHeights(
        fullWidthInfos: List<FullWidthInfo>,
        mediaScaleFactor: Float,
    ): Pair<MutableMap<Int, Float>, MutableMap<Int, Float>> {
        val scaledMaxMediaHeights = mutableMapOf<Int, Float>()
        val scaledMaxMediaWidths = mutableMapOf<Int, Float>()
        fullWidthInfos.forEach {
            val scaledMediaHeight = (it.fullHeight - it.nonMediaHeightInPixels) * mediaScaleFactor
            val scaledHeight = scaledMediaHeight + it.nonMediaHeightInPixels
            val currentMax = scaledMaxMediaHeights[it.spanGroupIndex] ?: 0f
            if (scaledHeight > currentMax) {
                scaledMaxMediaHeights[it.spanGroupIndex] = scaledHeight
            }
            val currentMaxMediaWidth = scaledMaxMediaWidths[it.spanGroupIndex] ?: 0f
            if (scaledMediaHeight > currentMaxMediaWidth) {
                scaledMaxMediaWidths[it.spanGroupIndex] = scaledMediaHeight
            }
        }
        return Pair(scaledMaxMediaHeights, scaledMaxMediaWidths)
    }

    /**
     * A group holding a full-span item takes the first group that has a partial-width item as
     * reference, sizing its media as spanCount reference columns plus gaps. A 200 px reference
     * with spanCount 2 and a 20 px gap gives 420. The group is left unchanged when there is no
     * such reference group or it has no map entry.
     */
    private fun propagateFullWidthHeights(
        fullWidthInfos: List<FullWidthInfo>,
        maxHeightPerSpanGroup: MutableMap<Int, Float>,
        maxScaledMediaHeightPerSpanGroup: MutableMap<Int, Float>,
        richMediaPaddingInDp: Rect,
    ) {
        repeat(spanGroupCount) { groupIndex ->
            val isGroupFullWidth = fullWidthInfos.any {
                it.spanGroupIndex == groupIndex && getSpanSize(it.position) == spanCount
            }
            if (!isGroupFullWidth) return@repeat

            val partialWidthGroup = (0..<spanGroupCount).firstOrNull { candidate ->
                fullWidthInfos.any { it.spanGroupIndex == candidate && getSpanSize(it.position) < spanCount }
            } ?: return@repeat

            val partialHeight = maxScaledMediaHeightPerSpanGroup[partialWidthGroup] ?: return@repeat
            var partialMediaWidth = partialHeight * spanCount + ((spanCount - 1) * horizontalSpacing)
            val groupHasExtraSpace = renderingOptions.hasAdditionalSpace(groupIndex)
            val partialGroupHasExtraSpace = renderingOptions.hasAdditionalSpace(partialWidthGroup)
            // Padding is added when only the reference group reserves extra space, keeping the
            // full-width media the same size as the padded columns.
            if (!groupHasExtraSpace && partialGroupHasExtraSpace) {
                partialMediaWidth += paddingFor(richMediaPaddingInDp, partialWidthGroup)
            }
            maxScaledMediaHeightPerSpanGroup[groupIndex] = partialMediaWidth
            maxHeightPerSpanGroup[groupIndex] = partialMediaWidth +
                (fullWidthInfos.filter { it.spanGroupIndex == groupIndex }.maxOfOrNull { it.nonMediaHeightInPixels } ?: 0f)
        }
    }

    /**
     * Runs only when the group totals still exceed the available height and some group has a
     * partial-width item; otherwise the maps are left as they are.
     */
    private fun distributeHeights(
        fullWidthInfos: List<FullWidthInfo>,
        availableContentHeight: Float,
        maxHeightPerSpanGroup: MutableMap<Int, Float>,
        maxScaledMediaHeightPerSpanGroup: MutableMap<Int, Float>,
        richMediaPaddingInDp: Rect,
    ) {
        var totalScaledHeight = 0.0
        repeat(spanGroupCount) { groupIndex ->
            totalScaledHeight += (maxHeightPerSpanGroup[groupIndex] ?: 0f).toDouble()
        }
        if (totalScaledHeight.toFloat() <= availableContentHeight) return

        val partialWidthGroup = (0..<spanGroupCount).firstNotNullOfOrNull { groupIndex ->
            if (fullWidthInfos.any { it.spanGroupIndex == groupIndex && getSpanSize(it.position) < spanCount })
                groupIndex else null
        } ?: return

        // Counts media units, where a partial group counts as 1 and a full-width group as
        // spanCount, along with the fixed height of gaps, padding extra and non-media.
        var totalPartialGroups = 0f
        var totalNonMediaHeightFixed = 0f
        repeat(spanGroupCount) { groupIndex ->
            val isFullWidth = fullWidthInfos.any {
                it.spanGroupIndex == groupIndex && getSpanSize(it.position) == spanCount
            }
            val groupInfos = fullWidthInfos.filter { it.spanGroupIndex == groupIndex }
            val groupNonMediaHeight = groupInfos.maxOfOrNull { it.nonMediaHeightInPixels } ?: 0f
            if (isFullWidth) {
                var fullWidthExtra = 0f
                val groupHasExtraSpace = renderingOptions.hasAdditionalSpace(groupIndex)
                val primaryGroupHasExtraSpace = renderingOptions.hasAdditionalSpace(partialWidthGroup)
                if (!groupHasExtraSpace && primaryGroupHasExtraSpace) {
                    fullWidthExtra = paddingFor(richMediaPaddingInDp, partialWidthGroup).toFloat()
                }
                totalPartialGroups += spanCount.toFloat()
                totalNonMediaHeightFixed += (spanCount - 1) * horizontalSpacing + fullWidthExtra + groupNonMediaHeight
            } else {
                totalPartialGroups += 1f
                totalNonMediaHeightFixed += groupNonMediaHeight
            }
        }

        if (totalPartialGroups <= 0f) return

        // One media unit is what remains after fixed heights, divided by the units. For example,
        // one partial and one spanCount-2 full group, each with 50 px non-media, a 20 px gap and
        // 800 px available give (800 - 120) / 3 ≈ 226.7, so the full group gets 473.3 and the
        // totals sum to 800.
        val availableMediaHeightMax = (availableContentHeight - totalNonMediaHeightFixed) / totalPartialGroups
        if (availableMediaHeightMax <= 0f) return

        repeat(spanGroupCount) { groupIndex ->
            val isFullWidth = fullWidthInfos.any {
                it.spanGroupIndex == groupIndex && getSpanSize(it.position) == spanCount
            }
            val groupInfos = fullWidthInfos.filter { it.spanGroupIndex == groupIndex }
            val groupNonMediaHeight = groupInfos.maxOfOrNull { it.nonMediaHeightInPixels } ?: 0f

            if (isFullWidth) {
                var fullWidthExtra = 0f
                val groupHasExtraSpace = renderingOptions.hasAdditionalSpace(groupIndex)
                val primaryGroupHasExtraSpace = renderingOptions.hasAdditionalSpace(partialWidthGroup)
                if (!groupHasExtraSpace && primaryGroupHasExtraSpace) {
                    fullWidthExtra = paddingFor(richMediaPaddingInDp, partialWidthGroup).toFloat()
                }
                val scaledMediaWidth = availableMediaHeightMax * spanCount + ((spanCount - 1) * horizontalSpacing) + fullWidthExtra
                maxScaledMediaHeightPerSpanGroup[groupIndex] = scaledMediaWidth
                maxHeightPerSpanGroup[groupIndex] = scaledMediaWidth + groupNonMediaHeight
            } else {
                maxScaledMediaHeightPerSpanGroup[groupIndex] = availableMediaHeightMax
                maxHeightPerSpanGroup[groupIndex] = availableMediaHeightMax + groupNonMediaHeight
            }
        }
    }

    /**
     * Integer division, so 30 px of padding over spanCount 4 yields 7 per item.
     */
    private fun paddingPerItem(richMediaPaddingInDp: Rect, spanGroupIndex: Int): Int =
        paddingFor(richMediaPaddingInDp, spanGroupIndex) / spanCount

    /**
     * Only groups whose rendering options reserve additional space get padding; left and right dp
     * are added first and converted to pixels once.
     */
    private fun paddingFor(richMediaPaddingInDp: Rect, spanGroupIndex: Int): Int {
        val resizeForPadding = renderingOptions.hasAdditionalSpace(spanGroupIndex)
        return if (resizeForPadding) {
            dpToPixels(context, richMediaPaddingInDp.left + richMediaPaddingInDp.right)
        } else {
            0
        }
    }

    private fun verticalPaddingPerItem(richMediaPaddingInDp: Rect, spanGroupIndex: Int): Int =
        verticalPaddingFor(richMediaPaddingInDp, spanGroupIndex) / spanCount

    /**
     * Vertical counterpart of paddingFor, converting top plus bottom dp for groups with additional
     * space and returning 0 otherwise.
     */
    private fun verticalPaddingFor(richMediaPaddingInDp: Rect, spanGroupIndex: Int): Int {
        val resizeForPadding = renderingOptions.hasAdditionalSpace(spanGroupIndex)
        return if (resizeForPadding) {
            dpToPixels(context, richMediaPaddingInDp.top + richMediaPaddingInDp.bottom)
        } else {
            0
        }
    }

    /**
     * The key check runs before the lookup, so a resized or collected parent empties the cache on
     * the next call. Once the parent is gone, nothing is inflated and null is returned; null
     * inflation results are not cached and are retried on every call.
     */
    private fun getSlotAt(position: Int): SlotNativeTemplateView.AspectRatioCase? {
        val parent = parentRef.get()
        val newKey = "${parent?.measuredWidth}-${parent?.measuredHeight}"
        if (newKey != sizeKey) {
            sizeKey = newKey
            slotCache.clear()
        }
        if (slotCache.indexOfKey(position) >= 0) return slotCache[position]
        if (parent == null) return null
        val slot = items[position].inflateSlot(parent) ?: return null
        slotCache.append(position, slot)
        return slot
    }

    /**
     * Re-inflates every item and compares heightDp with the cached slot, where a missing cache
     * entry next to a fresh slot also counts. The first difference clears the whole cache and
     * stops the loop. Without a parent it reports false.
     */
    private fun needsRemeasure(): Boolean {
        val parent = parentRef.get() ?: return false
        var stale = false
        for (position in 0..<itemCount) {
            val cached = getCachedSlot(position)
            val fresh = items[position].inflateSlot(parent)
            if (cached?.heightDp != fresh?.heightDp) {
                stale = true
                break
            }
        }
        if (stale) slotCache.clear()
        return stale
    }

    /**
     * Per-item width and natural height, kept before heights are raised to the tallest item in
     * each span group.
     */
    private data class SlotSizeInfo(
        val expectedWidth: Float,
        val calculatedHeight: Float,
        val spanGroupIndex: Int,
    )

    /**
     * Computes the largest scale that fits an item's natural content into [availableHeightInPixels].
     */
    private fun computeScaleFactor(
        positions: List<Int>,
        availableHeightInPixels: Float,
    ): Float {
        /**
         * An empty list and items without slots do not scale. The overlay is the tallest among
         * non-overlay items, and the visible height comes from the first slot whose visible height
         * is not 0.
         */
        if (positions.isEmpty()) return 1f
        var anyNonOverlayItem = false
        var maxVisibleHeightPx = 0f
        var maxOverlayHeightPx = 0f
        for (pos in positions) {
            val caseSlot = getSlotAt(pos) ?: continue
            if (!caseSlot.isMediaOverlayEnabled) {
                anyNonOverlayItem = true
                val overlayH = dpToPixelsAsFloat(context, caseSlot.overlayHeight)
                if (overlayH > maxOverlayHeightPx) maxOverlayHeightPx = overlayH
            }
            if (maxVisibleHeightPx == 0f) {
                maxVisibleHeightPx = dpToPixelsAsFloat(context, caseSlot.visibleHeight)
            }
        }

        /**
         * When every slot found overlays its media, the first position's full height is fitted
         * instead, and an uninflated first position means no scaling.
         */
        if (!anyNonOverlayItem) {
            val caseSlot = getSlotAt(positions.first()) ?: return 1f
            val fullHeight = dpToPixelsAsFloat(context, caseSlot.heightDp)
            if (availableHeightInPixels >= fullHeight) return 1f
            return (availableHeightInPixels / fullHeight).coerceIn(0f, 1f)
        }

        val naturalVisible = maxVisibleHeightPx + maxOverlayHeightPx
        if (availableHeightInPixels >= naturalVisible) return 1f

        /**
         * Only the visible part shrinks: 300 px available against 250 px visible and 100 px
         * overlay gives (300 - 100) / 250 = 0.8, clamped to [0, 1].
         */
        val availableVisible = availableHeightInPixels - maxOverlayHeightPx
        if (maxVisibleHeightPx <= 0f) return 0f
        return (availableVisible / maxVisibleHeightPx).coerceIn(0f, 1f)
    }

    @Synchronized
    private fun scaledAspectRatio(
        position: Int,
        mediaScaleFactor: Float,
    ): Float {
        // Factors of 1 or more and overlay-enabled slots keep the slot's own ratio. Otherwise
        // width and visible height scale while overlay height does not, so width 300, visible 200,
        // overlay 100 at 0.5 gives 150 / 200 = 0.75.
        val caseSlot = getSlotAt(position) ?: return aspectRatioAt(position)
        if (mediaScaleFactor >= 1f) return caseSlot.aspectRatio
        if (caseSlot.isMediaOverlayEnabled) return caseSlot.aspectRatio
        val overlayH = dpToPixelsAsFloat(context, caseSlot.overlayHeight)
        val visibleH = dpToPixelsAsFloat(context, caseSlot.visibleHeight)
        val scaledTotalHeight = visibleH * mediaScaleFactor + overlayH
        val scaledWidth = dpToPixelsAsFloat(context, caseSlot.widthDp) * mediaScaleFactor
        return if (scaledTotalHeight > 0f) scaledWidth / scaledTotalHeight else caseSlot.aspectRatio
    }

    /**
     * Computes a shared width-to-height ratio for [positions] after scaling media by [mediaScaleFactor].
     */
    private fun computeAspectScale(
        positions: List<Int>,
        mediaScaleFactor: Float,
    ): Float {
        // Width comes from the first slot with a non-zero scaled width, and height is the tallest
        // scaled total. Overlay-enabled slots also scale their overlay height. When neither value
        // is positive, the first position's aspect ratio is used.
        if (positions.isEmpty()) return 1f
        var maxTotalAspectHeightPx = 0f
        var maxContentAspectWidthPx = 0f
        for (pos in positions) {
            val caseSlot = getSlotAt(pos) ?: continue
            val visibleH = dpToPixelsAsFloat(context, caseSlot.visibleHeight)
            val overlayH = if (caseSlot.isMediaOverlayEnabled) {
                dpToPixelsAsFloat(context, caseSlot.overlayHeight) * mediaScaleFactor
            } else {
                dpToPixelsAsFloat(context, caseSlot.overlayHeight)
            }
            val totalAspectHeight = visibleH * mediaScaleFactor + overlayH
            if (totalAspectHeight > maxTotalAspectHeightPx) maxTotalAspectHeightPx = totalAspectHeight

            if (maxContentAspectWidthPx == 0f) {
                maxContentAspectWidthPx = dpToPixelsAsFloat(context, caseSlot.widthDp) * mediaScaleFactor
            }
        }

        return if (maxTotalAspectHeightPx > 0f && maxContentAspectWidthPx > 0f) {
            maxContentAspectWidthPx / maxTotalAspectHeightPx
        } else {
            aspectRatioAt(positions.first())
        }
    }
}
