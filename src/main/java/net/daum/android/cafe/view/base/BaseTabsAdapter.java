/*
 * Keeps a tab widget and a ViewPager in step and supplies the pager's fragments. Tabs are stored
 * as parallel lists of fragment classes and argument bundles, and createItem builds the fragment
 * for a position from them. A tab click moves the pager, and the pager's page change then marks
 * the tab and reports to the listener once per actual change of index. initialize must run before
 * addTab or clearTab, since both use the adapter it creates.
 */
package net.daum.android.cafe.view.base;

import android.content.Context;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.cafe.widget.tabwidget.BaseTabWidget;

public class BaseTabsAdapter {
    FragmentPagerAdapter adapter;
    BaseTabWidget tabWidget;
    ViewPager viewPager;
    List<Class<? extends Fragment>> tabs = new ArrayList<Class<? extends Fragment>>();
    List<Bundle> bundleList = new ArrayList<Bundle>();
    FragmentFactory factory = new FragmentFactory();
    Context context;
    OnTabChangedListener listener;
    int currentTabIndex = -1;
    /**
     * Bumped by clearTab so fragments cached by the pager for earlier tabs are not reused.
     */
    int tabGeneration = 0;

    /**
     * The order matters: the adapter must exist before the pager receives it.
     */
    public void initialize(FragmentManager fm, BaseTabWidget tabs, ViewPager viewPager) {
        this.tabWidget = tabs;
        this.viewPager = viewPager;
        initTabWidget();
        initAdapter(fm);
        initViewPager();
    }

    private void initTabWidget() {

        tabWidget.setOnTabChangedListener(createOnTabChangeListener());
    }

    private BaseTabWidget.OnTabChangeListener createOnTabChangeListener() {
        return new BaseTabWidget.OnTabChangeListener() {

            @Override
            public void onTabChanged(int position) {
                viewPager.setCurrentItem(position);
            }
        };
    }

    /**
     * The adapter is created only once, so a second initialize reuses the adapter built with the
     * first FragmentManager.
     */
    private void initAdapter(FragmentManager fm) {
        if (adapter != null)
            return;

        adapter = new FragmentPagerAdapter(fm) {

            @Override
            public Fragment getItem(int position) {
                return BaseTabsAdapter.this.createItem(position);
            }

            @Override
            public int getCount() {
                return BaseTabsAdapter.this.getCount();
            }

            @Override
            public long getItemId(int position) {
                // The generation goes in the high 32 bits and the position in the low ones:
                // generation 1, position 2 gives 4294967298. FragmentPagerAdapter tags its
                // fragments with this id, so a new generation creates new fragments.
                return ((long) tabGeneration << 32) | position;
            }

            @Override
            public int getItemPosition(Object object) {
                // Only clearTab leaves no tab: the pages of the cleared tabs are then removed.
                return getCount() == 0 ? POSITION_NONE : POSITION_UNCHANGED;
            }
        };
    }

    private void initViewPager() {
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(createOnPageChangeListener());
    }

    private ViewPager.OnPageChangeListener createOnPageChangeListener() {
        return new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                tabWidget.setCurrentTab(position);

                // Skips the listener when the page already matches currentTabIndex, such as a
                // repeated selection of the same page.
                if (listener != null && currentTabIndex != position) {
                    listener.onTabChanged(position);
                }

                currentTabIndex = position;
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };
    }

    public void addTab(Class<? extends Fragment> clazz) {
        addTab(clazz, new Bundle());
    }

    /**
     * The first tab sets currentTabIndex to 0, so selecting that first page does not notify the
     * listener.
     */
    public void addTab(Class<? extends Fragment> clazz, Bundle bundle) {
        tabs.add(clazz);
        bundleList.add(bundle);
        adapter.notifyDataSetChanged();
        if (tabs.size() == 1) {
            currentTabIndex = 0;
        }
    }

    /**
     * Instantiates the fragment by class name and hands it the bundle stored at the same position.
     */
    Fragment createItem(int position) {
        return factory.create(context, tabs.get(position).getName(), bundleList.get(position));
    }

    public int getCount() {
        return tabs.size();
    }

    public void clearTab() {
        tabs.clear();
        bundleList.clear();
        tabGeneration++;
        adapter.notifyDataSetChanged();
    }

    public void setOnTabChangedListener(OnTabChangedListener listener) {
        this.listener = listener;
    }

    public class FragmentFactory {
        public Fragment create(Context context, String className, Bundle arguments) {
            return Fragment.instantiate(context, className, arguments);
        }
    }

    /**
     * Goes through the pager adapter to createItem, so each call builds a new fragment rather than
     * returning one the pager shows.
     */
    public Fragment getItem(int position) {
        return adapter.getItem(position);
    }

    public interface OnTabChangedListener {
        public void onTabChanged(int position);
    }


}
