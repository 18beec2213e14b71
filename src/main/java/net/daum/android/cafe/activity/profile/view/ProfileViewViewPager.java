/*
 * Holds the profile ViewPager, keeps up to three pages alive on each side of the current one, and
 * can return to the first page.
 */
package net.daum.android.cafe.activity.profile.view;

import androidx.viewpager.widget.ViewPager;

public class ProfileViewViewPager {

    ViewPager viewPager;

    void doAfterViews() {
        viewPager.setOffscreenPageLimit(3);
    }

    public void setFirstPage() {
        viewPager.setCurrentItem(0);
    }

    void doAfterInject() {

    }
}
