package unnamed;

import android.view.View;

import net.daum.android.cafe.model.Article;

/**
 * Binds an article into a board comment row, but only when the item view is an ArticleItemView.
 */
public final class BoardCommentViewHolder extends BaseViewHolder {
    public static final int $stable = 8;
    public BoardCommentViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(Article article, String condition, boolean boardComment, View.OnClickListener clickListener) {
        ArticleItemView view;
        View itemView = this.itemView;
        // Any other kind of item view leaves the row untouched.
        if(itemView instanceof ArticleItemView) {
            view = (ArticleItemView) itemView;
        }else {
            view = null;
        }
        if (view != null) {
            // This is set to true whatever the boardComment argument says.
            view.setBoardComment(true);
            view.setSearchCondition(condition);
            view.bind(article, clickListener);
        }

    }
}
