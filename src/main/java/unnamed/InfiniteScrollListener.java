/*
 * Turns list scroll-state changes into ListScrollController updates and hides the floating view
 * when a touch scroll begins. Per-frame onScroll events are ignored.
 */
package unnamed;

import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;

public final class InfiniteScrollListener implements AbsListView.OnScrollListener {
    public final ListScrollController controller;

    public InfiniteScrollListener(ListScrollController scrollManager) {
        this.controller = scrollManager;
    }

    @Override
    public void onScroll(AbsListView absListView, int i, int i2, int i3) {
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int scrollState) {
        ListScrollController scrollManager = this.controller;
        AdapterView adapterView = scrollManager.listView;
        if (scrollState == 0) {
            // At idle (state 0), a last visible position at or past the final index reports 2; for
            // example, count 10 with position 9 visible. Otherwise, any spot except the top
            // reports 0, and resting at the top reports nothing.
            if (adapterView != null && adapterView.getLastVisiblePosition() >= adapterView.getCount() - 1) {
                scrollManager.updateScrollState(2);
            } else if (adapterView == null || adapterView.getFirstVisiblePosition() != 0) {
                scrollManager.updateScrollState(0);
            }
        } else if (scrollState == 2) {
            // A fling (state 2) reports 0 straight away.
            scrollManager.updateScrollState(0);
        } else if (scrollState == 1) {
            View view = scrollManager.floatingView;
            // Visibility 0 is View.VISIBLE, so only a shown floating view is hidden on touch
            // scroll (state 1).
            if (view != null && view.getVisibility() == 0) {
                scrollManager.setFloatingViewVisible(false);
            }
        }
    }
}
