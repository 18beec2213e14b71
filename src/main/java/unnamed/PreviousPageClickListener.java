/*
 * Click handler that moves the fragment's popular view pager back one page with smooth scrolling.
 */
package unnamed;

import android.view.View;

import net.daum.android.cafe.activity.popular.view.PopularMainFragment;

public final class PreviousPageClickListener implements View.OnClickListener {

    public final PopularMainFragment fragment;

    public PreviousPageClickListener(PopularMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // On the first page this asks for -1, and the pager's own handling decides the outcome.
        int previousItem = fragment.getBinding().fragmentPopularViewpager.getCurrentItem() - 1;
        fragment.getBinding().fragmentPopularViewpager.setCurrentItem(previousItem, true);
    }
}
