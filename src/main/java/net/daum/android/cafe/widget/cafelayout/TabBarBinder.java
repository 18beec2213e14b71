/*
 * Turns list scrolling into tab bar requests: scroll callbacks record the first visible item at
 * the start and end of a gesture, and when scrolling goes idle the direction decides whether to
 * show or hide the bar.
 */
package net.daum.android.cafe.widget.cafelayout;

import android.widget.AbsListView;

import net.daum.android.cafe.activity.listener.OnRequestTabBarActionListener;

public class TabBarBinder implements AbsListView.OnScrollListener {

    /**
     * -1 marks no scroll seen since the last idle; onScroll fills oldIndex once and updates index
     * on every call.
     */
    private int oldIndex = -1;
    private int index = -1;
    private final OnRequestTabBarActionListener onRequestTabBarActionListener;

    public TabBarBinder(OnRequestTabBarActionListener onRequestTabBarActionListener) {
        this.onRequestTabBarActionListener = onRequestTabBarActionListener;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        switch( scrollState ) {
            case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                // Scrolling from item 7 back to 3 shows the bar, from 3 to 7 hides it, and equal
                // indexes request nothing.
                if( oldIndex > index ) {
                    onRequestShowTabBar();
                } else if( oldIndex < index ) {
                    onRequestHideTabBar();
                }

                oldIndex = -1;
                index = -1;
                break;
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if( oldIndex == -1 ) {
            oldIndex = firstVisibleItem;
        }

        index = firstVisibleItem;
    }

    protected void onRequestShowTabBar() {
        onRequestTabBarActionListener.onRequestShowTabBar();
    }

    protected void onRequestHideTabBar() {
        onRequestTabBarActionListener.onRequestHideTabBar();
    }
}
