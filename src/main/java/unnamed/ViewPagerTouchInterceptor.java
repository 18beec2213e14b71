/*
 * RecyclerView touch listener that routes gestures starting over a ViewPager to the pager. When
 * the action code is 0, it hit-tests the raw screen point against the pager's cached screen
 * bounds. While that flag is set, each event is copied, shifted by the pager's top and dispatched
 * to the pager, and the RecyclerView does not intercept. reset clears the cached bounds so they
 * are measured again.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

public class ViewPagerTouchInterceptor implements RecyclerTouchListener {
    public boolean contentTouched = false;
    public int height;
    public int locationX;
    public int locationY;
    public final ViewPager viewPager;
    public int width;

    public ViewPagerTouchInterceptor(ViewPager viewPager2) {
        this.viewPager = viewPager2;
    }

    public final boolean isTouchInsideViewPager(float f, float f2) {
        ViewPager viewPager2 = this.viewPager;
        // A missing pager, adapter or page never counts as a hit.
        if (viewPager2 == null || viewPager2.getAdapter() == null || this.viewPager.getAdapter().getCount() <= 0) {
            return false;
        }
        // Bounds are measured once and cached while width is positive; a pager not yet laid out
        // (width 0) is measured again on the next call.
        if (this.width <= 0) {
            int[] iArr = new int[2];
            this.viewPager.getLocationOnScreen(iArr);
            this.locationX = iArr[0];
            this.locationY = iArr[1];
            this.width = this.viewPager.getWidth();
            this.height = this.viewPager.getHeight();
        }
        // Edges are inclusive: with a locationX of 0 and a width of 500, x from 0 to 500 is
        // inside.
        if (f < (float) this.locationX || f > (float) (this.locationX + this.width)) {
            return false;
        }
        if (f2 < (float) this.locationY || f2 > (float) (this.locationY + this.height)) {
            return false;
        }
        return true;
    }

    public boolean isContentViewTouch() {
        return this.contentTouched;
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        View view = this.viewPager;
        try {
            if (motionEvent.getAction() == 0) {
                // The hit test runs only at the start of a gesture, and later events of that
                // gesture reuse its result.
                this.contentTouched = isTouchInsideViewPager(motionEvent.getRawX(), motionEvent.getRawY());
            }
            if (this.contentTouched) {
                MotionEvent obtain = MotionEvent.obtain(motionEvent);
                // Subtracting the pager's top converts the copied event's y into the pager's own
                // coordinates.
                obtain.offsetLocation(0.0f, (float) (-view.getTop()));
                view.dispatchTouchEvent(obtain);
                return false;
            }
        } catch (Exception e) {
            // An exception while forwarding is logged and falls through to the intercept check
            // below.
            LogUtils.w(e);
        }
        // Outside the pager, a gesture starting below a positive cached top is intercepted. For
        // example, a locationY of 400 and a raw y of 600 returns true.
        if (motionEvent.getAction() == 0) {
            int i = this.locationY;
            if (i > 0 && ((float) i) < motionEvent.getRawY()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean z) {
    }

    @Override
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
    }

    public void reset() {
        this.width = 0;
        this.height = 0;
        this.locationX = 0;
        this.locationY = 0;
    }
}
