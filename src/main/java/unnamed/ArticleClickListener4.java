/*
 * Opens the unblock dialog when an article row is clicked.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import net.daum.android.cafe.model.Article;

public final class ArticleClickListener4 implements View.OnClickListener {
    public final ArticleViewHolder5 holder;
    public final Article article;

    public ArticleClickListener4(ArticleViewHolder5 holder, Article article) {
        this.holder = holder;
        this.article = article;
    }

    @Override
    public final void onClick(View view) {
        ArticleViewHolder5.Companion companion = ArticleViewHolder5.Companion;
        RecyclerView.ViewHolder viewHolder = this.holder;
        // The dialog is shown from the holder's item view context, so it belongs to the screen
        // that holds this row.
        Context context1 = viewHolder.itemView.getContext();
        // The ClickAction is built with code 5, the clicked holder and its article, so the
        // dialog's action is tied to this row.
        BlockManager.showUnblockDialog(context1, new ClickAction(5, viewHolder, article));
    }
}
