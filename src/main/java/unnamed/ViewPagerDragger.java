/*
 * Groups the objects and mutable fields used while dragging a ViewPager2. The constructor sets
 * only the pager, its recycler view and the callback. Start time, initial offset, pointer id, drag
 * state and velocity tracker keep their default values until other code sets them.
 */
package unnamed;

import android.view.VelocityTracker;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public final class ViewPagerDragger {
    public final ViewPager2 viewPager;
    public final RecyclerView recyclerView;
    public long dragStartTime;
    public float initialOffset;
    public int activePointerId;
    public int dragState;
    public final androidx.viewpager2.widget.c callback;
    public VelocityTracker velocityTracker;

    public ViewPagerDragger(ViewPager2 viewPager, androidx.viewpager2.widget.c callback, PagerRecyclerView pagerRecyclerView) {
        this.viewPager = viewPager;
        this.callback = callback;
        this.recyclerView = pagerRecyclerView;
    }
}
