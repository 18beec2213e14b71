package net.daum.android.cafe.activity.articleviewnew.menu.tabbar;

import androidx.fragment.app.FragmentActivity;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.articleview.article.popular.view.ArticleShareFragment;
import net.daum.android.cafe.activity.articleviewnew.menu.CafeLayoutEventListener;
import net.daum.android.cafe.activity.share.ArticleShareHelper;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.util.ToastUtil;

public class ShareArticleExecutor extends TabBarExecutor {
    @Override
    public void doAction(FragmentActivity activity, Article article, CafeLayoutEventListener listener) {
        // Hidden articles only produce a toast, so they cannot be shared.
        if (article != null) {
            if (article.getHidden()) {
                ToastUtil.showToast(activity, R.string.ShareArticleExecutor_toast_share_hidden_article);
            } else {
                ArticleShareFragment.newInstance()
                        .setShareDialogResultListener(
                                (channel) -> {
                                    ArticleShareHelper articleShareHelper = new ArticleShareHelper(activity, article);
                                    articleShareHelper.selectPlatform(channel);
                                }
                        ).show(activity.getSupportFragmentManager(), ArticleShareFragment.TAG);
            }
        }
    }

}
