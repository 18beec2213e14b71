/*
 * Handles an article's removal from the list screen. A removed notice reloads the whole list from
 * the start, while a regular article is dropped from the view model in place.
 */
package unnamed;

import net.daum.android.cafe.activity.cafe.articlelist.ArticleListFragment;
import net.daum.android.cafe.model.Article;

public final class ArticleRemoveListener implements OnArticleRemoveListener {

    public final ArticleListFragment fragment;

    public ArticleRemoveListener(ArticleListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRemove(final Article article) {
        // A null article throws NullPointerException here, before the list is touched.
        article.getClass();
        if (article.getNotice()) {
            fragment.getArticleListViewModel().loadInit();
        } else {
            fragment.getArticleListViewModel().removeItem(article);
        }
    }
}
