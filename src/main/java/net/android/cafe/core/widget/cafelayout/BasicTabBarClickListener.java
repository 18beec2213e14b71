/*
 * Turns a tap on a basic tab bar button into a fresh start of the home screen on the matching main
 * tab. onClick maps the tapped view's id to a tab through tabOf and starts the activity from the
 * view's own context.
 */
package net.android.cafe.core.widget.cafelayout;

import android.content.Context;
import android.view.View;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.homemain.HomeMainActivity;
import net.daum.android.cafe.widget.cafelayout.tabbar.main.MainTab;

/**
 * The listener of the basic tab bars (BASIC, BASIC_TRANSPARENT): each main tab button opens the
 * home screen on that tab.
 */
public class BasicTabBarClickListener implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        MainTab tab = tabOf(v.getId());
        // A view whose id matches no tab button does nothing.
        if (tab == null) {
            return;
        }
        Context context = v.getContext();
        context.startActivity(HomeMainActivity.newIntentForUserSelectedTab(context, tab, null, null));
    }

    private static MainTab tabOf(int id) {
        // The ids map one to one onto tabs; for example, a tap on tab_bar_button_popular gives
        // MainTab.POPULAR and opens the home screen on that tab.
        if (id == R.id.tab_bar_button_home) return MainTab.HOME;
        if (id == R.id.tab_bar_button_my_home) return MainTab.MY_CAFE;
        if (id == R.id.tab_bar_button_popular) return MainTab.POPULAR;
        if (id == R.id.tab_bar_button_my_feed) return MainTab.MY_FEED;
        if (id == R.id.tab_bar_button_my_notice) return MainTab.MY_NOTICE;
        return null;
    }
}
