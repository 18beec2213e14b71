/*
 * Forwards a click to the host item view's article listener, passing the clicked view and the
 * host's article.
 */
package unnamed;

import android.view.View;

public final class ItemClickListener5 implements View.OnClickListener {
    public ItemClickListener5(ArticleItemView5 articleItemView) {
        host = articleItemView;
    }

    @Override
    public final void onClick(View v) {
        // The listener is read at click time and may be null, in which case the click is ignored.
        if (host.onArticleClickListener != null) {
            host.onArticleClickListener.onClick(v, host.article);
        }
    }

    public final ArticleItemView5 host;
}
