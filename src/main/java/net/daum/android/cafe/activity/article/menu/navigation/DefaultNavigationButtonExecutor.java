/*
 * No-op navigation executor whose action ignores the page view.
 */
package net.daum.android.cafe.activity.article.menu.navigation;

import net.daum.android.cafe.activity.article.view.ArticlePageView;

public class DefaultNavigationButtonExecutor extends NavigationButtonExecutor {

    @Override
    public void doAction(ArticlePageView view) {
        // do nothing
    }
}
