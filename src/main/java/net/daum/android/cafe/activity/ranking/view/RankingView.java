/*
 * Builds the ranking screen: it sets up the navigation bar, then turns the activity's ranking tab
 * list into a tab widget and a view pager with one fragment per tab, and selects the default tab.
 * The fields are filled in by RankingView_ before doAfterViews runs. initTab collects the titles
 * and the default index first, then initializes the adapter, then adds one fragment per tab. Each
 * tab change and the first selection log a click, but only when the activity reports a
 * popular-cafe ranking. release drops every reference.
 */
package net.daum.android.cafe.activity.ranking.view;

import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;
import android.view.View;

import java.util.List;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.ranking.RankingActivity;
import net.daum.android.cafe.activity.ranking.RankingFragment_;
import net.daum.android.cafe.model.ranking.RankingTab;
import net.daum.android.cafe.util.TiaraUtil;
import net.daum.android.cafe.util.memory.Releasable;
import net.daum.android.cafe.view.base.BaseTabsAdapter;
import net.daum.android.cafe.widget.cafelayout.CafeLayout;
import net.daum.android.cafe.widget.tabwidget.BaseTabWidget;

public class RankingView implements Releasable {

    CafeLayout cafeLayout;
    ViewPager viewPager;
    BaseTabWidget tabWidget;
    RankingActivity activity;
    BaseTabsAdapter adapter;

    void doAfterViews() {
        initCafeLayout();
        initTab();
    }

    private void initCafeLayout() {
        cafeLayout.setOnClickNavigationBarButtonListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.navigation_button_back:
                        activity.onBackPressed();
                        break;
                }
            }
        });
        cafeLayout.setNavigationBarTitle(activity.getCafeLayoutTitle());
    }

    private void initTab() {
        List<RankingTab> rankingTabList = activity.getRankingTabList();
        int listSize = rankingTabList.size();

        // Example: tabs A, B (default "Y") and C give the titles A, B, C and a default index of 1.
        // With a single tab the widget is hidden and index 0 is used.
        int defaultTabIndex = addTabTitleList(rankingTabList, listSize);
        adapter.initialize(activity.getSupportFragmentManager(), tabWidget, viewPager);
        addTabList(rankingTabList, listSize);
        adapter.setOnTabChangedListener(new BaseTabsAdapter.OnTabChangedListener() {
            @Override
            public void onTabChanged(int tabIndex) {
                clickLogPopCafeRank();
            }
        });
        // selectTab also logs a click, so opening the screen counts as one tab click.
        selectTab(defaultTabIndex);
    }

    private int addTabTitleList(List<RankingTab> rankingTabList, int listSize) {
        int defaultTabIndex = 0;
        // With zero or one tab, no titles are added and the bar is hidden. addTabList still
        // creates a fragment per tab, so a single tab still shows its page.
        if (listSize <= 1) {
        	tabWidget.setVisibility(View.GONE);
        } else {
	        for(int i=0; i<listSize; i++) {
	        	tabWidget.addTab(rankingTabList.get(i).getName());
	        	// If several tabs are marked "Y", the last one wins because the loop keeps
	        	// overwriting the index.
	        	if ("Y".equals(rankingTabList.get(i).getDefaultTab())) {
	        		defaultTabIndex = i;
	        	}
	        }
        }
        return defaultTabIndex;
    }

    private void addTabList(List<RankingTab> rankingTabList, int listSize) {
        for(int i=0; i<listSize; i++) {
            Bundle bundle = new Bundle();
            // Each fragment gets its whole RankingTab under the "RankingTab" key, in list order,
            // so page i matches title i.
            bundle.putSerializable("RankingTab", rankingTabList.get(i));
            adapter.addTab(RankingFragment_.class, bundle);
        }
    }

    public void selectTab(int index) {
        // The widget and the pager are both moved so that they stay in step.
        tabWidget.setCurrentTab(index);
        viewPager.setCurrentItem(index);
        clickLogPopCafeRank();
    }

    private void clickLogPopCafeRank() {
        if (activity.isPopCafeRank()) {
            TiaraUtil.click(activity, "TOP|APP_HOME", "HOT_RANKING", "pop_cafe_ranking category_tab");
        }
    }

    @Override
    public void release() {
        // After release, any further call such as selectTab would find these fields null.
        activity = null;
        adapter = null;
        cafeLayout = null;
        tabWidget = null;
        viewPager = null;
    }
}
