/*
 * A LinearLayoutManager that lays out items normally but reports that neither axis can scroll, so
 * a RecyclerView using it does not scroll on drags or flings.
 */
package net.daum.android.cafe.activity.search;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public class ScrollLockLayoutManager extends LinearLayoutManager {

    public ScrollLockLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public boolean canScrollHorizontally () {return false;}

    @Override
    public boolean canScrollVertically () {return false;}
}
