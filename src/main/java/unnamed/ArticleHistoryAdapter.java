/*
 * RecyclerView adapter for article history rows that inflates one binding per row and gives every
 * view holder the same click listener. setArticleList replaces the whole backing list and triggers
 * a full rebind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.cafe.db.history.cafearticle.ArticleHistoryItem;

public final class ArticleHistoryAdapter extends RecyclerView.Adapter<ArticleHistoryViewHolder> {
    public static final int $stable = 8;
    public final ArticleHistoryClickListener itemClickListener;
    /**
     * The adapter's own list; setArticleList copies items into it instead of keeping the caller's
     * list.
     */
    public final ArrayList<ArticleHistoryItem> articles;

    public ArticleHistoryAdapter(ArticleHistoryClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
        this.articles = new ArrayList<>();
    }

    public final ArticleHistoryClickListener getItemClickListener() {
        return this.itemClickListener;
    }

    @Override
    public int getItemCount() {
        return this.articles.size();
    }

    @Override
    public void onBindViewHolder(ArticleHistoryViewHolder holder, int position) {
        holder.bind(this.articles.get(position));
    }

    @Override
    public ArticleHistoryViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // attachToParent is false because RecyclerView attaches the row view itself.
        return new ArticleHistoryViewHolder(ArticleHistoryItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), this.itemClickListener);
    }

    /**
     * The previous contents are replaced, not appended to. notifyDataSetChanged rebinds every row
     * because no per-item diff is computed.
     */
    public final void setArticleList(List<ArticleHistoryItem> articleList) {
        this.articles.clear();
        this.articles.addAll(articleList);
        notifyDataSetChanged();
    }
}
