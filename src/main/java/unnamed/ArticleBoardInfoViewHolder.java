package unnamed;

import android.view.View;

import net.daum.android.cafe.model.Article;

public final class ArticleBoardInfoViewHolder extends BaseArticleViewHolder {
    public static final int $stable = ComposeStability.$stable;

    public final boolean boardInfoVisible;

    public ArticleBoardInfoViewHolder(View itemView, boolean boardInfoVisible) {
        super(itemView);
        this.boardInfoVisible = boardInfoVisible;
    }

    @Override
    public void bind(Article item, int position) {
        // Forces a null check on the item before binding begins.
        item.getClass();

        super.bind(item, position);
        ArticleItemView view = null;
        // Only an ArticleItemView can show board info; any other item view gets the base binding
        // alone.
        if (itemView instanceof ArticleItemView) {
            view = (ArticleItemView) itemView;
        }
        if (view == null) return;

        // Board info visibility is set before binding so the item is drawn with it applied.
        view.setBoardInfo(boardInfoVisible);
        view.bind(item);
    }
}
