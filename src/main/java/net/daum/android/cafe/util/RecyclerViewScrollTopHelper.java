/*
 * Scrolls a RecyclerView back to the top. If the first visible item is already position 0 it jumps
 * there directly; otherwise it jumps to position 5 and animates the rest, so the smooth scroll
 * only has to cover a few items however far down the list is.
 */
package net.daum.android.cafe.util;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * RecyclerViewScrollTopHelper.
 *
 */

public class RecyclerViewScrollTopHelper {

    public static void jumpScroll(RecyclerView recyclerView) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Stays 0 when the manager is missing, of another type, or throws, which leads to the
        // instant scroll below.
        int firstItemVisible = 0;

        try {
            if (layoutManager instanceof LinearLayoutManager) {
                firstItemVisible = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
            } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                // The array is sized to the span count for the manager to fill, and the first
                // span's value is taken.
                int[] lastPositions = new int[((StaggeredGridLayoutManager) layoutManager).getSpanCount()];
                int[] currentPositions = ((StaggeredGridLayoutManager) layoutManager).findFirstVisibleItemPositions(lastPositions);
                firstItemVisible = currentPositions[0];
            }
        } catch (Exception e) {}

        // A NO_POSITION result (-1) is not 0, so it takes the jump-then-animate path; for example,
        // from item 120 the view jumps to 5 and then smooth-scrolls 5 items.
        if (firstItemVisible == 0) {
            recyclerView.scrollToPosition(0);
        } else {
            // jump close to the top first, then animate the rest
            recyclerView.scrollToPosition(5);
            recyclerView.smoothScrollToPosition(0);
        }
    }
}
