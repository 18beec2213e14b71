package unnamed;

import android.view.View;

import net.daum.android.cafe.activity.popular.view.PopularMainFragment;

/**
 * The swipe guide's right button: moves the popular pager one page on (the counterpart of
 * PreviousPageClickListener).
 */
public final class PopularMainFragmentNextPageClickListener implements View.OnClickListener {

    public final PopularMainFragment fragment;

    public PopularMainFragmentNextPageClickListener(PopularMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // No upper bound check; past the last page the view pager keeps the last one.
        int nextItem = fragment.getBinding().fragmentPopularViewpager.getCurrentItem() + 1;
        fragment.getBinding().fragmentPopularViewpager.setCurrentItem(nextItem, true);
    }
}
