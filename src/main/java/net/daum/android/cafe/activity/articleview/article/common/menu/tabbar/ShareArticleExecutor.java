package net.daum.android.cafe.activity.articleview.article.common.menu.tabbar;

import androidx.fragment.app.FragmentActivity;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.articleview.article.common.view.CafeLayoutEventListener;
import net.daum.android.cafe.activity.articleview.article.popular.view.ArticleShareFragment;
import net.daum.android.cafe.activity.share.ArticleShareHelper;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.util.TiaraUtil;
import net.daum.android.cafe.util.ToastUtil;

/**
 * Hidden articles cannot be shared; a toast is shown instead of the share dialog.
 */
public class ShareArticleExecutor extends TabBarExecutor {
    @Override
    public void doAction(FragmentActivity activity, Article article, CafeLayoutEventListener eventListener) {
        if (article == null) {
            return;
        }
        // The click is logged before the hidden check, so it is recorded even when sharing is
        // refused.
        TiaraUtil.click(activity, TiaraUtil.getSectionFromBoard("CAFE", article.getBoard()), "BOARD_VIEW", "tab_area share_btn");
        if (article.getHidden()) {
            ToastUtil.showToast(activity, R.string.ShareArticleExecutor_toast_share_hidden_article);
        } else {
            // The chosen platform is handled by a new ArticleShareHelper built for this article.
            ArticleShareFragment.newInstance().setShareDialogResultListener(platform -> new ArticleShareHelper(activity, article).selectPlatform(platform))
                    .show(activity.getSupportFragmentManager(), ArticleShareFragment.TAG);
        }
    }
}
