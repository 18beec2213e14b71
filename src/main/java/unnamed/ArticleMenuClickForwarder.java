/*
 * Sends a menu type chosen in the article bottom sheet on to the fragment's article view model,
 * which decides what that choice does.
 */
package unnamed;

import net.daum.android.cafe.activity.articleview.article.common.CafeArticleViewFragment;
import net.daum.android.cafe.activity.articleview.article.common.entity.ArticleBottomSheetMenuType;

public final class ArticleMenuClickForwarder implements ArticleMenuClickListener {

    public final CafeArticleViewFragment fragment;

    public ArticleMenuClickForwarder(CafeArticleViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClickMenu(ArticleBottomSheetMenuType type) {
        // Calling getClass on the argument throws NullPointerException for a null type, before
        // anything reaches the view model.
        type.getClass();

        this.fragment.getArticleViewModel().onArticleBottomSheetMenuClick(type);
    }
}
