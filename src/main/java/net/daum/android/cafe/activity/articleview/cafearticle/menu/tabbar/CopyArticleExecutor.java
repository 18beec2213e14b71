/*
 * Copies the article's link through the shared SendShareMessage helper: the article is set first
 * and copyUrl is called next. A null article skips both steps.
 */
package net.daum.android.cafe.activity.articleview.cafearticle.menu.tabbar;

import android.app.Activity;

import net.daum.android.cafe.activity.articleview.cafearticle.view.CafeLayoutEventListener;
import net.daum.android.cafe.activity.share.SendShareMessage;
import net.daum.android.cafe.activity.share.SendShareMessage_;
import net.daum.android.cafe.model.Article;

public class CopyArticleExecutor extends TabBarExecutor {

    @Override
    public void doAction(Activity activity, Article article, CafeLayoutEventListener listener) {
        if (article != null) {
            SendShareMessage sendShareMessage = SendShareMessage_.getInstance_(activity);
            // The article is handed to the helper before copyUrl, the same order
            // ShareArticleExecutor uses before showDialog.
            sendShareMessage.setArticle(article);
            sendShareMessage.copyUrl();
        }
    }

}
