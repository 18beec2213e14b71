/*
 * Calls the scroller's b() whenever a child view is added to or removed from the ViewGroup it
 * listens to. Neither callback uses which parent or child changed, so both events trigger the same
 * call.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.futuremind.fastscroll.FastScroller;

public final class FastScrollerHierarchyListener implements ViewGroup.OnHierarchyChangeListener {

    public final FastScroller scroller;

    public FastScrollerHierarchyListener(FastScroller scroller) {
        this.scroller = scroller;
    }

    @Override
    public void onChildViewAdded(View view, View view1) {
        int scrollerState = FastScroller.u0;
        scroller.b();
    }

    @Override
    public void onChildViewRemoved(View view, View view1) {
        int scrollerState = FastScroller.u0;
        scroller.b();
    }
}
