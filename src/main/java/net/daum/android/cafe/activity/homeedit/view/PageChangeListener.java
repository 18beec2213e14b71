package net.daum.android.cafe.activity.homeedit.view;

import androidx.viewpager.widget.ViewPager;

/**
 * A new page of the edit pager: DragLayout.onPageChanged moves the trash target, the page strip
 * and the background to it.
 */
final class PageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    private final DragLayout dragLayout;

    PageChangeListener(DragLayout dragLayout) {
        this.dragLayout = dragLayout;
    }

    @Override
    public void onPageSelected(int position) {
        DragLayout.onPageChanged(dragLayout, position);
    }
}
