/*
 * Gives article rows one grid span and every other row two, with the fragment deciding from the
 * position which rows are articles.
 */
package unnamed;

import androidx.recyclerview.widget.GridLayoutManager;

import net.daum.android.cafe.activity.cafe.articlelist.ArticleListFragment;

public final class ArticleSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final ArticleListFragment fragment;

    public ArticleSpanSizeLookup(ArticleListFragment articleListFragment) {
        this.fragment = articleListFragment;
    }

    @Override
    public int getSpanSize(int position) {
        if (fragment.isArticlePosition(position)) {
            return 1;
        }
        return 2;
    }
}
