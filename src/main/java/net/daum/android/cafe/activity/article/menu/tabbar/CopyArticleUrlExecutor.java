/*
 * Copies the article's URL through SendShareMessage, which is handed the article first; a null
 * article does nothing.
 */
package net.daum.android.cafe.activity.article.menu.tabbar;

import android.content.Context;

import com.googlecode.androidannotations.annotations.Bean;
import com.googlecode.androidannotations.annotations.EBean;
import com.googlecode.androidannotations.annotations.RootContext;

import net.daum.android.cafe.activity.article.view.ArticlePageView;
import net.daum.android.cafe.activity.share.SendShareMessage;
import net.daum.android.cafe.model.Article;

@EBean
public class CopyArticleUrlExecutor extends TabBarItemExecutor {
    @RootContext
    Context context;

    @Bean
    SendShareMessage sendShareMessage;

    @Override
    public void doAction(ArticlePageView view, Article article) {
        if (article == null) {
            return;
        }
        // The same SendShareMessage instance serves every call, so the article is set again each
        // time before copying.
        sendShareMessage.setArticle(article);
        sendShareMessage.copyUrl();
    }

}
