/*
 * Item touch listener on a pager RecyclerView that decides when the pager's parent may intercept
 * touches. It never consumes events, since every path returns false. On DOWN it records the
 * pointer id and the rounded start point, then copies the pager's disallow setting to the parent.
 * A later MOVE compares the travel against that start point. UP and CANCEL let the parent
 * intercept again.
 */
package unnamed;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import net.daum.android.cafe.activity.myfeed.subscribe.widget.PopularPagerRecyclerView;

public final class PopularPagerTouchInterceptor extends RecyclerView.SimpleOnItemTouchListener {
    /**
     * The value -1 holds until the first DOWN; findPointerIndex then returns a negative index, so
     * MOVE events are ignored.
     */
    public int activePointerId = -1;
    public int initialX;
    public int initialY;
    public final PopularPagerRecyclerView pagerView;

    public PopularPagerTouchInterceptor(PopularPagerRecyclerView popularPagerRecyclerView) {
        this.pagerView = popularPagerRecyclerView;
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        // These getClass calls act only as null checks on the arguments.
        recyclerView.getClass();
        motionEvent.getClass();
        int actionMasked = motionEvent.getActionMasked();
        PopularPagerRecyclerView popularPagerRecyclerView = this.pagerView;

        if (actionMasked != MotionEvent.ACTION_DOWN) {
            if (actionMasked != MotionEvent.ACTION_UP) {
                if (actionMasked == MotionEvent.ACTION_MOVE) {
                    int findPointerIndex = motionEvent.findPointerIndex(this.activePointerId);
                    if (findPointerIndex >= 0) {

                        // Only checked while not dragging; once the pager drags, the parent stays
                        // blocked.
                        if (popularPagerRecyclerView.getScrollState() != RecyclerView.SCROLL_STATE_DRAGGING) {
                            float x = motionEvent.getX(findPointerIndex);
                            // Adding 0.5 before the int cast rounds non-negative coordinates to
                            // the nearest pixel, e.g. 12.6 becomes 13.
                            int round = (int) (x + 0.5f);
                            float y = motionEvent.getY(findPointerIndex);
                            int round2 = (int) (y + 0.5f);
                            // From a start of (100, 100), a move to (110, 106) gives dx 10 and 2
                            // times 6 is 12, which exceeds 10, so the parent may intercept. A move
                            // to (120, 106) gives 12 against 20, so the parent stays blocked.
                            int i = round - this.initialX;

                            // a mostly vertical drag hands the gesture back to the parent
                            if (Math.abs(round2 - this.initialY) * 2 > Math.abs(i)) {
                                popularPagerRecyclerView.getParent().requestDisallowInterceptTouchEvent(false);
                                return false;
                            }

                            return false;
                        } else {
                            return false;
                        }
                    } else {
                        return false;
                    }
                } else if (actionMasked != MotionEvent.ACTION_CANCEL) {
                    return false;
                } else {
                    popularPagerRecyclerView.getParent().requestDisallowInterceptTouchEvent(false);
                    return false;
                }
            } else {
                popularPagerRecyclerView.getParent().requestDisallowInterceptTouchEvent(false);
                return false;
            }
        } else {
            this.activePointerId = motionEvent.getPointerId(0);
            float x2 = motionEvent.getX();
            this.initialX = (int) (x2 + 0.5f);
            float y2 = motionEvent.getY();
            this.initialY = (int) (y2 + 0.5f);

            // Whether the parent is blocked at the start of a gesture depends on the pager's own
            // disallow setting.
            popularPagerRecyclerView.getParent().requestDisallowInterceptTouchEvent(PopularPagerRecyclerView._access$isDisallowInterceptTouchEvent(popularPagerRecyclerView));
            return false;
        }
    }
}
