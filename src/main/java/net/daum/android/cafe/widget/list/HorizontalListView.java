/*
 * Lays out every adapter item at once as a child in one row, and scrolls by shifting the children
 * rather than scrolling the view. currentX is subtracted from each child's left in onLayout.
 * scrollTo clamps currentX to maxX, which onLayout itself computes from the total width. Drag
 * gestures call scrollTo directly; a fling starts the Scroller, and computeScroll keeps feeding
 * its position back through scrollTo until the fling ends. Adapter changes drop all children so
 * that the next layout rebuilds them; no views are recycled.
 */
package net.daum.android.cafe.widget.list;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.Scroller;

/**
 * A list laid out from left to right (the photo viewers' thumbnail and filter strips): every item
 * of the adapter is a child, side by side; the strip scrolls and flings sideways, and a tap on an
 * item goes to the item click listener.
 */
public class HorizontalListView extends AdapterView<ListAdapter> {

    private ListAdapter adapter;
    /**
     * Scroll offset in pixels, from 0 at the strip's start up to maxX.
     */
    private int currentX;
    /**
     * The largest offset that still fills the view. It is 0 until the first layout, so a scrollTo
     * before then clamps to 0.
     */
    private int maxX;
    private final Scroller scroller;
    private final GestureDetector gestureDetector;

    private final DataSetObserver dataSetObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            // Removing the children makes the next onLayout see a count mismatch and build every
            // view again.
            removeAllViewsInLayout();
            requestLayout();
        }

        @Override
        public void onInvalidated() {
            removeAllViewsInLayout();
            // Invalidated data also returns the strip to its start, while a plain change keeps the
            // offset.
            currentX = 0;
            requestLayout();
        }
    };

    public HorizontalListView(Context context) {
        this(context, null);
    }

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // A touch stops a running fling where it is.
                scroller.forceFinished(true);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // distanceX is the last move's delta and is positive when the finger moves left,
                // which moves the strip toward its end.
                scrollTo(currentX + (int) distanceX);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // The velocity is negated because a rightward swipe scrolls toward the start. The
                // bounds 0 to maxX keep the fling within the strip.
                scroller.fling(currentX, 0, (int) -velocityX, 0, 0, maxX, 0, 0);
                postInvalidateOnAnimation();
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // Children are added in adapter order, one per item, so the child index is also
                // the item position.
                for (int i = 0; i < getChildCount(); i++) {
                    View child = getChildAt(i);
                    // Only x is tested. Child lefts already include the -currentX shift, so the
                    // event's x compares directly.
                    if (e.getX() >= child.getLeft() && e.getX() < child.getRight()) {
                        performItemClick(child, i, adapter.getItemId(i));
                        return true;
                    }
                }
                return false;
            }
        });
    }

    @Override
    public ListAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(dataSetObserver);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(dataSetObserver);
        }
        removeAllViewsInLayout();
        currentX = 0;
        requestLayout();
    }

    @Override
    public View getSelectedView() {
        return null;
    }

    @Override
    public void setSelection(int position) {
    }

    /**
     * Scrolls the strip so that x (in pixels from its start) is at its left edge, kept within the
     * strip.
     */
    public void scrollTo(int x) {
        currentX = Math.max(0, Math.min(x, maxX));
        requestLayout();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (adapter == null) {
            return;
        }
        // Views are built only when the child count differs from the adapter's count, e.g. 0
        // children after an adapter change. A data change with the same count relies on onChanged
        // having removed the children.
        if (getChildCount() != adapter.getCount()) {
            removeAllViewsInLayout();
            for (int i = 0; i < adapter.getCount(); i++) {
                View child = adapter.getView(i, null, this);
                ViewGroup.LayoutParams params = child.getLayoutParams();
                if (params == null) {
                    params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                }
                addViewInLayout(child, -1, params, true);
                // The width is unbounded so each item takes its natural width; the height is at
                // most the strip's height.
                child.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                        MeasureSpec.makeMeasureSpec(bottom - top, MeasureSpec.AT_MOST));
            }
        }
        int x = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int width = child.getMeasuredWidth();
            // Example: widths 100 and 120 with currentX 50 place the children at -50..50 and
            // 50..170.
            child.layout(x - currentX, 0, x - currentX + width, child.getMeasuredHeight());
            x += width;
        }
        // Example: children totalling 500px in a 320px-wide strip give maxX 180; content narrower
        // than the view gives 0.
        maxX = Math.max(0, x - (right - left));
        // Pulls the offset back when items shrank or the view grew, without another layout pass,
        // so this layout still places the children with the older offset.
        if (currentX > maxX) {
            currentX = maxX;
        }
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            // scrollTo requests a layout each frame, and postInvalidateOnAnimation schedules the
            // next computeScroll until the Scroller finishes.
            scrollTo(scroller.getCurrX());
            postInvalidateOnAnimation();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Children get the event first, and the detector then sees it as well, even when a child
        // consumed it.
        boolean handled = super.dispatchTouchEvent(ev);
        return gestureDetector.onTouchEvent(ev) || handled;
    }
}
