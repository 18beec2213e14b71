/*
 * Passes list scroll events to the activity. Any scroll-state change clears the scroll-to-bottom
 * flag, and each scroll reports position and counts.
 */
package net.daum.android.cafe.legacychat.activity.talk.listener;

import android.widget.AbsListView;

import net.daum.android.cafe.legacychat.activity.talk.ChatRoomActivity;

public class ChatRoomOnScrollListener implements AbsListView.OnScrollListener {

    ChatRoomActivity context;

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Any state change, including going idle, clears the flag, not only the start of a user
        // drag.
        context.setScrollBottomOfList(false);
    }

    @Override
    public void onScroll(final AbsListView view, final int firstVisibleItem, final int visibleItemCount, final int totalItemCount) {
        context.scroll(firstVisibleItem, visibleItemCount, totalItemCount);
    }
}
