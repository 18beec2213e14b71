/*
 * Opens the share dialog for the article through SendShareMessage, unless the article is hidden,
 * in which case only a toast is shown.
 */
package net.daum.android.cafe.activity.articleview.cafearticle.menu.tabbar;

import android.app.Activity;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.articleview.cafearticle.view.CafeLayoutEventListener;
import net.daum.android.cafe.activity.share.SendShareMessage;
import net.daum.android.cafe.activity.share.SendShareMessage_;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.util.ToastUtil;

public class ShareArticleExecutor extends TabBarExecutor {

    @Override
    public void doAction(Activity activity, Article article, CafeLayoutEventListener listener) {
        if (article != null) {
            // Hidden articles are turned away before the share helper is fetched.
            if (article.getHidden()) {
                ToastUtil.showToast(activity, R.string.ShareArticleExecutor_toast_share_hidden_article);
            } else {
                SendShareMessage sendShareMessage = SendShareMessage_.getInstance_(activity);
                sendShareMessage.setArticle(article);
                sendShareMessage.showDialog();
            }
        }
    }

}
