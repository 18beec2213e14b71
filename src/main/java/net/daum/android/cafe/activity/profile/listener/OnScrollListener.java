package net.daum.android.cafe.activity.profile.listener;

import android.widget.AbsListView;

import net.daum.android.cafe.activity.profile.mediator.ProfileMediator;

/**
 * Scroll listener of the profile tab lists: when the user starts scrolling a list, the profile
 * header wrapper above the tabs is asked to fold, so the list gets the room.
 */
public class OnScrollListener implements AbsListView.OnScrollListener {
    private final ProfileMediator mediator;

    public OnScrollListener(ProfileMediator mediator) {
        this.mediator = mediator;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState == SCROLL_STATE_TOUCH_SCROLL && mediator != null) {
            mediator.onRequestWrapperFold();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
