/*
 * Prefetch window for a pager: the window ahead is the latest page size including spacing, read
 * from the PagerState on each call, and nothing is kept behind. The density and int arguments are
 * ignored.
 */
package unnamed;

import androidx.compose.ui.unit.Density;

import androidx.compose.foundation.pager.PagerState;

public final class PagerPrefetchWindow implements LazyState2 {
    public final PagerState pagerState;

    public PagerPrefetchWindow(PagerState pagerState) {
        this.pagerState = pagerState;
    }

    @Override // unnamed.LazyState2
    public int calculateAheadWindow(Density density2, int i) {
        return this.pagerState.getLatestPageSizeWithSpacing$foundation();
    }

    @Override // unnamed.LazyState2
    public int calculateBehindWindow(Density density2, int i) {
        return 0;
    }
}
