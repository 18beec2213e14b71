/*
 * Deletes the article currently shown on the page by delegating to the injected
 * DeleteArticleExecutor.
 */
package net.daum.android.cafe.activity.article.menu.navigation;

import android.app.Activity;

import com.googlecode.androidannotations.annotations.Bean;
import com.googlecode.androidannotations.annotations.EBean;
import com.googlecode.androidannotations.annotations.RootContext;

import net.daum.android.cafe.activity.article.menu.more.DeleteArticleExecutor;
import net.daum.android.cafe.activity.article.view.ArticlePageView;

@EBean
public class RemoveButtonExecutor extends NavigationButtonExecutor {
    @RootContext
    Activity activity;

    @Bean
    DeleteArticleExecutor deleteArticleExecutor;

    @Override
    public void doAction(ArticlePageView view) {
        // Passes null as the first argument and takes the target from the page view's current
        // article, not from a page index.
        deleteArticleExecutor.doAction(null, view.getCurrentArticle());
    }

}
