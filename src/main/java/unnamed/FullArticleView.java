package unnamed;

import net.daum.android.cafe.activity.cafe.search.SelectedBoardState;
import net.daum.android.cafe.model.Article;

public interface FullArticleView {
    void startSearchFromHeader(SelectedBoardState selectedBoardState, String keyword);

    void makeFullArticle(Article article, Consumer4 consumer);

    void initDefaultParams();

    void requestInnerSearch();
}
