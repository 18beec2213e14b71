/*
 * Returns the adapter position of the first completely visible item, picking the query by layout
 * manager type. The result is RecyclerView.NO_POSITION when the view is null, when it has no
 * layout manager, or when the manager is neither linear nor staggered.
 */
package net.daum.android.cafe.util;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * 리싸이클러 뷰에서 LayoutManager 별로 처음 아이템의 포지션을 가져오는 객체
 *
 */
public class RecyclerViewFirstItemPositionFinder {

    public static int invoke(RecyclerView recyclerView) {
        int firstItemPosition = RecyclerView.NO_POSITION;
        // A null recyclerView fails this test and falls through to NO_POSITION.
        if (recyclerView instanceof RecyclerView) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if(layoutManager == null) {
                return firstItemPosition;
            }

            // GridLayoutManager extends LinearLayoutManager, so grids take this branch too.
            if(layoutManager instanceof LinearLayoutManager) {
                return ((LinearLayoutManager) layoutManager).findFirstCompletelyVisibleItemPosition();
            } else if(layoutManager instanceof StaggeredGridLayoutManager) {
                // Passing null makes the manager allocate an array with one entry per span; only
                // the first span's value is used, which need not be the smallest position across
                // spans.
                int[] firstVisibleItem = ((StaggeredGridLayoutManager) layoutManager).findFirstCompletelyVisibleItemPositions(null);
                if(firstVisibleItem.length > 0) {
                    return firstVisibleItem[0];
                }
            }
        }

        return firstItemPosition;
    }

}
