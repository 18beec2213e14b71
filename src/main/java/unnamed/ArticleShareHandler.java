/*
 * Forwards a share request for one article to ArticleShareHelper, always with the NORMAL article
 * view type, and lets the helper pick the target platform from the given ShareType.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import net.daum.android.cafe.activity.articleview.article.ArticleViewType;
import net.daum.android.cafe.activity.share.ShareType;
import net.daum.android.cafe.model.Article;

public final class ArticleShareHandler implements ShareHandler {
    public final FragmentActivity activity;
    public final Article article;

    public ArticleShareHandler(FragmentActivity activity, Article article) {
        this.activity = activity;
        this.article = article;
    }

    @Override
    public void shareArticleTo(ShareType shareType) {
        ArticleViewType articleViewType = ArticleViewType.NORMAL;
        FragmentActivity activity = this.activity;
        // A new helper is built on every call, so no helper state carries over from one share to
        // the next.
        new ArticleShareHelper(activity, article, articleViewType, null, null, 24, null).selectPlatform(shareType);
    }
}
