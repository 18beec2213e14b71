/*
 * Callbacks for a tab bar click, which carries the clicked view and the current article, and for
 * hiding or showing the tab bar.
 */
package net.daum.android.cafe.activity.article.listener;

import android.view.View;

import net.daum.android.cafe.model.Article;

public interface OnTabBarEventListener {
    public void onTabBarClick(View view, Article article);

    public void onRequestHideTabBar();

    public void onRequestShowTabBar();
}
