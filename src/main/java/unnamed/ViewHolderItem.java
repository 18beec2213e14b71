package unnamed;

import android.view.View;

import net.daum.android.cafe.model.Article;

public final class ViewHolderItem extends ArticleViewHolder3 {
    /**
     * The stability marker is taken from the base holder's value.
     */
    public static final int $stable = ArticleViewHolder3.$stable;

    public ViewHolderItem(View view) {
        super(view);
    }

    /**
     * A placeholder row (general, memo) shows no article data, so there is nothing to bind.
     */
    @Override
    public void bind(Article article, int position) {
    }
}
