/*
 * Drives the tabbed pager for a question article. It holds the tab adapter, tab widget, pager,
 * layout, activity and owning fragment; the generated subclass assigns these before calling
 * doAfterViews. doAfterViews wires the back button, the reply-write tab bar button, and a
 * tab-change listener that records the last selected tab. The owning fragment then adds tab
 * labels, initializes the adapter, adds up to two tab fragments and calls setLastTab, which
 * restores the recorded tab.
 */
package net.daum.android.cafe.activity.cafe.qna.view;

import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;
import android.view.View;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.articleview.article.common.menu.tabbar.QnaReplyExecutor;
import net.daum.android.cafe.activity.cafe.CafeActivity;
import net.daum.android.cafe.activity.cafe.qna.QnaArticleTabFragment;
import net.daum.android.cafe.view.base.BaseTabsAdapter;
import net.daum.android.cafe.widget.cafelayout.CafeLayout;
import net.daum.android.cafe.widget.tabwidget.BaseTabWidget;

public class QnaArticleTabView {

    BaseTabsAdapter adapter;

    BaseTabWidget tabWidget;

    ViewPager viewPager;

    CafeLayout cafeLayout;

    CafeActivity activity;

    QnaArticleTabFragment fragment;

    void doAfterViews() {
        initListeners();
        initTabListener();
    }

    private void initTabListener() {
        adapter.setOnTabChangedListener(new BaseTabsAdapter.OnTabChangedListener() {
            @Override
            public void onTabChanged(int tabIndex) {
                // Recording the index lets setLastTab select it again when the tabs are built
                // again.
                lastTabIndex = tabIndex;
            }
        });
    }

    void initListeners() {

        cafeLayout.setOnClickNavigationBarButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.navigation_button_back:
                        activity.onBackPressed();
                        break;
                    default:
                        break;
                }
            }
        });

        cafeLayout.setOnClickTabBarButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tab_bar_article_button_qna_tab_view:
                        goReplyWriteActivity();
                        break;
                    default:
                        break;
                }
            }
        });
    }

    private void goReplyWriteActivity() {
        // The article is read from the owning fragment at click time, so the fragment's current
        // article is used.
        new QnaReplyExecutor().goReplyWriteActivity(activity, fragment.getArticle());
    }


    public void tabReplyArticleCount(String countAddedText) {
        tabWidget.addTab(countAddedText);
    }


    public void initAdapter() {
        adapter.initialize(fragment.getChildFragmentManager(), tabWidget, viewPager);
    }


    public void setKnowList(int tabIndex) {
        tabWidget.setCurrentTab(tabIndex);
        // Passing false switches pages without the scroll animation.
        viewPager.setCurrentItem(tabIndex, false);
    }

    public void addTabFragmentsToAdapter(Class clazz, Bundle bundle) {
        // Once the adapter holds two tabs, further adds are ignored.
        if (isEnableAddTab()) {
            adapter.addTab(clazz, bundle);
        }
    }

    /**
     * -1 means no tab change has been recorded, so setLastTab keeps the current selection.
     */
    private int lastTabIndex = -1;

    public void setLastTab() {
        if (lastTabIndex > -1) {
            setKnowList(lastTabIndex);
        }
    }

    // at most two tabs are added to the adapter
    private boolean isEnableAddTab() {
        return 2 > adapter.getCount();
    }
}
