/*
 * RecyclerView scroll listener that keeps a FastScroller in step with the list. On each scroll it
 * works out the scrolled fraction along the scroller's axis and hands it to the scroller. Changes
 * between idle and moving are reported to the scroller's view provider as scroll start and scroll
 * finish.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.futuremind.fastscroll.FastScroller;

import java.util.ArrayList;
import java.util.Iterator;

public class FastScrollerScrollListener extends RecyclerView.OnScrollListener {

    public final FastScroller fastScroller;
    public final ArrayList listeners = new ArrayList<>();
    /**
     * Last state seen by onScrollStateChanged. It starts at 0, RecyclerView's idle state, so the
     * first move away from idle counts as a start.
     */
    public int scrollState = 0;

    public FastScrollerScrollListener(FastScroller fastScroller) {
        this.fastScroller = fastScroller;
    }

    public void addScrollerListener(ScrollerPositionListener listener) {
        listeners.add(listener);
    }

    public final void syncScrollerPosition(RecyclerView recyclerView) {
        FastScroller fastScroller = this.fastScroller;
        int verticalOffset;
        int visibleWindow;
        int totalWindow;
        // The scroller's orientation decides whether the vertical or the horizontal scroll
        // measures are used.
        if (fastScroller.isVertical()) {
            verticalOffset = recyclerView.computeVerticalScrollOffset();
            visibleWindow = recyclerView.computeVerticalScrollExtent();
            totalWindow = recyclerView.computeVerticalScrollRange();
        } else {
            verticalOffset = recyclerView.computeHorizontalScrollOffset();
            visibleWindow = recyclerView.computeHorizontalScrollExtent();
            totalWindow = recyclerView.computeHorizontalScrollRange();
        }
        // The offset divided by the scrollable distance, which is the range minus the visible
        // extent. With an offset of 300, a range of 1300 and an extent of 300, the position is
        // 0.3.
        float position = (verticalOffset / (float) (totalWindow - visibleWindow));

        fastScroller.setScrollerPosition(position);
        notifyListeners(position);
    }

    public void notifyListeners(float position) {
        Iterator iterator = listeners.iterator();
        if (iterator.hasNext()) {
            throw StringFormat.castFailure(iterator);
        }
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        FastScroller fastScroller = this.fastScroller;
        // Only changes between idle and any moving state are reported. A change from dragging to
        // settling calls neither hook.
        if (newState == 0 && scrollState != 0) {
            fastScroller.getViewProvider().onScrollFinished();
        } else if (newState != 0 && scrollState == 0) {
            fastScroller.getViewProvider().onScrollStarted();
        }
        scrollState = newState;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        FastScroller fastScroller = this.fastScroller;
        if (fastScroller.d0 != null && !fastScroller.l0 && fastScroller.b0.getChildCount() > 0) {
            syncScrollerPosition(recyclerView);
        }
    }
}
