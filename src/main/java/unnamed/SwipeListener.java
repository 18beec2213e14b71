/*
 * Swipe callback for a NoticeChatFragment. A left swipe while the pager shows the chat tab
 * re-enables paging, sends the coordinates to the activity view model and reports the gesture
 * handled; otherwise it returns false. A right swipe disables paging and is never reported
 * handled.
 */
package unnamed;

import net.daum.android.cafe.activity.notice.chat.NoticeChatFragment;

public final class SwipeListener implements SwipeGestureCallback {

    public final NoticeChatFragment fragment;

    public SwipeListener(NoticeChatFragment noticeChatFragment) {
        this.fragment = noticeChatFragment;
    }

    @Override
    public boolean swipeToLeft(float f, float f2) {
        if (this.fragment.getBinding4().viewPager.getCurrentItem() == this.fragment.chatTabOrdinal) {
            this.fragment.updatePagerEnabled(true);
            NoticeChatFragment._access$getActivityViewModel(this.fragment).sendMotionEvent(f, f2);
            return true;
        }
        return false;
    }

    @Override
    public boolean swipeToRight(float f, float f2) {
        this.fragment.updatePagerEnabled(false);
        return false;
    }
}
