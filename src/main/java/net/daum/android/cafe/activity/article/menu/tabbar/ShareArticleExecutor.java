/*
 * Handles the share tab-bar action for an article. A hidden article gets a short toast instead.
 * Any other article is handed to a SendShareMessage, which then shows its dialog. The context and
 * the SendShareMessage are filled in from outside before doAction runs.
 */
package net.daum.android.cafe.activity.article.menu.tabbar;

import android.content.Context;
import android.widget.Toast;

import com.googlecode.androidannotations.annotations.Bean;
import com.googlecode.androidannotations.annotations.EBean;
import com.googlecode.androidannotations.annotations.RootContext;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.article.view.ArticlePageView;
import net.daum.android.cafe.activity.share.SendShareMessage;
import net.daum.android.cafe.model.Article;

@EBean
public class ShareArticleExecutor extends TabBarItemExecutor {

    @RootContext Context context;
    @Bean SendShareMessage sendShareMessage;

    @Override
    public void doAction(ArticlePageView pageView, Article article) {
        // A null article does nothing and shows no message.
        if(article != null) {
            if (article.getHidden()) {
                Toast.makeText(context, R.string.ShareArticleExecutor_toast_share_hidden_article, Toast.LENGTH_SHORT).show();
            } else {
                sendShareMessage.setArticle(article);
                sendShareMessage.showDialog();
            }
        }
    }

}
