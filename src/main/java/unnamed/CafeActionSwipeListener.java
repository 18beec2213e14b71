/*
 * Swipe handler bound to a notice action fragment that decides whether the fragment's view pager
 * may scroll.
 */
package unnamed;

import net.daum.android.cafe.activity.notice.cafeaction.NoticeCafeActionFragment;

public final class CafeActionSwipeListener implements SwipeGestureCallback {
    public final NoticeCafeActionFragment this$0;

    public CafeActionSwipeListener(NoticeCafeActionFragment noticeCafeActionFragment) {
        this.this$0 = noticeCafeActionFragment;
    }

    @Override
    public boolean swipeToLeft(float f, float f2) {
        // A left swipe always turns paging off and reports the gesture as not consumed.
        this.this$0.updatePagerEnabled(false);
        return false;
    }

    @Override
    public boolean swipeToRight(float f, float f2) {
        NoticeCafeActionFragment noticeCafeActionFragment = this.this$0;
        // A right swipe is consumed only on the comment tab, where paging turns back on and the
        // touch coordinates go to the activity view model. On any other tab nothing changes and
        // false is returned.
        if (noticeCafeActionFragment.getBinding().viewPager.getCurrentItem() == noticeCafeActionFragment.getCommentTabIndex()) {
            noticeCafeActionFragment.updatePagerEnabled(true);
            NoticeCafeActionFragment._access$getActivityViewModel(noticeCafeActionFragment).sendMotionEvent(f, f2);
            return true;
        }
        return false;
    }
}
