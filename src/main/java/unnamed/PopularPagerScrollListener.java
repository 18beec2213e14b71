/*
 * Records which page the snapping horizontal list ended on by writing it into the pager view's
 * snapPosition field. It acts only when scrolling stops, so drags and flings in progress never
 * change the stored page.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import net.daum.android.cafe.activity.myfeed.subscribe.widget.PopularPagerRecyclerView;

/**
 * Keeps PopularPagerRecyclerView.snapPosition on the page its snap helper settles on, each time
 * the list comes to rest.
 */
public final class PopularPagerScrollListener extends RecyclerView.OnScrollListener {
    public final PopularPagerRecyclerView pagerView;
    public final SnapHelper snapHelper;

    public PopularPagerScrollListener(PopularPagerRecyclerView pagerView, SnapHelper snapHelper) {
        this.pagerView = pagerView;
        this.snapHelper = snapHelper;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // The pager view derives the position from the snap helper; reading it at idle means
            // the value is the page that snapping settled on.
            pagerView.snapPosition = PopularPagerRecyclerView._access$getSnapPosition(pagerView, snapHelper);
        }
    }
}
