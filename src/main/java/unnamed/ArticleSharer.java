/*
 * Shares an article to a chosen target: built with the fragment, article, view type and metadata,
 * it creates a new ArticleShareLauncher on each shareArticleTo call and asks it to select the
 * given share type.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import net.daum.android.cafe.activity.articleview.article.ArticleViewFragment;
import net.daum.android.cafe.activity.articleview.article.ArticleViewType;
import net.daum.android.cafe.activity.share.ShareType;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.article.ArticleMeta;

public final class ArticleSharer implements ArticleShareHandler {
    public final ArticleViewFragment fragment;
    public final Article article;
    public final ArticleViewType viewType;
    public final ArticleMeta meta;

    public ArticleSharer(ArticleViewFragment articleViewFragment, ArticleMeta articleMeta, ArticleViewType articleViewType, Article article) {
        this.fragment = articleViewFragment;
        this.article = article;
        this.viewType = articleViewType;
        this.meta = articleMeta;
    }

    @Override
    public void shareArticleTo(ShareType shareType) {
        // requireActivity throws IllegalStateException if the fragment is not attached, so sharing
        // must happen while it is.
        FragmentActivity requireActivity = fragment.requireActivity();

        new ArticleShareLauncher(requireActivity, article, viewType, meta.getCategoryType(), meta.getCategoryId()).selectPlatform(shareType);
    }
}
