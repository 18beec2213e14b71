/*
 * Handles a tap on a blocked article row: it takes the Context from the row's view and has
 * BlockManager show an unblock dialog, handing it a runnable that carries the same holder and
 * article.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import net.daum.android.cafe.model.Article;

public final class ArticleUnblockClickListener implements View.OnClickListener {
    public final BlockedArticleViewHolder holder;
    public final Article article;

    public ArticleUnblockClickListener(BlockedArticleViewHolder holder, Article article) {
        this.holder = holder;
        this.article = article;
    }

    @Override
    public final void onClick(View view) {
        BlockedArticleViewHolder holder = this.holder;
        Article article = this.article;

        BlockedArticleViewHolder.Companion.getClass();

        Context context = holder.itemView.getContext();
        // The getClass call only makes a null context fail at once with a NullPointerException.
        context.getClass();
        BlockManager.showUnblockDialog(context, new AutoSlideRunnable(10, holder, article));
    }
}
