/*
 * Tab bar action that copies the article's URL. It gets a SendShareMessage through
 * SendShareMessage_.getInstance_ for the activity, gives it the article and calls copyUrl. A null
 * article does nothing, and the listener is never used.
 */
package net.daum.android.cafe.activity.articleviewnew.menu.tabbar;

import androidx.fragment.app.FragmentActivity;

import net.daum.android.cafe.activity.articleviewnew.menu.CafeLayoutEventListener;
import net.daum.android.cafe.activity.share.SendShareMessage;
import net.daum.android.cafe.activity.share.SendShareMessage_;
import net.daum.android.cafe.model.Article;

public class CopyArticleExecutor extends TabBarExecutor {
    @Override
    public void doAction(FragmentActivity activity, Article article, CafeLayoutEventListener listener) {
        if (article != null) {
            SendShareMessage sendShareMessage = SendShareMessage_.getInstance_(activity);
            sendShareMessage.setArticle(article);
            sendShareMessage.copyUrl();
        }
    }
}
