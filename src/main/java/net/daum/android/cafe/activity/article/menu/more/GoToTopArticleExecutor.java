/*
 * More-menu action that dismisses the popup and asks the page view to go to the top for the given
 * article.
 */
package net.daum.android.cafe.activity.article.menu.more;

import android.content.Context;

import com.googlecode.androidannotations.annotations.EBean;
import com.googlecode.androidannotations.annotations.RootContext;

import net.daum.android.cafe.activity.article.view.ArticlePageView;
import net.daum.android.cafe.model.Article;

@EBean
public class GoToTopArticleExecutor extends MoreMenuItemExecutor {

    @RootContext
    Context context;

    @Override
    public void doAction(ArticlePageView articlePageView, Article article) {
        // articlePageView must be non-null; it is used twice here with no check.
        articlePageView.getPopUpMenu().dismiss();
        articlePageView.goToTop(article);
    }
}
