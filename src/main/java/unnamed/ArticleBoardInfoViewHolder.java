package unnamed;

import android.view.View;

import net.daum.android.cafe.activity.cafe.articlelist.view.item.GeneralBoardItemView;
import net.daum.android.cafe.model.Article;

/**
 * Board list row holder whose row may show the article's board name.
 */
public final class ArticleBoardInfoViewHolder extends ArticleViewHolder3 {
    public static final int $stable = 8;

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

        // Only the board row (GeneralBoardItemView) can show board info; any other item view is
        // left as it is.
        if (!(itemView instanceof GeneralBoardItemView)) return;
        GeneralBoardItemView view = (GeneralBoardItemView) itemView;

        // Board info visibility is set before binding so the item is drawn with it applied.
        view.setBoardInfo(boardInfoVisible);
        view.bind(item);
    }
}
