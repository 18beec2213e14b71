/*
 * Linear layout manager whose smooth scrolls use PositionSmoothScroller instead of the default
 * scroller.
 */
package unnamed;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SmoothScrollLinearLayoutManager extends LinearLayoutManager {
    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int i) {
        // A fresh scroller is built per request from the RecyclerView's context; state is ignored
        // and the position passes through unchanged.
        RecyclerView.SmoothScroller smoothScroller = new PositionSmoothScroller(recyclerView.getContext());
        smoothScroller.setTargetPosition(i);
        startSmoothScroll(smoothScroller);
    }

    public SmoothScrollLinearLayoutManager(Context context, int i, boolean z) {
        super(context, i, z);
    }
}
