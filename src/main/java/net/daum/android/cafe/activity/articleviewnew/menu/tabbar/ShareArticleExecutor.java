/*
 * Shares an article from the tab bar. A hidden article only gets a toast. Any other article opens
 * a share dialog, and the option picked there is mapped to a platform id and handed to a new
 * ArticleShareHelper. A null article does nothing.
 */
package net.daum.android.cafe.activity.articleviewnew.menu.tabbar;

import androidx.fragment.app.FragmentActivity;

import net.daum.android.cafe.R;
import unnamed.ShareDialogFragment;
import unnamed.ShareDialogResult;
import net.daum.android.cafe.activity.articleviewnew.menu.CafeLayoutEventListener;
import net.daum.android.cafe.activity.share.ArticleShareHelper;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.util.ToastUtil;

public class ShareArticleExecutor extends TabBarExecutor {
    @Override
    public void doAction(FragmentActivity activity, Article article, CafeLayoutEventListener listener) {
        if (article != null) {
            if (article.getHidden()) {
                ToastUtil.showToast(activity, R.string.ShareArticleExecutor_toast_share_hidden_article);
            } else {
                // The dialog is shown through the activity's support fragment manager under
                // ShareDialogFragment.TAG. The listener lambda captures this activity and article,
                // so a later pick shares the article that was shown when the button was pressed.
                ShareDialogFragment.newInstance()
                        .setShareDialogResultListener(
                                (result) -> {
                                    ArticleShareHelper articleShareHelper = new ArticleShareHelper(activity, article);
                                    articleShareHelper.selectPlatform(platformOf(result));
                                }
                        ).show(activity.getSupportFragmentManager(), ShareDialogFragment.TAG);
            }
        }
    }


    /**
     * ShareHelper's platform ids: 0 copy URL, 1 KakaoTalk, 5 the system chooser.
     */
    private static int platformOf(ShareDialogResult result) {
        switch (result) {
            case COPY_URL_CLICK:
                return 0;
            case KAKAOTALK_CLICK:
                return 1;
            // Every ShareDialogResult value other than the two named ones lands here.
            default:
                return 5;
        }
    }
}
