/*
 * On click, shows the unblock dialog with the context of the holder's item view. It passes an
 * IndexedAction built from the value 10, the holder and the clicked article.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import net.daum.android.cafe.model.Article;

public final class BlockArticleClickListener implements
        View.OnClickListener {
    public final BlockArticleHolder holder;
    public final Article article;

    public BlockArticleClickListener(final BlockArticleHolder holder,
                                     final Article article) {
        this.holder = holder;
        this.article = article;
    }

    @Override
    public final void onClick(final View it) {
        final Context context = holder.itemView.getContext();
        UnblockDialogs.showUnblockDialog(context, new IndexedAction(10, holder, article));
    }

}
