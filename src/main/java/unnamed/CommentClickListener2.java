/*
 * Click handler bound to one article and its list position. Each click casts the adapter's
 * listener to ArticleClickListener and passes the stored article and position to onClickComment.
 */
package unnamed;

import android.view.View;

import net.daum.android.cafe.model.profile.Article;

public final class CommentClickListener2 implements View.OnClickListener {

    public final ArticleViewHolder4 adapter;
    public final Article article;
    public final int position;

    public CommentClickListener2(ArticleViewHolder4 articleViewHolder, Article article, int i) {
        this.adapter = articleViewHolder;
        this.article = article;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        ((ArticleClickListener) adapter.listener).onClickComment(article, position);
    }
}
