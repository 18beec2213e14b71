/*
 * Feeds a RecyclerView with Article rows through ListAdapter, which compares each submitted list
 * against the previous one using the nested callback so that only changed rows are rebound. Every
 * holder comes from ArticleViewHolder4's companion with the shared config and is bound to the
 * article at its position.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import net.daum.android.cafe.model.profile.Article;

public final class ArticleAdapter extends ListAdapter {
    public static final int $stable = 8;

    public final ArticleClickListener5 config;

    public static final class ArticleDiffCallback extends DiffUtil.ItemCallback {
        public static final int $stable = 8;

        @Override
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            return areContentsTheSame((Article) oldItem, (Article) newItem);
        }

        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            return areItemsTheSame((Article) oldItem, (Article) newItem);
        }

        /**
         * True when Intrinsics.areEqual holds, which treats two nulls as equal and otherwise
         * defers to Article.equals.
         */
        public boolean areContentsTheSame(Article oldItem, Article newItem) {
            return Intrinsics.areEqual(oldItem, newItem);
        }

        /**
         * Two articles are the same row when fldid matches (null-safe) and dataid matches, so an
         * edited article keeps its row and is then checked by areContentsTheSame.
         */
        public boolean areItemsTheSame(Article oldItem, Article newItem) {
            return Intrinsics.areEqual(oldItem.getFldid(), newItem.getFldid()) && oldItem.getDataid() == newItem.getDataid();
        }
    }

    public ArticleAdapter(ArticleClickListener5 config) {
        super(new ArticleDiffCallback());
        this.config = config;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Casts and forwards; the holder must be an ArticleViewHolder4 or a ClassCastException
        // follows.
        onBindViewHolder((ArticleViewHolder4) holder, position);
    }

    public void onBindViewHolder(ArticleViewHolder4 holder, int position) {
        Article article = (Article) getItem(position);
        holder.bind(article, position);
    }

    @Override
    public ArticleViewHolder4 onCreateViewHolder(ViewGroup parent, int viewType) {
        return ArticleViewHolder4.Companion.create(parent, this.config);
    }
}
