/*
 * Exposes a LazyGridState as ScrollMeasureInfo, and every property reads the state's current
 * layout info when accessed. The scroll offsets are estimates built from the first visible item's
 * index and its pixel offset.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.lazy.grid.LazyGridState

class LazyGridScrollInfo2(private val gridState: LazyGridState) : ScrollMeasureInfo {
    override val contentPadding: Int get() = gridState.layoutInfo.beforeContentPadding + gridState.layoutInfo.afterContentPadding
    override val scrollOffset: Float get() = estimatedLazyScrollOffset(gridState.firstVisibleItemIndex, gridState.firstVisibleItemScrollOffset)
    override val maxScrollOffset: Float get() = estimatedLazyMaxScrollOffset(gridState.firstVisibleItemIndex, gridState.firstVisibleItemScrollOffset, gridState.canScrollForward)
    /**
     * Viewport length along the scroll axis: height for vertical grids, width otherwise.
     */
    override val viewport: Int get() = if (gridState.layoutInfo.orientation == Orientation.Vertical) gridState.layoutInfo.viewportSize.height else gridState.layoutInfo.viewportSize.width
    override suspend fun scrollToItem(index: Int) { gridState.scrollToItem(index) }
    override fun collectionInfo(): ScrollCollectionInfo = ScrollCollectionInfo(-1, -1)
}
