/*
 * ViewPager2 callback that stores each newly selected page position in the MyFeedFragment's view
 * model as the current page index. The view model is fetched on every selection.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2;

import net.daum.android.cafe.activity.myfeed.MyFeedFragment;

public final class MyFeedPageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final MyFeedFragment fragment;

    public MyFeedPageChangeCallback(MyFeedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        this.fragment.getViewModel().setCurrentPageIndex(position);
    }
}
