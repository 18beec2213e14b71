/*
 * Presents a Compose PagerState as content size, viewport size and scroll offset along the main
 * axis. The sizes are computed by PagerSizes from the pager's current layout info and page count.
 */
package unnamed;

import androidx.compose.foundation.pager.PagerState;

public final class PagerScrollInfo implements ScrollInfo {
    public final PagerState pagerState;

    public PagerScrollInfo(PagerState pagerState) {
        this.pagerState = pagerState;
    }

    @Override // unnamed.ScrollInfo
    public int getContentSize() {
        PagerState pagerState = this.pagerState;
        return PagerSizes.calculateContentSize(pagerState.getLayoutInfo(), pagerState.getPageCount());
    }

    @Override // unnamed.ScrollInfo
    public int getScrollOffset() {
        PagerState pagerState = this.pagerState;
        if (pagerState.getLayoutInfo().getReverseLayout()) {
            // In a reversed layout the offset is mirrored as content minus viewport minus the
            // forward offset, so content 3000, viewport 1000 and forward offset 500 give 1500.
            return (PagerSizes.calculateContentSize(pagerState.getLayoutInfo(), pagerState.getPageCount()) - PagerSizes.getMainAxisViewportSize(pagerState.getLayoutInfo())) - PagerState._access$calculateScrollOffset(pagerState);
        }
        return PagerState._access$calculateScrollOffset(pagerState);
    }

    @Override // unnamed.ScrollInfo
    public int getViewportSize() {
        return PagerSizes.getMainAxisViewportSize(this.pagerState.getLayoutInfo());
    }
}
