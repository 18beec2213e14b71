/*
 * Adapts a LazyGridState to ScrollInfo by reading the grid's layout info afresh on each call, so
 * content size, viewport size and scroll offset follow the current layout.
 */
package unnamed;

import androidx.compose.foundation.lazy.grid.LazyGridState;

public final class LazyGridScrollInfo implements ScrollInfo {
    private final LazyGridState gridState;

    public LazyGridScrollInfo(LazyGridState gridState) {
        this.gridState = gridState;
    }

    @Override
    public int getContentSize() {
        return LazyGridLayoutInfoUtils.calculateContentSize(gridState.getLayoutInfo());
    }

    @Override
    public int getScrollOffset() {
        int scrollOffset = 0;

        // 스크롤 위치 계산
        if (gridState.getLayoutInfo().getReverseLayout()) {
            scrollOffset = LazyGridLayoutInfoUtils.calculateContentSize(gridState.getLayoutInfo())
                    - LazyGridLayoutInfoUtils.getSingleAxisViewportSize(gridState.getLayoutInfo())
                    - LazyGridState._access$calculateScrollOffset(gridState);
        } else {
            scrollOffset = LazyGridState._access$calculateScrollOffset(gridState);
        }

        return scrollOffset;
    }

    @Override
    public int getViewportSize() {
        return LazyGridLayoutInfoUtils.getSingleAxisViewportSize(gridState.getLayoutInfo());
    }
}
