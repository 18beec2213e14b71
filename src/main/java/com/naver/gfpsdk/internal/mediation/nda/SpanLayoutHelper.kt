/*
 * Assigns list items to rows in a span grid. Each item's width comes from
 * renderingOptions.getSpan, and a row is renderingOptions.position spans wide. The constructor
 * walks every item once, computes its span index (column start) and span group (row), and caches
 * both along with each row's item count. The query methods then read those caches. getSpanSize
 * alone goes back to renderingOptions.
 */
package com.naver.gfpsdk.internal.mediation.nda

import android.util.SparseIntArray
import com.naver.gfpsdk.internal.AdLayoutConfig
import com.naver.gfpsdk.internal.Orientation2

internal abstract class SpanLayoutHelper<T>(
    val renderingOptions: AdLayoutConfig,
    val items: List<T>
) {
    /**
     * Keyed by item position: column start, row index, and item count per row index.
     */
    private val spanIndexes: SparseIntArray = SparseIntArray()
    private val spanGroupIndexes: SparseIntArray = SparseIntArray()
    private val spanGroupSizes: SparseIntArray = SparseIntArray()

    protected val itemCount: Int = items.size
    protected val spanConfig: Orientation2 = renderingOptions.owner
    /**
     * Row width in span units, used by the constructor and both compute methods.
     */
    protected val spanCount: Int = renderingOptions.position
    val spanGroupCount: Int

    init {
        // An empty list is rejected, since spanGroupCount reads the last item's row.
        require(items.isNotEmpty())
        for (i in items.indices) {
            // Each compute call rewalks all earlier items, so construction is quadratic in item
            // count.
            val spanIndex = computeSpanIndex(i)
            val groupIndex = computeSpanGroupIndex(i)

            spanIndexes.put(i, spanIndex)
            spanGroupIndexes.put(i, groupIndex)

            val count = spanGroupSizes.get(groupIndex, 0) + 1
            spanGroupSizes.put(groupIndex, count)
        }
        // Row indexes never decrease along the list, so the last item's row plus one is the row
        // count.
        spanGroupCount = spanGroupIndexes[items.size - 1] + 1
    }

    /**
     * Scans positions in order and returns the first item starting at the given column, or -1.
     */
    fun indexOfSpanIndex(spanIndex: Int): Int {
        for (i in 0 until spanIndexes.size()) {
            if (spanIndexes[i] == spanIndex) return i
        }
        return -1
    }

    fun firstPositionOfSpanGroup(spanGroupIndex: Int): Int {
        val size = spanGroupIndexes.size()
        for (i in 0..size) {
            if (spanGroupIndexes[i] == spanGroupIndex) return i
        }
        return -1
    }

    /**
     * An unknown row index yields 0, SparseIntArray's default.
     */
    fun getSpanGroupSize(spanGroupIndex: Int): Int {
        return spanGroupSizes[spanGroupIndex]
    }

    /**
     * Scans from the end, so the last item of the row is found first.
     */
    fun lastPositionOfSpanGroup(spanGroupIndex: Int): Int {
        for (i in spanGroupIndexes.size() - 1 downTo 0) {
            if (spanGroupIndexes[i] == spanGroupIndex) return i
        }
        return -1
    }

    fun getSpanGroupIndex(position: Int): Int {
        return spanGroupIndexes.get(position, -1)
    }

    // Walks the earlier items the way rows fill, counting a new row whenever one is full or an
    // item does not fit the space left in it.
    fun computeSpanGroupIndex(position: Int): Int {
        val size = renderingOptions.getSpan(position)
        var spanIndex = 0
        var groupIndex = 0
        for (i in 0 until position) {
            val spanSize = renderingOptions.getSpan(i)
            spanIndex += spanSize
            if (spanIndex == renderingOptions.position) {
                spanIndex = 0
                groupIndex++
            } else if (spanIndex > renderingOptions.position) {
                // The item that overflowed opens the next row, so the filled span becomes its own
                // size.
                spanIndex = spanSize
                groupIndex++
            }
        }
        // Example with spans [2, 2, 1] and width 3. Item 1 starts at 2, and 2 + 2 > 3 gives row 1.
        // For item 2 the walk overflows at item 1 and restarts at 2; 2 + 1 fits, so it is row 1.
        return if (spanIndex + size <= renderingOptions.position) groupIndex else groupIndex + 1
    }

    fun getSpanIndex(position: Int): Int {
        return spanIndexes.get(position, -1)
    }

    fun computeSpanIndex(position: Int): Int {
        val size = renderingOptions.getSpan(position)
        // A full-width item always starts at column 0.
        if (size == renderingOptions.position) {
            return 0
        }
        var spanIndex = 0
        for (i in 0 until position) {
            val spanSize = renderingOptions.getSpan(i)
            spanIndex += spanSize
            if (spanIndex == renderingOptions.position) {
                spanIndex = 0
            } else if (spanIndex > renderingOptions.position) {
                spanIndex = spanSize
            }
        }
        // An item that does not fit the remaining space wraps to column 0 of a new row; in the
        // example above, item 1 gets 0 and item 2 gets 2.
        return if (spanIndex + size <= renderingOptions.position) spanIndex else 0
    }

    /**
     * Read from renderingOptions on each call, not from the cached arrays.
     */
    fun getSpanSize(position: Int): Int {
        return renderingOptions.getSpan(position)
    }
}
