/*
 * Computes cell proportions for a grid of items with known sizes. At construction it derives a
 * per-span length (`itemScale`) and each group's length. It keeps the group lengths as running
 * sums, so group offsets and the total come from simple differences. The ratio methods divide
 * these lengths by the totals along the span axis (`heightRatio`) or the group axis
 * (`widthRatio`). Orientation decides which dimension of each `SizeF` feeds which axis.
 */
package com.naver.gfpsdk.internal.mediation.nda

import android.util.SizeF
import com.naver.gfpsdk.internal.AdLayoutConfig
import com.naver.gfpsdk.internal.Orientation

class ItemSizeSpanCalculator(
    renderingOptions: AdLayoutConfig,
    items: List<SizeF>,
) : SpanLayoutHelper<SizeF>(renderingOptions, items),
    GridSpanMetrics {

    private var itemScale: Float
    /**
     * It has one more slot than there are groups, and slot 0 stays 0. It is initialized before the
     * `init` block runs, which matters because `calculateOffsets` writes into it.
     */
    private val cumulativeOffsets: MutableList<Float> = MutableList(spanGroupCount + 1) { 0F }

    override val heightRatio: Float
        get() = itemScale * spanCount

    override val widthRatio: Float
        get() = cumulativeOffsets[spanGroupCount] - cumulativeOffsets[0]

    init {
        itemScale = calculateItemScale()
        calculateOffsets()
    }

    override fun getSpanRatio(spanSize: Int): Float {
        return getSpanOffset(spanSize) / heightRatio
    }

    override fun getGroupRatio(spanGroupIndex: Int): Float {
        return getGroupOffset(spanGroupIndex) / widthRatio
    }

    override fun getSpanOffset(spanSize: Int): Float {
        return itemScale * spanSize
    }

    override fun getGroupOffset(spanGroupIndex: Int): Float {
        return cumulativeOffsets[spanGroupIndex + 1] - cumulativeOffsets[spanGroupIndex]
    }

    /**
     * Uses the item with the largest cross-axis length (height when horizontal, width when
     * vertical) and divides that length by the item's span size. For example, heights 100 (span 1)
     * and 240 (span 2) give 240 / 2 = 120. On a tie, the first item wins because the comparison is
     * strict.
     */
    fun calculateItemScale(): Float {
        var maxLength = 0F
        var maxSpanSizeIndex = 0

        items.asSequence().forEachIndexed { index, sizeF ->
            val length = when (spanConfig) {
                Orientation.HORIZONTAL -> sizeF.height
                Orientation.VERTICAL -> sizeF.width
            }

            if (maxLength < length) {
                maxLength = length
                maxSpanSizeIndex = index
            }
        }
        return maxLength / getSpanSize(maxSpanSizeIndex)
    }

    /**
     * A group's length is the largest main-axis length among its items.
     */
    fun calculateOffsets() {
        val offsets: MutableList<Float> = MutableList(spanGroupCount) { 0F }

        items.asSequence().forEachIndexed { index, sizeF ->
            val spanGroupIndex = getSpanGroupIndex(index)
            if (offsets[spanGroupIndex] < when (spanConfig) {
                    Orientation.HORIZONTAL -> sizeF.width
                    Orientation.VERTICAL -> sizeF.height
                }
            ) {
                offsets[spanGroupIndex] = when (spanConfig) {
                    Orientation.HORIZONTAL -> sizeF.width
                    Orientation.VERTICAL -> sizeF.height
                }
            }
        }

        // Store the running sum of group lengths, starting from 0.
        offsets.runningFold(0F) { acc, element -> acc + element }
            .forEachIndexed { index, offset -> cumulativeOffsets[index] = offset }
    }

    /**
     * Gives the cell's width-to-height ratio in both orientations, because the group length runs
     * along width when horizontal and along height when vertical. For example, horizontal with
     * scale 120, span size 2 and group 80 gives 80 / 240 ≈ 0.33.
     */
    fun getPositionRatio(position: Int): Float {
        val spanSize = getSpanSize(position)
        val spanGroupIndex = getSpanGroupIndex(position)
        val spanOffset = getSpanOffset(spanSize)
        val groupOffset = getGroupOffset(spanGroupIndex)
        return when (spanConfig) {
            Orientation.HORIZONTAL -> groupOffset / spanOffset
            Orientation.VERTICAL -> spanOffset / groupOffset
        }
    }
}
