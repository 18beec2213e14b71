/*
 * Two callbacks share one class, chosen by which constructor built it, and the second reuses
 * fromIndex and toIndex as plain ints. Branch 0 is called once per interval and records a key for
 * each index of that interval that falls within fromIndex to toIndex, writing it to both an index
 * map and a key array. Branch 1 runs during placement: it measures how far this layout's edges lie
 * from the root's edges, publishes those distances as insets when they change, and then places the
 * child at a fixed size.
 */
package unnamed

import androidx.compose.foundation.lazy.layout.getDefaultLazyLayoutKey
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.geometry.Offset

class LazyLayoutLambda : (Any?) -> Any? {
    val branch: Int
    val fromIndex: Int
    val toIndex: Int
    val holder: Any?
    val helper: Any?

    constructor(fromIndex: Int, toIndex: Int, keyIndexMap: ObjectIndexMap, keyTable: KeyIndexTable) {
        // In branch 0 the range fromIndex to toIndex is inclusive at both ends.
        branch = 0
        this.fromIndex = fromIndex
        this.toIndex = toIndex
        holder = keyIndexMap
        helper = keyTable
    }

    /**
     * In this branch fromIndex and toIndex hold the width and height of the fixed constraints used
     * for measuring.
     */
    constructor(insetsNode: InsetsNode, measurable: MeasurableNode, width: Int, height: Int) {
        branch = 1
        holder = insetsNode
        helper = measurable
        fromIndex = width
        toIndex = height
    }

    override fun invoke(p1: Any?): Any? {
        when (branch) {
            0 -> {
                val keyIndexMap = holder as ObjectIndexMap
                val keyTable = helper as KeyIndexTable
                val interval = p1 as IntervalEntry<*>
                val keyFactory = (interval.value as IntervalContent).key
                // The loop covers the overlap of fromIndex to toIndex with the interval. For
                // example, fromIndex 5, toIndex 20 and an interval starting at 10 with size 4 give
                // indices 10 to 13. An interval outside the range leaves index above endIndex, so
                // nothing is written.
                var index = Math.max(fromIndex, interval.startIndex)
                val startIndex = interval.startIndex
                val endIndex = Math.min(toIndex, interval.size + startIndex - 1)
                if (index <= endIndex) {
                    while (true) {
                        // The interval's key lambda receives the index local to the interval,
                        // while the default key is built from the global index.
                        val key = keyFactory?.invoke(index - interval.startIndex)
                            ?: getDefaultLazyLayoutKey(index)
                        keyIndexMap.set(key, index)
                        // keys is addressed relative to keysStart, so every index in range must be
                        // at least keysStart and must fit inside the array.
                        keyTable.keys[index - keyTable.keysStart] = key
                        if (index == endIndex) break
                        index++
                    }
                }
                return Unit
            }

            else -> {
                val insetsNode = holder as InsetsNode
                val insetsValue = insetsNode.insetsValue
                val measurable = helper as MeasurableNode
                val scope = p1 as Placeable.PlacementScope
                val staticFlag = InsetsNode.staticFlag
                val coordinates = scope.coordinates
                // Without coordinates the insets are left as they were, but the child is still
                // measured and placed.
                if (coordinates != null) {
                    val positionInRoot = CoordinatesMath.positionInRoot(coordinates)
                    val size = coordinates.getSize_YbymL2g()
                    // The size packs the width in the high 32 bits and the height in the low 32
                    // bits; both are turned into float bits to form the local bottom-right corner
                    // (width, height), which is then mapped to root coordinates.
                    val widthBits = (size shr 32).toInt().toFloat().toRawBits().toLong()
                    val bottomRightInRoot = coordinates.localToRoot_MK_Hz9U(
                        Offset.constructor_impl(
                            ((size and 0xffffffffL).toInt().toFloat().toRawBits().toLong() and 0xffffffffL) or
                                (widthBits shl 32)
                        )
                    )
                    val rootSize = CoordinatesMath.findRootCoordinates(coordinates).getSize_YbymL2g()
                    // Distances of this layout's edges from the root's edges.
                    val left = Math.round(Float.fromBits((positionInRoot shr 32).toInt()))
                    val top = Math.round(Float.fromBits((positionInRoot and 0xffffffffL).toInt()))
                    // Example: in a root 1080 wide, a layout from x 100 to x 980 yields a left of
                    // 100 and a right of 100.
                    val right = (rootSize shr 32).toInt() -
                        Math.round(Float.fromBits((bottomRightInRoot shr 32).toInt()))
                    val bottom = (rootSize and 0xffffffffL).toInt() -
                        Math.round(Float.fromBits((bottomRightInRoot and 0xffffffffL).toInt()))
                    val current = insetsValue.value
                    // The new insets are written and insetsInvalidated is called only on a real
                    // change, so placing again at the same position does not invalidate.
                    if (current.left != left || current.top != top || current.right != right ||
                        current.bottom != bottom
                    ) {
                        insetsValue.value = IntInsets(left, top, right, bottom)
                        insetsNode.insetsInvalidated()
                    }
                }
                // Measures the child at exactly width by height and places the result at this
                // layout's origin.
                scope.place(
                    measurable.measure_BRTryo0(LayoutConstraints.Companion.fixed_JhjzzOo(fromIndex, toIndex)),
                    0,
                    0
                )
                return Unit
            }
        }
    }
}
