/*
 * Tab bar executor whose action ignores both the page view and the article.
 */
package net.daum.android.cafe.activity.article.menu.tabbar;

import net.daum.android.cafe.activity.article.view.ArticlePageView;
import net.daum.android.cafe.model.Article;

public class DefaultTabBarItemExecutor extends TabBarItemExecutor {

    @Override
    public void doAction(ArticlePageView view, Article article) {
        //do nothing
    }
}
