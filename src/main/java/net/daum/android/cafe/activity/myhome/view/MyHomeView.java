/*
 * Builds the my-home screen around a four-page ViewPager, a matching TabLayout, and the navigation
 * bar's search and create buttons. initView must run first: it looks up the views and the two tab
 * text colors, then builds the pager adapter, the pager and the tabs. Indexes 0 to 3 mean cafe,
 * board, friend and bookmark in the adapter, the tabs and the analytics switch alike. Page changes
 * log a click and a page view through TiaraUtil and recolor the tab labels. reloadAll refreshes
 * every page's fragment that supports it, back press and scroll-to-top go to the current page's
 * fragment, and release drops the view references.
 */
package net.daum.android.cafe.activity.myhome.view;

import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.myhome.MyBoardFragment;
import net.daum.android.cafe.activity.myhome.MyBookmarkFragment;
import net.daum.android.cafe.activity.myhome.MyCafeFragment;
import net.daum.android.cafe.activity.myhome.MyFriendFragment;
import net.daum.android.cafe.activity.myhome.MyHomeActivity;
import net.daum.android.cafe.activity.myhome.Refreshable;
import net.daum.android.cafe.activity.myhome.adapter.PagerAdapter;
import net.daum.android.cafe.util.TiaraUtil;
import net.daum.android.cafe.util.memory.Releasable;
import net.daum.android.cafe.view.listener.OnBackPressedListener;
import net.daum.android.cafe.widget.cafelayout.NavigationBarTemplate;
import net.daum.android.cafe.widget.cafelayout.NewCafeLayout;
import net.daum.android.cafe.widget.cafelayout.ScrollTop;
import net.daum.android.cafe.widget.cafelayout.TabMenuButton;

public class MyHomeView implements Releasable {

    PagerAdapter adapter;
    NewCafeLayout cafeLayout;

    TabLayout tabLayout;
    ViewPager viewPager;
    TabMenuButton tabMenuButton;
    MyHomeActivity activity;

    /**
     * Search hides the search button's badge before opening the search screen. Both branches log
     * the click through TiaraUtil after starting the activity.
     */
    private View.OnClickListener navigationBarClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View view) {
            int id = view.getId();
            if (id == R.id.navigation_button_search) {
                tabMenuButton.setBadgeVisible(false);
                activity.startSearchActivity();
                TiaraUtil.click(activity, "TOP|MY_CAFE", "MY_CAFE_PAGE", "my_upper search_btn");
            } else if (id == R.id.navigation_button_make) {
                activity.startCreateActivity();
                TiaraUtil.click(activity, "TOP|MY_CAFE", "MY_CAFE_PAGE", "my_upper create_btn");
            }
        }
    };

    private ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageSelected(int position) {
            // Positions beyond 3 log nothing but still recolor the tabs below.
            switch(position) {
                case 0:
                    TiaraUtil.click(activity, "TOP|MY_CAFE", "UPPER_TAB", "tab_area cafe_tab");
                    TiaraUtil.pageView(activity, "TOP|MY_CAFE", "LIST_CAFE");
                    break;
                case 1:
                    TiaraUtil.click(activity, "TOP|MY_CAFE", "UPPER_TAB", "tab_area board_tab");
                    TiaraUtil.pageView(activity, "TOP|MY_CAFE", "LIST_BOARD");
                    break;
                case 2:
                    TiaraUtil.click(activity, "TOP|MY_CAFE", "UPPER_TAB", "tab_area friend_tab");
                    TiaraUtil.pageView(activity, "TOP|MY_CAFE", "LIST_FRIEND");
                    break;
                case 3:
                    TiaraUtil.click(activity, "TOP|MY_CAFE", "UPPER_TAB", "tab_area article_tab");
                    TiaraUtil.pageView(activity, "TOP|MY_CAFE", "LIST_BOX");
                    break;
                default:
                    break;
            }
            // Every tab is recolored, so the label at position takes the point color and the rest
            // take the main text color.
            for (int i = 0; i < tabLayout.getTabCount(); i++) {
                TabLayout.Tab tab = tabLayout.getTabAt(i);
                setFocusTab(tab, i == position);
            }
        }
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }
        @Override
        public void onPageScrollStateChanged(int state) { }
    };

    private int color_point;
    private int color_text_main;

    /**
     * Private; instances come from getInstance.
     */
    private MyHomeView(MyHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void release() {
        // Nulling these lets the activity and its views be collected. The posted runnable in
        // initTabLayout checks tabLayout for null to cope with a release that runs before it.
        activity = null;
        adapter = null;
        cafeLayout = null;
        tabLayout = null;
        viewPager = null;
    }

    public void initView() {
        tabLayout = (TabLayout)activity.findViewById(R.id.activity_my_home_tabwidget);
        viewPager = (ViewPager)activity.findViewById(R.id.activity_my_home_viewpager);
        cafeLayout = (NewCafeLayout)activity.findViewById(R.id.cafe_layout);
        tabMenuButton = (TabMenuButton)cafeLayout.getNavigationBarMenu(R.id.navigation_button_search);
        // The colors are read before initTab because setFocusTab, called while the tabs are added,
        // uses them.
        color_point = activity.getResources().getColor(R.color.point_color);
        color_text_main = activity.getResources().getColor(R.color.text_main);
        initCafeLayout();
        initTab();
    }

    private void initCafeLayout() {
        cafeLayout.setOnClickNavigationBarButtonListener(navigationBarClickListener);
        cafeLayout.getTabBarMenu(R.id.tab_bar_button_my_home).setSelected(true);
    }

    private void initTab() {
        initAdapter();
        initViewPager();
        initTabLayout();
    }

    private void initTabLayout() {
        int startTabIndex = activity.getStartTabIndex();
        // Each tab is added already selected when its index equals startTabIndex, so exactly one
        // of the four starts selected when that index is 0 to 3.
        tabLayout.addTab(tabLayout.newTab().setCustomView(createTextView(
                        R.string
                                .MyHomeView_tab_my_cafe)).setTag(
                        R.id.MyHomeView_tab_my_cafe),
                         startTabIndex == 0);
        tabLayout.addTab(tabLayout.newTab().setCustomView(createTextView(
                        R.string
                                .MyHomeView_tab_my_board)).setTag(
                        R.id.MyHomeView_tab_my_board),
                         startTabIndex == 1);
        tabLayout.addTab(tabLayout.newTab().setCustomView(createTextView(
                        R.string
                                .MyHomeView_tab_my_friend)).setTag(
                        R.id.MyHomeView_tab_my_friend),
                         startTabIndex == 2);
        tabLayout.addTab(tabLayout.newTab().setCustomView(createTextView(
                        R.string
                                .MyHomeView_tab_my_bookmark)).setTag(R.id.MyHomeView_tab_my_bookmark),
                         startTabIndex == 3);
        // The custom views do not follow selection state, so the starting label is colored here by
        // hand; onPageSelected handles later changes.
        setFocusTab(tabLayout.getTabAt(startTabIndex), true);
        // Linking the pager and tabs is deferred to a posted runnable, after which the pager jumps
        // to the start page. TabLayoutOnPageChangeListener keeps the indicator following swipes,
        // and ViewPagerOnTabSelectedListener turns tab taps into page changes.
        tabLayout.post(() -> {
            if (tabLayout == null)
            return;
                viewPager.addOnPageChangeListener(
            new TabLayout.TabLayoutOnPageChangeListener(
            tabLayout));
                    tabLayout.addOnTabSelectedListener(
                new TabLayout
            .ViewPagerOnTabSelectedListener(
            viewPager));
                    selectTabFromTabType(startTabIndex);
                });
    }

    private void selectTabFromTabType(int tabType) {
        // Passing false for smoothScroll jumps straight to the page without animating through the
        // pages in between.
        viewPager.setCurrentItem(tabType, false);
    }

    private View createTextView(int stringId) {
        TextView textView = new TextView(activity);
        // getDimension already returns pixels, so the unit is PX; with the default SP unit the
        // size would be scaled a second time.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                             activity.getResources().getDimension(R.dimen.myhome_tab_text));
        textView.setGravity(Gravity.CENTER);
        textView.setText(stringId);
        return textView;
    }

    private void setFocusTab(TabLayout.Tab tab, boolean focus) {
        if (tab == null) return;
        // The cast assumes the custom view is the TextView from createTextView; a tab with no
        // custom view is left alone.
        TextView tabSelectedText = (TextView)tab.getCustomView();
        if (tabSelectedText != null)
            tabSelectedText.setTextColor(focus ? color_point : color_text_main);
    }

    private void initViewPager() {
        viewPager.setAdapter(adapter);
        // With four pages, any page is at most three away from the current one, so a limit of 4
        // keeps all of them attached while switching.
        viewPager.setOffscreenPageLimit(4);
        viewPager.addOnPageChangeListener(onPageChangeListener);
    }

    private void initAdapter() {
        // The fragments are added in tab order; their indexes must match the tabs in initTabLayout
        // and the cases in onPageSelected.
        adapter = new PagerAdapter(activity);
        adapter.addFragment(MyCafeFragment.builder().build(),
                            R.string
                                    .MyHomeView_tab_my_cafe);
        adapter.addFragment(MyBoardFragment.builder().build(),
                            R.string
                                    .MyHomeView_tab_my_board);
        adapter.addFragment(MyFriendFragment.builder().build(),
                            R.string
                                    .MyHomeView_tab_my_friend);
        adapter.addFragment(new MyBookmarkFragment(),
                            R.string
                                    .MyHomeView_tab_my_bookmark);
    }

    public void setNavigation(NavigationBarTemplate template) {
        cafeLayout.setNavigationBar(template);
        // The click listener is attached again after the template is installed.
        cafeLayout.setOnClickNavigationBarButtonListener(navigationBarClickListener);
    }

    public void reloadAll() {
        // Only pages whose fragment implements Refreshable are refreshed; the rest are skipped.
        for (int i = 0; i < adapter.getCount(); i++) {
            Fragment fragment = adapter.getItem(i);
            if (fragment instanceof Refreshable)
                ((Refreshable) fragment).refresh();
        }
    }

    public int getCurrentPage() { return viewPager.getCurrentItem(); }

    public boolean onBackPressed() {
        // The viewPager check makes a back press after release return false. Otherwise the current
        // page's fragment decides, and false means the press was not handled here.
        if (viewPager != null &&
            adapter.getItem(getCurrentPage()) instanceof OnBackPressedListener) return ((OnBackPressedListener)adapter.getItem(
                    getCurrentPage())).onBackPressed();
        return false;
    }

    public void scrollTopCurrentPage() {
        // The check guarantees the current page's fragment implements ScrollTop, so the cast below
        // cannot fail.
        if (!isScrollTopable()) return;
        ((ScrollTop)adapter.getItem(getCurrentPage())).scrollTop();
    }

    public boolean isScrollTopable() {
        return adapter.getItem(getCurrentPage()) instanceof ScrollTop;
    }

    public static MyHomeView getInstance(MyHomeActivity activity) {
        return new MyHomeView(activity);
    }
}
