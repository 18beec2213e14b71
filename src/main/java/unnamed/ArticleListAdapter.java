/*
 * Feeds a list of Article items to a RecyclerView through ListAdapter, which diffs each newly
 * submitted list against the previous one using the nested callback. Every holder is created with
 * the same click listener given to the constructor, and binding hands the holder both the item and
 * its position.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import net.daum.android.cafe.model.profile.Article;

public final class ArticleListAdapter extends ListAdapter<Article, ArticleViewHolder7> {
    public static final int $stable = 8;
    public final ArticleClickListener6 listener;

    public static final class ArticleDiffCallback extends DiffUtil.ItemCallback<Article> {
        public static final int $stable = 8;

        @Override
        public boolean areContentsTheSame(Article article, Article article2) {
            // Intrinsics.areEqual tolerates nulls and otherwise defers to Article.equals, so a row
            // is redrawn only when equals reports a difference.
            return Intrinsics.areEqual(article, article2);
        }
        @Override
        public boolean areItemsTheSame(Article article, Article article2) {
            // Row identity is the fldid string plus the dataid value: two articles matching on
            // both count as the same row even if other fields differ, and areContentsTheSame then
            // decides whether it is rebound.
            return Intrinsics.areEqual(article.getFldid(), article2.getFldid()) && article.getDataid() == article2.getDataid();
        }
    }

    public ArticleListAdapter(ArticleClickListener6 articleClickListener6) {
        super(new ArticleDiffCallback());
        this.listener = articleClickListener6;
    }

    @Override
    public void onBindViewHolder(ArticleViewHolder7 articleViewHolder7, int position) {
        Article item = getItem(position);
        articleViewHolder7.bind(item, position);
    }
    @Override
    public ArticleViewHolder7 onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return ArticleViewHolder7.Companion.create(viewGroup, this.listener);
    }
}
